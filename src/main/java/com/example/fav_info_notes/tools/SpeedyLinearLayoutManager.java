package com.example.fav_info_notes.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scrolling.TopSmoothScroller;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context) {
        super(1);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a TopSmoothScroller aimed at the given position and starts it on this layout manager,
     * so the scroll is animated.
     */
    @Override
    public final void G0(RecyclerView recyclerView, int position) {
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller topSmoothScroller = new TopSmoothScroller(context);
        topSmoothScroller.a = position;
        this.startSmoothScroll(topSmoothScroller);
    }

}
