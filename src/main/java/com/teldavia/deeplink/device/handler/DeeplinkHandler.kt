/*
 * Receives deeplink intents, turns the intent's data URI into a Deeplink through DeeplinkRouter,
 * and stores it as pending in the repository behind SetPendingDeeplinkUseCase. It then starts
 * MainActivity and finishes itself. onCreate and onNewIntent both go through handleIntent, so
 * first launches and repeated launches are handled the same way.
 */
package com.teldavia.deeplink.device.handler

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.teldavia.android.presentation.MainActivity
import com.teldavia.android.resolver.DefaultActivityResolver
import com.teldavia.deeplink.device.manager.DeeplinkRouter
import dagger.hilt.android.AndroidEntryPoint
import deeplink.Deeplink
import javax.inject.Inject
import kotlinx.coroutines.launch
import deeplink.SetPendingDeeplinkUseCase
import deeplinkmanager.DeeplinkManager

@AndroidEntryPoint
class DeeplinkHandler : DeeplinkHandlerActivityBase() {
    @Inject
    lateinit var activityResolver: DefaultActivityResolver

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    @Inject
    lateinit var setPendingDeeplinkUseCase: SetPendingDeeplinkUseCase

    /**
     * If the intent is null or has no data URI, it goes straight to MainActivity. Otherwise
     * setDeeplink runs first inside the coroutine, so the pending deeplink is stored before
     * MainActivity starts.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            navigateToMain()
            return
        }

        val data = intent.data

        if (data == null) {
            navigateToMain()
            return
        }

        lifecycleScope.launch {
            setDeeplink(data)
            navigateToMain()
        }
    }

    fun navigateToMain() {
        // Starts MainActivity in a new task, then finish() removes this handler from the back
        // stack.
        startActivity(Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    // Resolves the deeplink from the uri and stores it as pending
    private fun setDeeplink(uri: Uri?) {
        // This stays null if parsing or routing throws, and then no pending deeplink is stored.
        var deeplink: Deeplink? = null

        try {
            val uriStr = uri.toString()
            val parsedUri = Uri.parse(uriStr)

            if (parsedUri != null) {
                deeplink = DeeplinkRouter.resolveDestination(parsedUri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        deeplink?.let { setPendingDeeplinkUseCase.repository.reference.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This replaces the activity's stored intent, so later reads of intent return this one
        // instead of the launch intent.
        setIntent(intent)
        handleIntent(intent)
    }
}
