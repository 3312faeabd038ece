/*
 * Serves as the per-activity Hilt component. It hands out builders for fragment, view and
 * ViewModel child components, and it supplies the ViewModel key set that the default ViewModel
 * factories consult. It also fills the fields of MainActivity, SampleActivity and DeeplinkHandler.
 * Every child builder gets the same singleton and retained parents; fragment and view builders
 * also get this component itself. Every injected field value is taken from providers or factory
 * methods on the singleton component, never from state held here.
 */
package com.teldavia.android

import android.app.Activity
import dagger.internal.MapBuilder
import com.teldavia.android.presentation.MainActivity
import com.teldavia.android.presentation.SampleActivity
import com.teldavia.android.presentation.splash.`SplashScreenViewModel_HiltModules$KeyModule` as SplashScreenViewModelKeyModule
import com.teldavia.cards.screen.bradelor.`BradeLorScreenViewModel_HiltModules$KeyModule` as BradeLorScreenViewModelKeyModule
import com.teldavia.cards.screen.mycards.`MyCardsScreenViewModel_HiltModules$KeyModule` as MyCardsScreenViewModelKeyModule
import com.teldavia.deeplink.device.handler.DeeplinkHandler
import com.teldavia.home.screen.home.`HomeScreenViewModel_HiltModules$KeyModule` as HomeScreenViewModelKeyModule
import com.teldavia.home.screen.menu.`MenuScreenViewModel_HiltModules$KeyModule` as MenuScreenViewModelKeyModule
import com.teldavia.intro.screen.`IntroScreenViewModel_HiltModules$KeyModule` as IntroScreenViewModelKeyModule
import com.teldavia.kyc.screen.`KycScreenViewModel_HiltModules$KeyModule` as KycScreenViewModelKeyModule
import com.teldavia.registration.screen.changepassword.`ChangePasswordScreenViewModel_HiltModules$KeyModule` as ChangePasswordScreenViewModelKeyModule
import com.teldavia.registration.screen.forgetpassword.`ForgetPasswordScreenViewModel_HiltModules$KeyModule` as ForgetPasswordScreenViewModelKeyModule
import com.teldavia.registration.screen.login.`LoginScreenViewModel_HiltModules$KeyModule` as LoginScreenViewModelKeyModule
import com.teldavia.transactions.screen.`TransactionsScreenViewModel_HiltModules$KeyModule` as TransactionsScreenViewModelKeyModule
import com.teldavia.transfer.screen.`TransferScreenViewModel_HiltModules$KeyModule` as TransferScreenViewModelKeyModule
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import com.teldavia.android.resolver.DefaultActivityResolver
import deeplinkmanager.DeeplinkManager
import hybrid.HybridBridgeExtensionRegistry
import language.LanguageService
import navigation.Navigator
import persist.PersistService
import tr.com.welvavan.android.lang.core.LocalizedActivity2

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    activity: Activity?
) : `TeldaViaApp_HiltComponents$ActivityC`() {

    /**
     * Each call returns a new builder bound to this activity component, so every fragment
     * component built from it delegates its ViewModel lookups back here.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCBuilder`(
        singletonCImpl,
        activityRetainedCImpl,
        this,
        0
    )

    /**
     * Builds a fresh key map and a fresh ViewModel component builder on every call and pairs them
     * in the internal factory factory. Nothing is cached, so FragmentCImpl, which delegates here,
     * also gets a new object each time.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        var fact = getViewModelKeys()
        var impl = `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCBuilder`(singletonCImpl,
            activityRetainedCImpl, 0)
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(fact, impl)
    }

    /**
     * Holds twelve entries, matching the expected size given to the builder. Listing the same key
     * twice silently keeps the later entry.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
        // Keys are class names as strings, resolved lazily to classes
        val map = MapBuilder.newMapBuilder<String, Boolean>(12)
            .put("com.teldavia.cards.screen.bradelor.BradeLorScreenViewModel",
                BradeLorScreenViewModelKeyModule.provide())
            .put("com.teldavia.registration.screen.changepassword.ChangePasswordScreenViewModel",
                ChangePasswordScreenViewModelKeyModule.provide())
            .put("com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreenViewModel",
                ForgetPasswordScreenViewModelKeyModule.provide())
            .put("com.teldavia.home.screen.home.HomeScreenViewModel",
                HomeScreenViewModelKeyModule.provide())
            .put("com.teldavia.intro.screen.IntroViewModel", IntroScreenViewModelKeyModule.provide())
            .put("com.teldavia.kyc.screen.KycScreenViewModel", KycScreenViewModelKeyModule.provide())
            .put("com.teldavia.registration.screen.login.LoginScreenViewModel",
                LoginScreenViewModelKeyModule.provide())
            .put("com.teldavia.home.screen.menu.MenuScreenViewModel",
                MenuScreenViewModelKeyModule.provide())
            .put("com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl",
                MyCardsScreenViewModelKeyModule.provide())
            .put("com.teldavia.android.presentation.splash.SplashScreenViewModel",
                SplashScreenViewModelKeyModule.provide())
            .put("com.teldavia.transactions.screen.TransactionsScreenViewModel",
                TransactionsScreenViewModelKeyModule.provide())
            .put("com.teldavia.transfer.screen.TransferScreenViewModel",
                TransferScreenViewModelKeyModule.provide())
            .build()
        // The map is queried with Class objects but stores names, so each string above must match
        // its ViewModel's fully qualified name character for character; otherwise a lookup for
        // that class finds no entry.
        return LazyClassKeyMap.of(map)
    }

    /**
     * The ViewModel builder is tied only to the singleton and retained parents and is not passed
     * this activity component.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCBuilder`(
            singletonCImpl,
            activityRetainedCImpl,
            0
        )
    }

    /**
     * Unlike the ViewModel builder, the view builder also receives this component, which makes it
     * the parent of every view component created from it.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder {
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewCBuilder`(
            singletonCImpl,
            activityRetainedCImpl,
            this,
            0
        )
    }

    override fun injectLocalizedActivity(localizedActivity: LocalizedActivity2?) {}

    /**
     * The overridden entry points take nullable arguments. The !! makes a null argument fail with
     * NullPointerException before any field is set; the private overload then does the work.
     */
    override fun injectSampleActivity(activity: SampleActivity?) {
        injectSampleActivity2(activity!!)
    }

    override fun injectMainActivity(activity: MainActivity?) {
        injectMainActivity2(activity!!)
    }

    override fun injectDeeplinkHandler(handler: DeeplinkHandler?) {
        injectDeeplinkHandler2(handler!!)
    }

    /**
     * Fills four fields on MainActivity: the language service goes into secondaryService, the
     * persist service into dataRepository, and the auth token repository comes from a factory
     * method. Each provider result is cast to the field type, so a provider yielding another type
     * fails here with ClassCastException.
     */
    private fun injectMainActivity2(activity: MainActivity): MainActivity {
        activity.navigationService = singletonCImpl.bindNavigationServiceProvider.get() as Navigator
        activity.secondaryService = singletonCImpl.bindLanguageServiceProvider.get() as LanguageService
        activity.dataRepository = singletonCImpl.bindPersistServiceProvider.get() as PersistService
        activity.authTokenRepository = singletonCImpl.defaultAuthTokenRepository()
        return activity
    }

    /**
     * hybridService, hybridBridgeService and authTokenRepository come from factory methods called
     * at each injection. The extension registry and persist service come from providers, and the
     * persist provider is the same one that MainActivity injection reads.
     */
    private fun injectSampleActivity2(activity: SampleActivity): SampleActivity {
        activity.hybridService = singletonCImpl.defaultHybridService()
        activity.hybridBridgeService = singletonCImpl.defaultHybridBridgeService()
        activity.hybridBridgeExtensionRegistry = singletonCImpl.bindHybridBridgeExtensionRegistryProvider.get() as HybridBridgeExtensionRegistry
        activity.persistService = singletonCImpl.bindPersistServiceProvider.get() as PersistService
        activity.authTokenRepository = singletonCImpl.defaultAuthTokenRepository()
        return activity
    }

    /**
     * The resolver provider's result is cast to the concrete DefaultActivityResolver, so that
     * provider must yield exactly that class or a subclass.
     */
    private fun injectDeeplinkHandler2(handler: DeeplinkHandler): DeeplinkHandler {
        handler.activityResolver = singletonCImpl.bindActivityResolverProvider.get() as DefaultActivityResolver
        handler.deeplinkManager = singletonCImpl.bindDeeplinkManagerProvider.get() as DeeplinkManager
        handler.setPendingDeeplinkUseCase = singletonCImpl.defaultSetPendingDeeplinkUseCase()
        return handler
    }


}
