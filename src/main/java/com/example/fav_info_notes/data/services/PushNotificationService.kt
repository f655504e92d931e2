/*
 * Receives Firebase Cloud Messaging messages and turns each one that carries a notification
 * payload into a system notification that opens SplashActivity when tapped. Messages without that
 * payload are only logged, and new registration tokens are written to the log.
 */
package com.example.fav_info_notes.data.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.example.fav_info_notes.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jokerinfogamer33.R

class PushNotificationService : FirebaseMessagingService() {

    private val logTag = "NotificationService"

    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.let {
            val title = it.title
            val message = it.body

            // CLEAR_TOP drops any activities above an existing SplashActivity instead of stacking
            // another copy on top.
            val intent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // FLAG_IMMUTABLE is mandatory for apps targeting Android 12 or later, and
            // FLAG_ONE_SHOT lets the intent be sent only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = getString(R.string.notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(title)
                .setContentText(message)
                .setColorized(true)
                .setColor(resources.getColor(R.color.white))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26 on. Creating a channel id that already exists keeps
            // the user's settings, so repeating the call for each message does not reset them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(channelId, "Channel title", NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            // The fixed id 10 makes each new notification replace the previous one if it is still
            // shown.
            manager.notify(10, notificationBuilder.build())
        } ?: run {
            Log.e(logTag, "Null notification")
        }
    }

    override fun onNewToken(s: String) {
        Log.e(logTag, "Token: $s")
    }
}
