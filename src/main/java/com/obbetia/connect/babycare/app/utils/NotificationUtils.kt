/*
 * Posts and cancels notifications through the system notification manager. On Android O and later,
 * it makes sure a channel for the notification exists before posting. notify looks up the manager,
 * runs createNotificationChannel, then posts. The channel's id and name come from
 * NotificationChannelInfo, whose findById maps the notification's channel id to an enum entry.
 */
package com.obbetia.connect.babycare.app.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtils {

    fun notify(context: Context, id: Int, notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(notificationManager, notification)
        notificationManager.notify(id, notification)
    }

    fun cancel(context: Context, id: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

    private fun createNotificationChannel(
        notificationManager: NotificationManager,
        notification: Notification,
    ) {
        // Notification channels are required for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Read only inside the version check, since channelId exists from Android O onward.
            val notificationChannelId = notification.channelId
            val notificationChannelInfo =
                NotificationChannelInfo.findById(notificationChannelId)

            // Creates the channel only when none with that id is registered yet, so an existing
            // channel keeps its current settings.
            if (notificationManager.getNotificationChannel(notificationChannelInfo.id) == null) {
                val notificationChannel = NotificationChannel(
                    notificationChannelInfo.id,
                    notificationChannelInfo.channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    enum class NotificationChannelInfo(val id: String, val channelName: String) {
        APPLICATION("com.obbetia.connect.babycare", "com.obbetia.connect.babycare");

        companion object {

            /**
             * Linear search over the entries. Any id that matches no entry falls back to
             * APPLICATION, so the returned entry's id can differ from the one passed in.
             */
            fun findById(id: String): NotificationChannelInfo {
                values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }

                return APPLICATION
            }
        }
    }
}
