/*
 * Runs the roll game on three reels. onCreate restores the balance from preferences into
 * RollViewModel, builds each reel's strip, and wires the buttons to listener objects selected by
 * kind. It also observes balance, amount, autoSpin and spinning. startSpin checks the bet, takes
 * it from the balance and schedules the reel motion and the spin's end on the main looper.
 * startAutoSpin repeats that every 4000 ms while auto mode stays on. Buttons are locked at spin
 * start and unlocked by onSpinStopped, and the balance is written back to preferences on every
 * pause.
 */
package com.example.fav_info_notes.ui.table.ancient;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.roll.ElementsAdapter;
import app.roll.RollViewModel;

import com.example.fav_info_notes.tools.SpeedyLinearLayoutManager;
import com.example.fav_info_notes.ui.table.candy.ViewModelInitializer;
import com.example.fav_info_notes.ui.table.candy.ViewModelStoreProvider;
import com.jokerinfogamer33.R;

import data.ElementData;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import model.Element;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import prefs.PreferencesManager;

import tablelisteners.AnimatorObserver;
import tablelisteners.TableActionClickListener;
import tablelisteners.TableCellClickListener;
import tablelisteners.TableObserver;
import tablelisteners.TableReelTask;
import tablelisteners.TableSpinTask;
import tablelisteners.TableTouchListener;

/**
 * The ancient table: the roll game on three reels, with its balance kept in preferences. Index i in
 * reels, recyclerViews and reelItems is the same reel.
 */
public final class AncientTableActivity extends AppCompatActivity {
    /**
     * Set in onCreate after setContentView; the listener and observer objects reach the views
     * through these public fields.
     */
    public TextView textBalance;
    public TextView textamount;
    public View buttonBack;
    public View buttonSpin;
    public View buttonMax;
    public View buttonMin;
    public View buttonIncrease;
    public View buttonDecrease;
    public View buttonAuto;
    /**
     * Spins the auto button without end, one turn per second; onCreate creates it but does not
     * start it.
     */
    public ObjectAnimator animator;
    public PreferencesManager preferencesManager;

    /**
     * The view model is created on the first getViewModel call, stored in this activity's store
     * and given Koin's scope through the initializer.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RollViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelInitializer(this, AndroidKoinScopeExtKt.getKoinScope(this)));

    public final ArrayList<ElementsAdapter> reels = new ArrayList<>();
    public final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
    public final ArrayList<ArrayList<Element>> reelItems = new ArrayList<>();

    public final RollViewModel getViewModel() {
        return (RollViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ancient_table);
        preferencesManager = new PreferencesManager(this);
        // Runs before the observers are registered, yet they still get this value once active,
        // because LiveData delivers its latest value to new observers.
        getViewModel().balance.setValue(preferencesManager.loadBalance());

        int[] reelIds = {R.id.rv_roll_0, R.id.rv_roll_1, R.id.rv_roll_2};
        // Each reel gets its own independently shuffled strip built from the same multiset of
        // elements.
        for (int i = 0; i < 3; i++) {
            ArrayList<Element> strip = new ArrayList<>();
            for (int k = 0; k < 9; k++) {
                // Element k is added counts[k] times, so the strip length is the sum of the nine
                // counts. Example: counts of 3 and 1 for two elements give the first three of
                // those four slots.
                for (int j = 0; j < ElementData.counts[k]; j++) {
                    strip.add(ElementData.elements[k]);
                }
            }
            Collections.shuffle(strip);
            reelItems.add(strip);
            ElementsAdapter adapter = new ElementsAdapter(this);
            adapter.setElements(strip);
            adapter.shuffleElements();
            reels.add(adapter);
            RecyclerView recyclerView = findViewById(reelIds[i]);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(this));
            // Each reel starts scrolled to its last item; startSpin jumps back to position 0
            // before the reel tasks run.
            recyclerView.scrollToPosition(strip.size() - 1);
            recyclerViews.add(recyclerView);
        }

        textBalance = findViewById(R.id.tv_roll_balance);
        textamount = findViewById(R.id.tv_current_amount);
        buttonBack = findViewById(R.id.image_back_table);
        buttonSpin = findViewById(R.id.btn_roll);
        buttonMax = findViewById(R.id.btn_max_amount);
        buttonMin = findViewById(R.id.btn_min_amount);
        buttonIncrease = findViewById(R.id.btn_increase_amount);
        buttonDecrease = findViewById(R.id.btn_decrease_amount);
        buttonAuto = findViewById(R.id.btn_auto);

        // The kind argument selects which action each shared listener class performs, so these
        // numbers must match the branches in those classes.
        buttonBack.setOnClickListener(new TableActionClickListener(this, 0));
        buttonSpin.setOnClickListener(new TableCellClickListener(this, 0));
        buttonIncrease.setOnTouchListener(new TableTouchListener(this, 0));
        buttonIncrease.setOnClickListener(new TableCellClickListener(this, 1));
        buttonDecrease.setOnTouchListener(new TableTouchListener(this, 1));
        buttonDecrease.setOnClickListener(new TableCellClickListener(this, 2));
        buttonMax.setOnClickListener(new TableCellClickListener(this, 3));
        buttonMin.setOnClickListener(new TableActionClickListener(this, 1));
        buttonAuto.setOnClickListener(new TableActionClickListener(this, 2));

        // Turns the auto button one full turn per second, restarting from 0 each cycle, until it
        // is stopped.
        animator = ObjectAnimator.ofFloat(buttonAuto, "rotation", 0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);

        // Registered against this activity, so the callbacks stop once it is destroyed.
        getViewModel().balance.observe(this, new AnimatorObserver(this, 0));
        getViewModel().amount.observe(this, new TableObserver(this, 0));
        getViewModel().autoSpin.observe(this, new AnimatorObserver(this, 1));
        getViewModel().spinning.observe(this, new TableObserver(this, 1));
    }

    /**
     * A balance below the bet only toasts. Otherwise the bet is deducted, the reels go back to the
     * top and run to their ends, and the spin ends after 3500 ms.
     */
    public final void startSpin() {
        int amount = getViewModel().amount.getValue();
        // A zero or negative bet does nothing: no toast, no deduction, and the buttons stay as
        // they are.
        if (amount <= 0) {
            return;
        }
        // Example: a balance of 100 with a bet of 100 spins and leaves 0; a balance of 99 with the
        // same bet only toasts.
        if (getViewModel().balance.getValue() >= amount) {
            // Buttons are locked before the deduction, so a second tap cannot start a parallel
            // spin.
            onSpinStarted();
            getViewModel().deductBudget(amount);
            getViewModel().spinning.setValue(Boolean.TRUE);
            for (int i = 0; i < 3; i++) {
                reels.get(i).shuffleElements();
                recyclerViews.get(i).scrollToPosition(0);
                reels.get(i).clearHighlights();
                // Each reel gets its own task carrying its index; all three are queued for 200 ms
                // later, after the scroll to the top has been requested.
                new Handler(Looper.getMainLooper()).postDelayed(new TableReelTask(this, i), 200L);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new TableSpinTask(this, 1), 3500L);
        } else {
            Toast.makeText(this, "No enough of balance", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Spins while auto mode is on and this activity is neither finishing nor destroyed, the next spin 4000 ms after this one.
     */
    public final void startAutoSpin() {
        // Example timeline: spins start at 0, 4000 and 8000 ms, and each spin's end task at 3500
        // ms runs 500 ms before the next spin is due.
        if (!isFinishing() && !isDestroyed() && Boolean.TRUE.equals(getViewModel().autoSpin.getValue())) {
            startSpin();
            // The next call is queued even when startSpin only toasted about the balance, so auto
            // mode keeps trying until it is switched off.
            new Handler(Looper.getMainLooper()).postDelayed(new TableSpinTask(this, 0), 4000L);
        }
    }

    public final void onSpinStarted() {
        setButtonsEnabled(false);
    }

    public final void onSpinStopped() {
        setButtonsEnabled(true);
    }

    private void setButtonsEnabled(boolean enabled) {
        buttonSpin.setClickable(enabled);
        buttonAuto.setClickable(enabled);
        buttonMin.setClickable(enabled);
        buttonMax.setClickable(enabled);
        buttonIncrease.setEnabled(enabled);
        buttonDecrease.setEnabled(enabled);
    }

    /**
     * Saving on pause rather than on destroy keeps the balance when the process is killed in the
     * background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // A null balance is skipped, so the value already stored stays as it is.
        Long balance = getViewModel().balance.getValue();
        if (balance != null) {
            preferencesManager.storeBalance(balance);
        }
    }
}
