/*
 * Runs a three-reel spinning game screen in which the bet amount is taken from a balance, and the
 * result is saved to preferences. Each reel is one RecyclerView with its own ElementsAdapter and
 * element list, kept at the same index 0 to 2 in adapters, recyclerViews and listsElements.
 * Balance, amount, autoSpin and spinning live in a RollViewModel created lazily through Koin.
 * onCreate loads the stored balance, fills and shuffles the reels, and registers listeners and
 * observers. spin then runs a timed sequence on Handlers, with the controls disabled while it
 * runs.
 */
package com.example.fav_info_notes.ui.table.candy;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.roll.ElementsAdapter;
import app.roll.RollViewModel;

import com.example.fav_info_notes.tools.SpeedyLinearLayoutManager;
import com.jokerinfogamer33.R;

import data.ElementData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import listeners.CandyButtonListener;
import listeners.CandyClickListener;
import listeners.CandyDelayedTask;
import listeners.CandyReelTask;
import listeners.CandyStateObserver;
import listeners.CandyTouchListener;
import listeners.CandyValueObserver;

import model.Element;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import prefs.PreferencesManager;

public final class CandyTableActivity extends AppCompatActivity {
  public RecyclerView rvRoll0;

  public RecyclerView rvRoll1;

  public RecyclerView rvRoll2;

  public TextView tvRollBalance;

  public TextView tvCurrentAmount;

  public ImageView buttonBack;

  public ImageView buttonSpin;

  public AppCompatButton buttonMaxamount;

  public AppCompatButton buttonMinamount;

  public ImageButton buttonIncreaseamount;

  public ImageButton buttonDecreaseamount;

  public ArrayList<Element> rollList0;

  public ArrayList<Element> rollList1;

  public ArrayList<Element> rollList2;

  /**
   * ViewModelStoreProvider supplies the activity's ViewModelStore and ViewModelInitializer
   * supplies a Koin factory. The first getValue builds the RollViewModel and later calls return
   * the same one.
   */
  public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RollViewModel.class), new ViewModelStoreProvider(this),
      new ViewModelInitializer(this, AndroidKoinScopeExtKt.getKoinScope(this)));

  public AppCompatImageButton buttonAutoRoll;

  public ObjectAnimator autoRollAnimator;

  public PreferencesManager preferencesManager;

  /**
   * These three lists are filled only in onCreate and are read by index, so spin must not run
   * before onCreate has added all three entries.
   */
  public final ArrayList<ElementsAdapter> adapters = new ArrayList<>();

  public final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

  public final ArrayList<ArrayList<Element>> listsElements = new ArrayList<>();

  public final RollViewModel getRollViewModel() {
    return (RollViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Spins only while autoRoll holds TRUE and this activity is neither finishing nor destroyed;
   * null, FALSE or a finished activity ends the chain. Each spin posts a follow-up task 4000 ms later on the main looper.
   */
  public final void autoSpin() {
    if (!isFinishing() && !isDestroyed() && Boolean.TRUE.equals(getRollViewModel().autoSpin.getValue())) {
      spin();
      new Handler(Looper.getMainLooper()).postDelayed(new CandyDelayedTask(this, 0), 4000L);
    }
  }

  /**
   * A null balance writes nothing, so the stored balance keeps its last value.
   */
  public final void saveBalance() {
    Long balance = getRollViewModel().balance.getValue();
    if (balance == null)
      return;
    this.preferencesManager.storeBalance(balance);
  }

  public final void spin() {
    // Both amount and balance are unboxed directly, so they must already hold values. onCreate
    // sets balance from preferences before any listener can call this.
    Number amountValue = getRollViewModel().amount.getValue();
    int amount = amountValue.intValue();
    // A zero or negative amount returns without a message and without touching the balance.
    if (amount <= 0)
      return;
    Long balanceValue = getRollViewModel().balance.getValue();
    long balance = balanceValue.longValue();
    int i;
    // Spending the whole balance is allowed. With amount 10, a balance of 10 spins and leaves 0,
    // while a balance of 5 only shows the toast.
    if (balance >= amount) {
      // The controls are disabled before the deduction so that a second tap cannot start another
      // spin and charge the amount twice.
      disableButtons();
      getRollViewModel().deductBudget(amount);
      getRollViewModel().spinning.setValue(Boolean.TRUE);
      i = 0;
      while (i < 3) {
        ElementsAdapter adapter = this.adapters.get(i);
        adapter.shuffleElements();
        RecyclerView recyclerView = this.recyclerViews.get(i);
        recyclerView.scrollToPosition(0);
        adapter = this.adapters.get(i);
        adapter.clearHighlights();
        // The no-argument Handler posts to the calling thread's looper, and all three reel tasks
        // get the same 200 ms delay after the reels are reset to the top.
        new Handler().postDelayed(new CandyReelTask(this, i, 0), 200L);
        i++;
      }
      // This finishing task runs at 3500 ms, which is inside the 4000 ms gap that autoSpin leaves
      // between spins.
      new Handler().postDelayed(new CandyDelayedTask(this, 1), 3500L);
    } else {
      Toast.makeText(this, "No enough of balance", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_candy_table);
    int i2 = 0;
    while (i2 < 3) {
      this.adapters.add(new ElementsAdapter(this));
      i2++;
    }
    PreferencesManager preferencesManager = new PreferencesManager(this);
    this.preferencesManager = preferencesManager;
    ViewModelLazy lazyViewModel = this.viewModelLazy;
    // Reading viewModelLazy here is what first creates the view model. The stored balance is set
    // before the observers at the end are registered, so they receive it once they start.
    MutableLiveData<Long> balanceData = ((RollViewModel) lazyViewModel.getValue()).balance;
    PreferencesManager preferences = this.preferencesManager;
    balanceData.setValue(preferences.loadBalance());
    this.buttonBack = findViewById(R.id.image_back_table);
    this.rvRoll0 = findViewById(R.id.rv_roll_0);
    this.rvRoll1 = findViewById(R.id.rv_roll_1);
    this.rvRoll2 = findViewById(R.id.rv_roll_2);
    this.recyclerViews.add(this.rvRoll0);
    this.recyclerViews.add(this.rvRoll1);
    this.recyclerViews.add(this.rvRoll2);
    int j = 0;
    while (j < 3) {
      this.recyclerViews.get(j).setAdapter(this.adapters.get(j));
      // Each reel gets its own layout manager instance, because a RecyclerView cannot share one
      // with another RecyclerView.
      this.recyclerViews.get(j).setLayoutManager(new SpeedyLinearLayoutManager(this));
      j++;
    }
    this.tvRollBalance = findViewById(R.id.tv_roll_balance);
    this.tvCurrentAmount = findViewById(R.id.tv_current_amount);
    this.buttonSpin = findViewById(R.id.btn_roll);
    this.buttonMaxamount = findViewById(R.id.btn_max_amount);
    this.buttonMinamount = findViewById(R.id.btn_min_amount);
    this.buttonIncreaseamount = findViewById(R.id.btn_increase_amount);
    this.buttonDecreaseamount = findViewById(R.id.btn_decrease_amount);
    this.buttonAutoRoll = findViewById(R.id.btn_auto);
    this.rollList0 = new ArrayList<>();
    this.rollList1 = new ArrayList<>();
    this.rollList2 = new ArrayList<>();
    // Every reel gets each element as many times as its configured count
    Element[] elements = ElementData.elements;
    int k = 0;
    // The loop reads the first nine entries of ElementData.elements and ElementData.counts, so
    // both must have at least nine. If counts[k] is 3, each reel gets three copies of element k.
    while (k < 9) {
      int i3 = 0;
      int count = ElementData.counts[k];
      while (i3 < count) {
        elements = ElementData.elements;
        this.rollList0.add(elements[k]);
        this.rollList1.add(elements[k]);
        this.rollList2.add(elements[k]);
        i3++;
      }
      k++;
    }
    this.listsElements.add(this.rollList0);
    this.listsElements.add(this.rollList1);
    this.listsElements.add(this.rollList2);
    int index = 0;
    while (index < 3) {
      List localList = (List) this.listsElements.get(index);
      // Each list is shuffled on its own, so the three reels start in different orders even though
      // they hold the same elements.
      Collections.shuffle(localList);
      ElementsAdapter adapter2 = this.adapters.get(index);
      localList = (List) this.listsElements.get(index);
      adapter2.setElements((ArrayList) localList);
      this.adapters.get(index).shuffleElements();
      RecyclerView recyclerView = this.recyclerViews.get(index);
      ArrayList<Element> list2 = this.rollList0;
      // Every reel is scrolled to the last index of rollList0. This fits all three reels because
      // the one loop above gives every list the same size.
      recyclerView.scrollToPosition(list2.size() - 1);
      index++;
    }
    this.buttonBack.setOnClickListener(new CandyButtonListener(this, 0));
    this.buttonSpin.setOnClickListener(new CandyClickListener(this, 0));
    this.buttonIncreaseamount.setOnTouchListener(new CandyTouchListener(this, 0));
    this.buttonIncreaseamount.setOnClickListener(new CandyClickListener(this, 1));
    this.buttonDecreaseamount.setOnTouchListener(new CandyTouchListener(this, 1));
    this.buttonDecreaseamount.setOnClickListener(new CandyClickListener(this, 2));
    this.buttonMaxamount.setOnClickListener(new CandyButtonListener(this, 1));
    this.buttonMinamount.setOnClickListener(new CandyClickListener(this, 3));
    this.buttonAutoRoll.setOnClickListener(new CandyButtonListener(this, 2));
    // The animator rotates the auto button a full turn each second. A repeat count of -1 is
    // ValueAnimator.INFINITE and mode 1 is RESTART. It is only built here and not started.
    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.buttonAutoRoll, "rotation", new float[] { 0.0f, 360.0f });
    ofFloat.setDuration(1000L);
    ofFloat.setRepeatCount(-1);
    ofFloat.setRepeatMode(1);
    this.autoRollAnimator = ofFloat;
    getRollViewModel().balance.observe(this, new CandyStateObserver(this, 0));
    getRollViewModel().amount.observe(this, new CandyValueObserver(this, 0));
    getRollViewModel().autoSpin.observe(this, new CandyStateObserver(this, 1));
    getRollViewModel().spinning.observe(this, new CandyValueObserver(this, 1));
  }

  public final void disableButtons() {
    this.buttonSpin.setClickable(false);
    this.buttonAutoRoll.setClickable(false);
    this.buttonMinamount.setClickable(false);
    this.buttonMaxamount.setClickable(false);
    // The amount steppers are disabled rather than made unclickable, because a disabled view also
    // stops its touch listener from being called, while setClickable(false) would not.
    this.buttonIncreaseamount.setEnabled(false);
    this.buttonDecreaseamount.setEnabled(false);
  }

  public final void enableButtons() {
    this.buttonSpin.setClickable(true);
    this.buttonAutoRoll.setClickable(true);
    this.buttonMinamount.setClickable(true);
    this.buttonMaxamount.setClickable(true);
    this.buttonIncreaseamount.setEnabled(true);
    this.buttonDecreaseamount.setEnabled(true);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Saving on each lifecycle callback keeps the stored balance current however the activity
    // ends. saveBalance still reads the view model at this point.
    this.saveBalance();
  }

  @Override
  public final void onPause() {
    super.onPause();
    this.saveBalance();
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.saveBalance();
  }

  @Override
  public final void onStop() {
    super.onStop();
    this.saveBalance();
  }
}
