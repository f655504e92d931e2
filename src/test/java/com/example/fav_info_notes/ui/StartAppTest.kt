/*
 * Starts the whole app through AppRunner and checks what a user first sees. The splash stores the
 * site address under topic_url, and Home shows the Roll, Candy table and Ancient table promos
 * above the latest topics. The NATIVE graphics mode lets the decor view draw into a real bitmap,
 * which is saved as a PNG under target/start.
 */
package com.example.fav_info_notes.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import callbacks.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppRunner
import java.io.File

/**
 * The app's start as a user sees it; also the README's start command, which prints the texts the
 * window shows and writes a picture of it to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var app: AppRunner

    @After
    fun stop() = app.stop()

    @Test
    fun splashStoresTheSiteAndHomeShowsPromosAndLatestTopics() {
        app = AppRunner(folder.root)
        val main = app.start()
        assertEquals(app.siteUrl, AppPreferences(RuntimeEnvironment.getApplication()).getString("topic_url"))
        // Topics arrive after start, so the texts are read only once "Counting cards" is shown.
        assertTrue(AppRunner.waitFor { AppRunner.shownTexts(main).contains("Counting cards") })
        val texts = AppRunner.shownTexts(main)
        println("Shown texts: $texts")
        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size; a view with width or height 0 would
        // make createBitmap throw.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start").mkdirs()
        // The quality value of 100 has no effect for PNG, which is lossless.
        File("target/start/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(texts.containsAll(listOf("Roll", "Candy table", "Ancient table")))
        // Newest first.
        assertTrue(texts.indexOf("Reading the reels") < texts.indexOf("Counting cards"))
    }
}
