/*
 * Sets up a run of the whole app. Unless site is false, it starts a local WordPress server and
 * writes a Firestore data file pointing the remote config and privacy policy at it; the file's
 * path goes into the firestore.data system property. start runs the splash screen until it
 * launches the main screen, and stop must follow each run.
 */
package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.fav_info_notes.ui.main.MainActivity
import com.example.fav_info_notes.ui.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import wordpress.LocalWordPress
import java.io.File

/**
 * Starts the app as a user does, on the stand-ins: the local WordPress site serving stubs/data and the
 * Firestore data that points the remote config at it.
 */
class AppRunner(private val folder: File, config: Boolean = true, site: Boolean = true) {
    val wordpress: LocalWordPress? = if (site) LocalWordPress.start(File("stubs/data/wordpress.json")) else null
    /**
     * Without a site, the app is pointed at an address the tests expect to fail, so home shows its
     * load error.
     */
    val siteUrl = wordpress?.url ?: "http://127.0.0.1:9/"

    init {
        val data = JSONObject()
        if (config) data.put("remote_config/app", JSONObject().put("url", siteUrl))
        data.put("privacy_policy/policy", JSONObject().put("policy_url", siteUrl + "privacy"))
        // Set in the constructor, so a runner must exist before the app starts, and a newer runner
        // replaces the path.
        System.setProperty("firestore.data", File(folder, "firestore.json").apply { writeText(data.toString()) }.path)
    }

    /** Runs the splash screen until it opens the main screen, and returns that. */
    fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // peek leaves the intent queued; taking it here passes its extras on to the main screen.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    fun stop() {
        wordpress?.stop()
        System.clearProperty("firestore.data")
    }

    companion object {
        /** Lets the main looper and the background work run until [done] holds (at most 10 s). */
        fun waitFor(done: () -> Boolean): Boolean {
            // 500 rounds with a 20 ms sleep bound the wait at about 10 s; idle runs queued
            // main-thread work, and the sleep lets background threads progress.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }

        /** The texts the window shows, in layout order. */
        fun shownTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // isShown is false for a view under any hidden ancestor, so hidden subtrees are
                // skipped.
                if (!view.isShown) return
                if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }
    }
}
