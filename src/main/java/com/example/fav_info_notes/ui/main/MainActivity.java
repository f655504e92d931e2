package com.example.fav_info_notes.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.activity.l_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jokerinfogamer33.R;

import y0.o_2;

/**
 * The main screen with its bottom navigation.
 */
public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public o_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) l_2.f(view, id);
        if (bottomNavigation == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new o_2((ConstraintLayout) view, bottomNavigation);
        setContentView(binding.root);
    }
}
