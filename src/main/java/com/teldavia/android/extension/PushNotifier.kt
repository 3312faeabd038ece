/*
 * Turns incoming pushes into system notifications. onPushReceived configures a builder and either
 * posts it at once or hands it to coil, whose target or listener later calls showNotification with
 * that same builder. createPendingIntent packs the contract as JSON into the tap intent, and
 * showNotification creates the channel and posts under one fixed id.
 */
package com.teldavia.android.extension

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import android.app.Application
import coil.imageLoader
import coil.request.ImageRequest
import com.google.gson.Gson
import com.teldavia.android.presentation.MainActivity
import app.platform.ForegroundCheckHolder
import tr.com.welvavan.android.push.R
import tr.com.welvavan.android.push.domain.extension.PushExtension
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import tr.com.welvavan.android.push.domain.model.PushModel

class PushNotifier(
    val lifecycleService: ForegroundCheckHolder,
    val application: Application
) : PushExtension {

    /**
     * Builds the notification of a push on the push channel, opening MainActivity with the
     * contract. With an image, coil loads it and PushImageTarget (big picture) or, on failure,
     * PushImageRequestListener (big text) posts it; without one it goes out as big text.
     */
    override fun onPushReceived(pushModel: PushModel) {
        val contract = pushModel.messageContract
        val title = pushModel.title
        // A missing body becomes an empty message, which is also used as the big text and the
        // picture summary.
        val message = pushModel.body ?: ""
        // The channel id comes from the same resource showNotification uses to create the channel.
        // The builder is shared with the image callbacks, which set its style before posting.
        val notificationBuilder = NotificationCompat.Builder(
            application,
            application.getString(R.string.teldavia_notification_channel_id)
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(createPendingIntent(contract))

        val image = contract.image
        // A null or empty image skips loading and posts synchronously.
        if (image.isNullOrEmpty()) {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title)
            )
            showNotification(notificationBuilder)
        } else {
            val request = ImageRequest.Builder(application)
                .data(image)
                .target(PushImageTarget(this, notificationBuilder, title, message))
                .listener(PushImageRequestListener(this, notificationBuilder, title, message))
                .build()
            // Enqueue returns at once; the notification appears only when the target's onSuccess
            // or the listener's onError runs.
            application.imageLoader.enqueue(request)
        }
    }

    /**
     * An expired or unreadable push shows nothing.
     */
    override fun onIrresolvablePushReceived() { }

    fun createPendingIntent(contract: PushMessageContract): PendingIntent {
        val intent = Intent(application, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The whole contract travels as a Gson JSON string under the push_data_json extra.
        intent.putExtra("push_data_json", Gson().toJson(contract))
        // Request code 1400 is fixed and FLAG_UPDATE_CURRENT is set, so each new push updates the
        // extras of the existing pending intent rather than creating another.
        return PendingIntent.getActivity(
            application,
            1400,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (S) a mutability flag must be given; immutable is chosen here.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }


    fun showNotification(notificationBuilder: NotificationCompat.Builder) {
        val context = this.application

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists only updates its name and description, so
        // repeating this on every post keeps a single channel.
        val channel = NotificationChannel(
            context.getString(R.string.teldavia_notification_channel_id),
            context.getString(R.string.teldavia_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.teldavia_notification_channel_description)
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
        val notification = notificationBuilder.build()
        // The fixed id 1400 makes each post replace the previous push notification, so only the
        // latest one is shown.
        notificationManager.notify(1400, notification)
    }
}
