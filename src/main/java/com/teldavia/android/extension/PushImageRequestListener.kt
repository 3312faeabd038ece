/*
 * Handles the failure path of a push image load: when coil reports an error, it gives the shared
 * builder a big-text style with the push title and message and has PushNotifier post it. Cancel,
 * start and success do nothing here.
 */
package com.teldavia.android.extension

import androidx.core.app.NotificationCompat
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

internal class PushImageRequestListener(
    private val pushNotifier: PushNotifier,
    private val notificationBuilder: NotificationCompat.Builder,
    private val title: String,
    private val message: String
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) { }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        result.throwable.message
        notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(message).setBigContentTitle(title)
        )
        // Posts the same builder instance PushNotifier configured, so the content intent and texts
        // set there remain.
        pushNotifier.showNotification(notificationBuilder = notificationBuilder)
    }

    override fun onStart(request: ImageRequest) { }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) { }
}
