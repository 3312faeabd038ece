/*
 * Dagger factory that supplies SharedPreferences. Calling get pulls the Application from its
 * provider and hands it, with the module, to the static provide method. The constructor is
 * private, so instances come only from create.
 */
package tr.com.welvavan.android.persist.di

import android.app.Application
import android.content.SharedPreferences

import persistmodule.PersistHiltModule

import dagger.internal.Factory
import dagger.internal.Provider

public class `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory` private constructor(
    private val module: PersistHiltModule,
    private val applicationProvider: Provider<Application>,
) : Factory<SharedPreferences> {
    override fun get(): SharedPreferences = `provideSharedPreference$persist_release`(module, applicationProvider.get())

    public companion object {
        @JvmStatic
        fun create(module: PersistHiltModule, applicationProvider: Provider<Application>):
                `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory` =
                `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`(module, applicationProvider)

        @JvmStatic
        fun `provideSharedPreference$persist_release`(`$module`: PersistHiltModule, application: Application):
                SharedPreferences =
                application.getSharedPreferences(application.packageName + "_persist_preferences", 0)
    }
}
