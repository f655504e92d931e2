/*
 * Opens the privacy item inside the full app and checks the web view's last loaded URL and which
 * of four panels is visible: web view, progress, no connection or error. The policy document is
 * rewritten through the file named by the firestore.data system property. Connectivity is switched
 * through Robolectric's ConnectivityManager shadow. Together these reach the error and offline
 * panels and test their retry buttons.
 */
package com.example.fav_info_notes.ui.privacy

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import com.example.fav_info_notes.ui.main.MainActivity
import com.jokerinfogamer33.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRunner
import java.io.File

/** The privacy policy as a user reaches it: the privacy item of the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var app: AppRunner

    @After
    fun stop() = app.stop()

    private fun MainActivity.openPrivacy(): View {
        findViewById<View>(R.id.privacy).performClick()
        // The wait is not asserted; if web_policy never appears, panels() fails later. Returning
        // the nav host keeps every lookup within the shown screen.
        AppRunner.waitFor { findViewById<View>(R.id.web_policy) != null }
        return findViewById(R.id.nav_host_fragment)
    }

    /** web, progress, no-connection and error panels' visibility */
    private fun View.panels() = listOf(R.id.web_policy, R.id.progress_bar, R.id.no_connection, R.id.no_error)
        .map { findViewById<View>(it).visibility }

    /**
     * Null while the web view has not been asked to load anything.
     */
    private fun View.loadedUrl() = shadowOf(findViewById<WebView>(R.id.web_policy)).lastLoadedUrl

    /**
     * Compared as a list, so the visibilities must follow the order of panels(), for example
     * VISIBLE, GONE, GONE, GONE for a loaded policy.
     */
    private fun View.waitForPanels(vararg visibility: Int) = assertTrue(AppRunner.waitFor { panels() == visibility.toList() })

    /**
     * writeText replaces the whole file with one privacy_policy/policy document holding the given
     * fields.
     */
    private fun writePolicy(fields: String) =
        File(System.getProperty("firestore.data")).writeText("""{"privacy_policy/policy": $fields}""")

    @Test
    fun privacyItemLoadsThePolicyUrlIntoTheWebView() {
        app = AppRunner(folder.root)
        val screen = app.start().openPrivacy()
        screen.waitForPanels(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        // With the default data, the policy URL is the local site's privacy page.
        assertEquals(app.siteUrl + "privacy", screen.loadedUrl())
    }

    @Test
    fun absentPolicyUrlShowsTheErrorPanelAndItsRetryLoadsOnceSet() {
        app = AppRunner(folder.root)
        val main = app.start()
        // Written after start and before the screen opens, so the screen reads a policy with no
        // policy_url.
        writePolicy("{}")
        val screen = main.openPrivacy()
        screen.waitForPanels(View.GONE, View.GONE, View.GONE, View.VISIBLE)
        // No URL is loaded while the field is absent.
        assertEquals(null, screen.loadedUrl())
        // The retry reads the document again, so the URL written here is the one that loads.
        writePolicy("""{"policy_url": "https://site.example/privacy"}""")
        screen.findViewById<View>(R.id.button_error_tech).performClick()
        screen.waitForPanels(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        assertEquals("https://site.example/privacy", screen.loadedUrl())
    }

    @Test
    fun offlineShowsTheNoConnectionPanelAndItsRetryLoadsOnceOnline() {
        app = AppRunner(folder.root)
        val main = app.start()
        val manager = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // Kept for restoring later. Setting null leaves the app with no active network.
        val network = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val screen = main.openPrivacy()
        screen.waitForPanels(View.GONE, View.GONE, View.VISIBLE, View.GONE)
        screen.findViewById<View>(R.id.button_error_connection).performClick()
        // A retry while still offline keeps the no-connection panel.
        screen.waitForPanels(View.GONE, View.GONE, View.VISIBLE, View.GONE) // still offline
        connectivity.setActiveNetworkInfo(network)
        screen.findViewById<View>(R.id.button_error_connection).performClick()
        screen.waitForPanels(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        assertEquals(app.siteUrl + "privacy", screen.loadedUrl())
    }
}
