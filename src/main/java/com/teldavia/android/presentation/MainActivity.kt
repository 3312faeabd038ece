/*
 * Hosts the app's Compose content in portrait and ties app-wide events to this activity. onCreate
 * turns on edge-to-edge before calling super, then installs the content and makes every back press
 * finish the activity. It then registers GlobalEvent handlers for closing the app and for the lock
 * screen. Last, it forwards any push payload carried by the launching intent.
 */
package com.teldavia.android.presentation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import persist.PersistService
import javax.inject.Inject
import language.LanguageService
import navigation.Navigator
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent
import com.teldavia.navigation.domain.model.Destination

@AndroidEntryPoint
@SuppressWarnings("LongMethod")
class MainActivity: MainActivityBase() {

    @Inject
    lateinit var navigationService: Navigator

    @Inject
    lateinit var secondaryService: LanguageService

    @Inject
    lateinit var dataRepository: PersistService

    @Inject
    lateinit var authTokenRepository: DefaultAuthTokenRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // On Q and later, USER_PORTRAIT lets the user's rotation setting pick between the portrait
        // orientations, while older versions stay fixed to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The root content registers the push, bar colour and web view handlers and draws the
        // theme and navigation host.
        setContent {
            MainContent(this)
        }
        // The callback is enabled from the start, so it takes every back press, and each one
        // finishes the activity.
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        GlobalEvent.registerEvent(UtilsConstants.CloseApplication::class.java) {
            finish()
        }

        // The auth extension is cleared before navigating, so the login screen starts without it.
        // The cast needs the repository's token to be a DefaultReentrantReadWriteToken and throws
        // a ClassCastException otherwise.
        GlobalEvent.registerEvent(UtilsConstants.ShowLockScreen::class.java) {
            (authTokenRepository.reentrantReadWriteToken as DefaultReentrantReadWriteToken).clearAuthExtension()
            // Login replaces the whole back stack, and singleTop keeps a second login entry from
            // being stacked on top of one that is already there.
            navigationService.navigate(
                1000L,
                Destination.Registration.Login,
                clearBackStack = true,
                singleTop = true
            )
        }

        // Push Notification Handling
        handleNotificationIntent(intent)
    }

    /**
     * Acts only when the intent has a "push_data_json" string extra. A payload that parses is sent
     * on GlobalEvent with 3000L, while a null parse result or any exception is dropped without
     * notice.
     */
    private fun handleNotificationIntent(intent: Intent) {
        val pushDataJson = intent.getStringExtra("push_data_json")
        if (pushDataJson != null) {
            try {
                val contract = PushMessageContract.fromJson(pushDataJson)
                if (contract != null) {
                    GlobalEvent.send(contract, 3000L)
                }
            } catch (e: Exception) {
                // A malformed push payload is ignored.
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
