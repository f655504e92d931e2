/*
 * Launch body for one SplashActivity. The write runs on the caller's dispatcher, and the code
 * switches to the main thread only after that write returns.
 */
package splash

import callbacks.AppPreferences
import com.example.fav_info_notes.ui.splash.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch block run once the remote config has loaded: stores its site URL as "topic_url", then opens the
 * next screen.
 */
class SplashLoadTask(
    private val activity: SplashActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! needs remoteConfig to hold a value. If it is null, this throws before anything is
        // stored and the next screen is never opened.
        AppPreferences(activity).putString("topic_url", activity.remoteConfig.value!!.url)
        withContext(Dispatchers.Main) { activity.openNextScreen() }
    }
}
