/*
 * Checks the app's Koin start. Every registered definition must resolve, the app must write a
 * 32-character app_instance_id into its preferences, and a second onCreate in the same process
 * must throw KoinAppAlreadyStartedException.
 */
package com.example.fav_info_notes.di

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun startsKoinAndKeepsTheAppInstanceId() {
        val koin = GlobalContext.get()
        for (factory in koin.instanceRegistry.instances.values) {
            // The detail screens' view models take the shown item's id.
            assertNotNull(koin.get<Any>(factory.beanDefinition.primaryType, factory.beanDefinition.qualifier) { parametersOf(1) })
        }
        val preferences = App.accessor.getInstance().dependencies
        // The id may be written after start returns. The loop polls up to 200 times, 10 ms apart,
        // for about 2 seconds, idling the main looper each time so posted work runs.
        for (i in 1..200) {
            if (preferences.getString("app_instance_id").isNotEmpty()) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Reaching this with the loop run out and the id still empty fails here with length 0.
        assertEquals(32, preferences.getString("app_instance_id").length)
        // A second start in the same process is refused.
        assertThrows(KoinAppAlreadyStartedException::class.java) { App.accessor.getInstance().onCreate() }
    }
}
