package com.teldavia.android.extension

import bridge.ActionRouter
import persist.PersistService

/**
 * Holds push settings. delayMillis is in milliseconds.
 */
class PushSettings(
    val delayMillis: Long,
    val pushRegistry: PersistService,
    val hybridBridgeService: ActionRouter
)
