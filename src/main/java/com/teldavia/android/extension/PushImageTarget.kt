/*
 * Receives the loaded push image from coil and posts the notification with it. A bitmap result
 * gets a big-picture style and a large icon shrunk to fit 128 pixels. A non-bitmap drawable, or
 * any exception while doing this, falls back to big text. The notification is posted on every path
 * once onSuccess runs, while error and start do nothing here.
 */
package com.teldavia.android.extension

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import coil.target.Target

internal class PushImageTarget(
    private val pushNotifier: PushNotifier,
    private val notificationBuilder: NotificationCompat.Builder,
    private val title: String,
    private val message: String
) : Target {
    override fun onError(error: Drawable?) { }

    override fun onStart(placeholder: Drawable?) { }

    override fun onSuccess(result: Drawable) {
        try {
            // Only BitmapDrawable results carry a bitmap; other drawables yield null and take the
            // big-text branch.
            val bitmap = (result as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(title)
                        .setSummaryText(message)
                )
                val maxSize = 128
                // Keeps the aspect ratio with the longer side at 128: a 400x200 image has ratio 2
                // and scales to 128x64, and a 200x400 one has ratio 0.5 and becomes 64x128. Images
                // within 128 on both sides are used as they are.
                val scaledBitmap = if (bitmap.width > maxSize || bitmap.height > maxSize) {
                    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                    val width: Int
                    val height: Int
                    if (ratio > 1) {
                        width = maxSize
                        height = (maxSize.toFloat() / ratio).toInt()
                    } else {
                        width = (maxSize.toFloat() * ratio).toInt()
                        height = maxSize
                    }
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                } else {
                    bitmap
                }
                notificationBuilder.setLargeIcon(
                    scaledBitmap
                )
            } else {
                notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle().bigText(message)
                        .setBigContentTitle(title)
                )
            }
        } catch (e: Exception) {
            e.message
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
                    .setBigContentTitle(title)
            )
        }
        pushNotifier.showNotification(notificationBuilder = notificationBuilder)
    }

}
