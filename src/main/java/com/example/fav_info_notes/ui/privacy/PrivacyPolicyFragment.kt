/*
 * Shows the privacy policy screen and switches between four panels: a progress indicator, the
 * policy WebView, a no-connection panel and a technical-error panel. onCreateView inflates the
 * layout and builds the binding by hand, and it throws if a required child is absent.
 * onViewCreated starts the view model's flow, shows only the progress indicator and calls
 * checkConnectionAndLoad. That method either fetches a Firestore document and hands the result to
 * CallbackDispatcher or shows the no-connection panel. Both retry buttons call it again.
 */
package com.example.fav_info_notes.ui.privacy

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.jokerinfogamer33.R
import databinding.FragmentPrivacyPolicyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.PolicyViewModel

class PrivacyPolicyFragment : Fragment() {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel: PolicyViewModel by viewModel()
    private val firestore: FirebaseFirestore = Firebase.firestore
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPrivacyPolicyBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        // Every required child view must be present; otherwise the id of the missing one is reported
        val missingId = run {
            val buttonErrorConnection = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button_error_connection)
                ?: return@run R.id.button_error_connection
            val buttonErrorTech = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button_error_tech)
                ?: return@run R.id.button_error_tech
            // guideline10 and guideline11 are only checked for presence, and the binding does not
            // keep them.
            ViewBindings.findChildViewById<Guideline>(root, R.id.guideline10)
                ?: return@run R.id.guideline10
            ViewBindings.findChildViewById<Guideline>(root, R.id.guideline11)
                ?: return@run R.id.guideline11
            val guideline8 = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline8)
                ?: return@run R.id.guideline8
            val guideline9 = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline9)
                ?: return@run R.id.guideline9
            val noConnection = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.no_connection)
                ?: return@run R.id.no_connection
            val noError = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.no_error)
                ?: return@run R.id.no_error
            val progressBar = ViewBindings.findChildViewById<CircularProgressIndicator>(root, R.id.progress_bar)
                ?: return@run R.id.progress_bar
            val webPolicy = ViewBindings.findChildViewById<WebView>(root, R.id.web_policy)
                ?: return@run R.id.web_policy
            // Arguments are positional and must follow the binding constructor's order. The cast
            // throws if the layout root is not a ConstraintLayout.
            binding = FragmentPrivacyPolicyBinding(
                root as ConstraintLayout,
                buttonErrorConnection,
                buttonErrorTech,
                guideline8,
                guideline9,
                noConnection,
                noError,
                progressBar,
                webPolicy
            )
            // run is inline, so this returns from onCreateView itself, and the throw below is
            // reached only when some lookup failed.
            return binding.root
        }
        // getResourceName gives the full package:type/entry name of the missing view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view model's scope on an IO thread, so it proceeds alongside the loading
        // below rather than before it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.runPrivacyPolicyFlow(R.id.privacyPolicyFragment)
        }
        binding.apply {
            webPolicy.visibility = View.GONE
            noConnection.visibility = View.GONE
            noError.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
        checkConnectionAndLoad()

        // Both retry buttons repeat the same connectivity check and fetch.
        binding.buttonErrorConnection.setOnClickListener {
            checkConnectionAndLoad()
        }

        binding.buttonErrorTech.setOnClickListener {
            checkConnectionAndLoad()
        }
    }

    /**
     * Hides both error panels and shows progress first, so a retry starts from the same state
     * whichever panel was visible.
     */
    fun checkConnectionAndLoad() {
        binding.noConnection.visibility = View.GONE
        binding.noError.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Must be called while attached, because a null context makes the non-null cast throw.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        // A null active network counts as offline, because only an explicit true passes this
        // check.
        if (activeNetwork?.isConnected == true) {
            binding.progressBar.visibility = View.VISIBLE
            // The catch covers only exceptions thrown while building the request, and asynchronous
            // failures go to the failure listener.
            try {
                val docRef_privacy = firestore.b()
                // Task listeners added without an executor run on the main thread, so views can be
                // changed here directly.
                docRef_privacy.get().addOnSuccessListener {
                    binding.apply {
                        progressBar.visibility = View.GONE
                        webPolicy.visibility = View.VISIBLE
                    }
                    // The snapshot is handed to CallbackDispatcher together with this fragment and
                    // 0.
                    app.input.CallbackDispatcher(this, 0).onSuccess(it)
                }.addOnFailureListener {
                    // showError also hides the progress indicator.
                    showError("Technical Problems")
                }
            } catch (e: Exception){
                showError("Technical Problems")
                Log.e("TAG_PRIVACY", "loadUrl: ${e.message}", )
            }
        } else {
            // In the offline branch every panel except no-connection is hidden.
            Log.e("TAG_PRIVACY", "showError: No internet connection")
            binding.webPolicy.visibility = View.GONE
            binding.noError.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.noConnection.visibility = View.VISIBLE
        }
    }

    /**
     * The message is only logged, not shown. noConnection is left as it is, relying on
     * checkConnectionAndLoad having already hidden it.
     */
    fun showError(message: String) {
        Log.e("TAG_PRIVACY", "showError: $message", )
        binding.apply {
            webPolicy.visibility = View.GONE
            progressBar.visibility = View.GONE
            noError.visibility = View.VISIBLE
        }
    }
}
