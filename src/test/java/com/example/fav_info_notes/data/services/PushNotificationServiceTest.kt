/*
 * Feeds PushNotificationService the MESSAGING_EVENT intents a real delivery sends, then inspects
 * the notifications that Robolectric's NotificationManager shadow records. A message with
 * notification fields must show one notification with its title and body, on the app's channel,
 * that opens SplashActivity. A data-only message must show nothing.
 */
package com.example.fav_info_notes.data.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.example.fav_info_notes.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Delivers a message the way the messaging runtime does: a MESSAGING_EVENT intent to the service. */
    private fun deliver(vararg extras: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // Each call builds, creates and starts a new service instance, so nothing is carried from
        // one delivery to the next in the instance itself.
        Robolectric.buildService(PushNotificationService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aNotificationMessageShowsOneNotificationThatOpensTheSplash() {
        // Extras with the gcm.notification prefix make the message a notification message; the
        // data-only test uses a plain key instead.
        deliver("gcm.notification.title" to "First", "gcm.notification.body" to "One")
        deliver("gcm.notification.title" to "Sale", "gcm.notification.body" to "Spins are free today")
        val shown = shadowOf(manager).allNotifications
        // Two messages leave one notification because both are posted under id 10. The second
        // replaces the first, which is why the title expected is "Sale".
        assertEquals(1, shown.size)
        val notification = shadowOf(manager).getNotification(10)
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Spins are free today", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("fav_info_notes_channel", notification.channelId)
        // The PendingIntent's shadow exposes the Intent it wraps, and that Intent's component must
        // be the splash activity.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aDataOnlyMessageShowsNone() {
        deliver("promo" to "spring")
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
