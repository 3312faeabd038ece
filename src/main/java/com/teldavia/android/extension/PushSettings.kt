package com.teldavia.android.extension

import hybrid.HybridBridgeService
import persist.PersistService

/**
 * The bridge configuration of a web view: its web id, the store the bridge reads the session
 * from, and the service that answers the web app.
 */
class PushSettings(
    val pushWebViewId: Long,
    val persistService: PersistService,
    val hybridBridgeService: HybridBridgeService
)
