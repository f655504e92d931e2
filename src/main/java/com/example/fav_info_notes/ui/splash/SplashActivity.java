package com.example.fav_info_notes.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.input.CallbackDispatcher;
import app.util.UrlState;

import com.example.fav_info_notes.ui.main.MainActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jokerinfogamer33.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The launcher screen: shows progress while the remote config loads, then opens the main screen.
 */
public final class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

    /**
     * The remote-config state, observed with CallbackDispatcher kind 5. SplashLoadTask reads the site URL
     * from it.
     */
    public final MutableLiveData<UrlState> remoteConfig = new MutableLiveData<>();

    public l_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.progress_bar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) androidx.activity.l_2.f(view, id);
        if (progressBar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new l_2((ConstraintLayout) view, progressBar);
        setContentView(binding.root);
        remoteConfig.observe(this, new CallbackDispatcher(this, 5));
    }

    public void openNextScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
