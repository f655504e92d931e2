/*
 * Runs a three-reel slot screen. It builds three shuffled strips of elements from ElementData,
 * shows each strip in its own RecyclerView, and hands itself to listener and observer classes from
 * app.roll. The balance, stake amount, auto-spin flag and spinning flag live in a RollViewModel
 * that Koin resolves lazily. The balance is loaded from PreferencesManager when the view is
 * created and written back at several lifecycle points. A spin checks the stake against the
 * balance, locks the buttons, deducts the stake and posts delayed reel steps and a final task.
 * onViewCreated must run before the other public methods, because they use the views, adapters and
 * preferences it sets.
 */
package com.example.fav_info_notes.ui.table.roll;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.roll.ElementsAdapter;
import app.roll.RollBalanceObserver;
import app.roll.RollClickListener;
import app.roll.RollSpinObserver;
import app.roll.RollTask;
import app.roll.RollToggleClickListener;
import app.roll.RollTouchListener;
import app.roll.RollViewModel;

import com.example.fav_info_notes.tools.SpeedyLinearLayoutManager;
import com.jokerinfogamer33.R;

import data.ElementData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.Element;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import prefs.PreferencesManager;

import reel.RollReelStep;

public final class RollFragment extends Fragment {

    public static final int DEFAULT_ID;

    /**
     * The number of reels; it sizes the adapter and RecyclerView lists that onViewCreated fills.
     */
    private static final int REEL_COUNT = 3;

    static {
        DEFAULT_ID = 0;
    }

    // UI Components
    public AppCompatButton buttonSpin;
    public AppCompatButton buttonMaxamount;
    public AppCompatButton buttonMinamount;
    public AppCompatButton buttonIncreaseamount;
    public AppCompatButton buttonDecreaseamount;
    public AppCompatImageButton buttonAutoRoll;
    public TextView textBalance;
    public TextView textCurAmount;
    public RecyclerView recyclerViewReel0;
    public RecyclerView recyclerViewReel1;
    public RecyclerView recyclerViewReel2;

    // Data
    public final ArrayList<ArrayList<Element>> listsElements;
    /**
     * Each of these three lists is a separate strip. They hold the same Element objects, but
     * shuffling one list leaves the other two untouched.
     */
    public ArrayList<Element> rollList0;
    public ArrayList<Element> rollList1;
    public ArrayList<Element> rollList2;
    /**
     * Index i in adapters, recyclerViews and listsElements refers to the same reel.
     */
    public final ArrayList<ElementsAdapter> adapters;
    public final ArrayList<RecyclerView> recyclerViews;

    // Preferences + animation
    public PreferencesManager preferencesManager;
    public ObjectAnimator rotationAnimator;

    // ViewModel created lazily through createViewModelLazy
    public final ViewModelLazy viewModelLazy;

    /**
     * Only sets up the lazy ViewModel here. FragmentProvider supplies this fragment as the owner,
     * ViewModelStoreProvider reads its store, and ViewModelResolver builds the Koin factory from
     * the scope. Nothing is created until getViewModel first reads viewModelLazy.
     */
    public RollFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelResolver factoryProducer = new ViewModelResolver(ownerProducer, scope);
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RollViewModel.class),
                new ViewModelStoreProvider(ownerProducer), factoryProducer);
        listsElements = new ArrayList<>();
        adapters = new ArrayList<>();
        recyclerViews = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_roll, container, false);

        // Every view of the layout must be present, the first missing one is reported
        int[] requiredIds = {
                R.id.btn_auto,
                R.id.btn_decrease_amount,
                R.id.btn_increase_amount,
                R.id.btn_max_amount,
                R.id.btn_min_amount,
                R.id.btn_roll,
                R.id.cl_amount_section,
                R.id.constraintLayout,
                R.id.guideline2,
                R.id.guideline3,
                R.id.guideline4,
                R.id.guideline5,
                R.id.guideline_hor_1,
                R.id.guideline_hor_2,
                R.id.linear_balance,
                R.id.rv_roll_0,
                R.id.rv_roll_1,
                R.id.rv_roll_2,
                R.id.textView,
                R.id.tv_current_amount,
                R.id.tv_roll_balance,
                R.id.view,
                R.id.view2
        };
        for (int id : requiredIds) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                String resourceName = root.getResources().getResourceName(id);
                // The resource name puts the view's name in the message, for example
                // "...:id/rv_roll_1", rather than a bare integer.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // The layout's root must be a ConstraintLayout; any other root type fails this cast.
        ConstraintLayout layout = (ConstraintLayout) root;
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Announces this screen, so the bottom navigation selects roll also when home opened it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new app.topics.EmitCurrentFragmentIdCoroutine(getViewModel().getRepository(), R.id.rollFragment, null));
        // There is one adapter per reel. Each is built with the activity context.
        for (int i = 0; i < REEL_COUNT; i++) {
            adapters.add(new ElementsAdapter(requireActivity()));
        }

        // The stored balance is seeded into the ViewModel before any button can call rollReels, so
        // the unboxing there finds a value.
        preferencesManager = new PreferencesManager(requireActivity());
        getViewModel().balance.setValue(preferencesManager.loadBalance());

        recyclerViewReel0 = view.findViewById(R.id.rv_roll_0);
        recyclerViewReel1 = view.findViewById(R.id.rv_roll_1);
        recyclerViewReel2 = view.findViewById(R.id.rv_roll_2);
        // requireNonNull makes a missing reel fail here, rather than later inside setAdapter.
        recyclerViews.add(Objects.requireNonNull(recyclerViewReel0));
        recyclerViews.add(Objects.requireNonNull(recyclerViewReel1));
        recyclerViews.add(Objects.requireNonNull(recyclerViewReel2));

        for (int i = 0; i < REEL_COUNT; i++) {
            recyclerViews.get(i).setAdapter(adapters.get(i));
            // Each reel gets its own layout manager, because a LayoutManager can be attached to
            // only one RecyclerView at a time.
            recyclerViews.get(i).setLayoutManager(new SpeedyLinearLayoutManager(requireActivity()));
        }

        textBalance          = view.findViewById(R.id.tv_roll_balance);
        textCurAmount        = view.findViewById(R.id.tv_current_amount);
        buttonSpin           = view.findViewById(R.id.btn_roll);
        buttonMaxamount      = view.findViewById(R.id.btn_max_amount);
        buttonMinamount      = view.findViewById(R.id.btn_min_amount);
        buttonIncreaseamount = view.findViewById(R.id.btn_increase_amount);
        buttonDecreaseamount = view.findViewById(R.id.btn_decrease_amount);
        buttonAutoRoll       = view.findViewById(R.id.btn_auto);

        // Build 3 independent strips
        rollList0 = new ArrayList<>();
        rollList1 = new ArrayList<>();
        rollList2 = new ArrayList<>();
        // For each of the first nine ElementData entries, the loop adds counts[i] copies of
        // elements[i] to every strip. For example, counts starting {3, 1} give three copies of
        // element 0 followed by one of element 1. Both arrays need at least nine entries.
        for (int i = 0; i < 9; i++) {
            int count = ElementData.counts[i];
            for (int j = 0; j < count; j++) {
                rollList0.add(ElementData.elements[i]);
                rollList1.add(ElementData.elements[i]);
                rollList2.add(ElementData.elements[i]);
            }
        }
        listsElements.add(rollList0);
        listsElements.add(rollList1);
        listsElements.add(rollList2);
        // Each strip is shuffled in place, then handed to its adapter and shuffled again through
        // the adapter. All three strips have the same length, so rollList0.size() - 1 is the last
        // position of each reel.
        for (int i = 0; i < 3; i++) {
            Collections.shuffle(listsElements.get(i));
            adapters.get(i).setElements(listsElements.get(i));
            adapters.get(i).shuffleElements();
            recyclerViews.get(i).scrollToPosition(rollList0.size() - 1);
        }

        buttonSpin.setOnClickListener(new RollClickListener(this, 0));
        // The increase and decrease buttons get both a touch listener and a click listener.
        // disableButtons uses setEnabled on exactly these two, because a disabled view stops
        // passing touches to its OnTouchListener, while a view that is only non-clickable would
        // still pass them.
        buttonIncreaseamount.setOnTouchListener(new RollTouchListener(this, 0));
        buttonIncreaseamount.setOnClickListener(new RollClickListener(this, 1));
        buttonDecreaseamount.setOnTouchListener(new RollTouchListener(this, 1));
        buttonDecreaseamount.setOnClickListener(new RollClickListener(this, 2));
        buttonMaxamount.setOnClickListener(new RollToggleClickListener(this, 0));
        buttonMinamount.setOnClickListener(new RollClickListener(this, 3));
        buttonAutoRoll.setOnClickListener(new RollToggleClickListener(this, 1));

        // The animator is built but not started here. It turns the auto button one full turn per
        // second and repeats until it is cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(buttonAutoRoll, "rotation", 0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnimator = animator;

        // The observers are tied to the view's lifecycle, so they stop receiving updates once the
        // view is destroyed, even while the fragment lives on.
        getViewModel().balance.observe(getViewLifecycleOwner(), new RollBalanceObserver(this, 0));
        getViewModel().amount.observe(getViewLifecycleOwner(), new RollSpinObserver(this, 0));
        getViewModel().autoSpin.observe(getViewLifecycleOwner(), new RollBalanceObserver(this, 1));
        getViewModel().spinning.observe(getViewLifecycleOwner(), new RollSpinObserver(this, 1));
    }

    /**
     * The first call creates the ViewModel through the Koin factory; later calls return the same
     * instance from the fragment's store.
     */
    public final RollViewModel getViewModel() {
        return (RollViewModel) viewModelLazy.getValue();
    }

    /**
     * Both amount and balance are unboxed, so each must already hold a value. The two delays put
     * the final RollTask 3300 ms after the reel steps.
     */
    public final void rollReels() {
        int amount = getViewModel().amount.getValue();
        // A stake of zero or less returns silently, with no toast and no state change.
        if (amount <= 0) {
            return;
        }
        long balance = getViewModel().balance.getValue();
        // With a stake of 10, a balance of 50 starts a spin and a balance of 5 shows the toast.
        // Equal values, 10 and 10, are allowed.
        if (balance >= amount) {
            // The buttons are locked before the stake is deducted, so no second click can start an
            // overlapping spin during the delays.
            disableButtons();
            getViewModel().deductBudget(amount);
            getViewModel().spinning.setValue(Boolean.TRUE);

            for (int i = 0; i < 3; i++) {
                adapters.get(i).shuffleElements();
                recyclerViews.get(i).scrollToPosition(0);
                adapters.get(i).clearHighlights();
                // All three reel steps are posted in the same loop, so they fire together about
                // 200 ms later. new Handler() binds to the calling thread's looper, which is the
                // main thread on both the click path and the auto-roll path.
                new Handler().postDelayed(new RollReelStep(this, i, 1), 200L);
            }
            new Handler().postDelayed(new RollTask(this, 1), 3500L);
        } else {
            Toast.makeText(requireContext(), "No enough of balance", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Four buttons are only made non-clickable, while increase and decrease are disabled outright
     * so their touch listeners stop as well.
     */
    public final void disableButtons() {
        buttonSpin.setClickable(false);
        buttonAutoRoll.setClickable(false);
        buttonMinamount.setClickable(false);
        buttonMaxamount.setClickable(false);
        buttonIncreaseamount.setEnabled(false);
        buttonDecreaseamount.setEnabled(false);
    }

    /**
     * Undoes disableButtons call for call.
     */
    public final void enableButtons() {
        buttonSpin.setClickable(true);
        buttonAutoRoll.setClickable(true);
        buttonMinamount.setClickable(true);
        buttonMaxamount.setClickable(true);
        buttonIncreaseamount.setEnabled(true);
        buttonDecreaseamount.setEnabled(true);
    }

    /**
     * Reposts itself every 4000 ms, which is the 3500 ms spin plus a 500 ms gap. Each pass spins
     * only while autoSpin is true. When rollReels declines because the balance is too low, the
     * loop still reposts and tries again on the next pass.
     */
    public final void scheduleAutoRoll() {
        // A null value counts as off; the loop ends once this fragment is no longer added.
        if (isAdded() && Boolean.TRUE.equals(getViewModel().autoSpin.getValue())) {
            rollReels();
            // After spin completes (3.5s) plus small gap, roll again
            new Handler(Looper.getMainLooper()).postDelayed(new RollTask(this, 0), 4000L);
        }
    }

    /**
     * A null balance is skipped, so the stored value stays as it was.
     */
    public final void saveBalance() {
        Long balance = getViewModel().balance.getValue();
        if (balance != null) {
            preferencesManager.storeBalance(balance);
        }
    }

    // Persist the current balance
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The balance is saved at the end of every lifecycle callback below, so it is stored
        // whichever stage the fragment last reaches.
        saveBalance();
    }

    /**
     * Same body as onDestroy: the lifecycle call goes to super, then the balance is saved.
     */
    @Override
    public final void onPause() {
        super.onPause();
        saveBalance();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On resume this writes back the current balance, which right after onViewCreated is the
        // value just loaded from preferences.
        saveBalance();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStop runs before onDestroy, so the last save in onDestroy sees the same balance unless
        // something changed it in between.
        saveBalance();
    }
}
