/*
 * Launcher screen that waits for the remote configuration before moving on. onCreate builds the
 * binding by hand, observes remoteConfig, and starts a background coroutine. That coroutine first
 * subscribes to the repository's channel and then asks it to check the URL, so every state sent is
 * posted into remoteConfig. The observer reacts on the main thread. openNextScreen starts
 * MainActivity and finishes this activity, so Back does not return here.
 */
package com.example.fav_info_notes.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.input.CallbackDispatcher
import app.repository.FireStoreRepository
import app.util.UrlState
import com.example.fav_info_notes.ui.main.MainActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jokerinfogamer33.R
import databinding.SplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The launcher screen: shows progress while the remote config loads (FireStoreRepository.checkURL),
 * then opens the main screen.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val scope: CoroutineScope = lifecycleScope

    /**
     * The remote-config state, observed with CallbackDispatcher kind 5. SplashLoadTask reads the site
     * URL from it.
     */
    @JvmField
    val remoteConfig = MutableLiveData<UrlState>()

    /**
     * Assigned in onCreate before the observer is registered or any loading starts.
     */
    @JvmField
    var binding: SplashBinding? = null

    private val fireStoreRepository: FireStoreRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as CircularProgressIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
        binding = SplashBinding(view as ConstraintLayout, progressBar)
        setContentView(view)
        remoteConfig.observe(this, CallbackDispatcher(this, 5))
        // Both the channel collection and the URL check run on the IO dispatcher, away from the
        // main thread.
        scope.launch(Dispatchers.IO) {
            // UNDISPATCHED runs the collector up to its first suspension straight away, so
            // collection has begun before checkURL is called.
            launch(start = CoroutineStart.UNDISPATCHED) {
                // postValue is needed because this runs on an IO thread. States posted in quick
                // succession can merge, and then the observer sees only the latest.
                fireStoreRepository.channel.collect { remoteConfig.postValue(it) }
            }
            fireStoreRepository.checkURL(this@SplashActivity)
        }
    }

    fun openNextScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
