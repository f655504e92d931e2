/*
 * Handles a win for a RollFragment as a one-argument Kotlin function, doing nothing once the
 * fragment is detached. It highlights the second-to-last item of each of the three reels. It then
 * adds a payout to the balance, worked out from those items' coefficients and the last deducted
 * stake, and shows a toast.
 */
package app.roll;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.Element;

public final class RollWinLambda extends Lambda implements Function1 {
    public final RollFragment fragment;

    public RollWinLambda(RollFragment rollFragment) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.fragment = rollFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        // Skipped once the fragment is detached, since requireActivity below would throw then.
        if (this.fragment.isAdded()) {
            for (int i = 0; i < 3; i++) {
                // get(1) of the last three is the second-to-last item, and size - 2 is the same
                // position when listsElements.get(i) has the adapter's length. Notifying that
                // position rebinds the item, so ElementsAdapter plays its grow animation.
                this.fragment.adapters.get(i).getLastElements().get(1).highlighted = true;
                this.fragment.adapters.get(i).notifyItemChanged(this.fragment.listsElements.get(i).size() - 2);
            }
            Log.d("TAG_ROLL", "spin: You Win");
            RollFragment rollFragment = this.fragment;
            Objects.requireNonNull(rollFragment);
            ArrayList arrayList = new ArrayList();
            for (int i2 = 0; i2 < 3; i2++) {
                arrayList.add(rollFragment.adapters.get(i2).getLastElements().get(1));
            }
            Log.d("TAG_ROLL", "<<<----------------------------------------------------->>>");
            Log.d("TAG_ROLL", "getMoney: placed amount = " + rollFragment.getViewModel().getLastDeducted() + " | Coefs = " + ((Element) arrayList.get(0)).coefficient + " + " + ((Element) arrayList.get(1)).coefficient + " + " + ((Element) arrayList.get(2)).coefficient);
            Log.d("TAG_ROLL", "getMoney: total balance = " + String.valueOf(rollFragment.getViewModel().balance.getValue()));
            float f = rollFragment.getViewModel().getLastDeducted();
            // The average of the three coefficients times the stake, plus the stake, cut down to a
            // long. Example: coefficients 2, 3 and 4 with a stake of 10 give 3 × 10 + 10 = 40.
            long winAmount = (long) ((((Element) arrayList.get(0)).coefficient + ((Element) arrayList.get(1)).coefficient + ((Element) arrayList.get(2)).coefficient) / 3 * f + rollFragment.getViewModel().getLastDeducted());
            Log.d("TAG_ROLL", "getMoney: win amount = " + winAmount);
            MutableLiveData<Long> balance = rollFragment.getViewModel().balance;
            Long currentBalance = rollFragment.getViewModel().balance.getValue();
            // A null balance stays null and is not credited.
            balance.setValue(currentBalance == null ? null : Long.valueOf(currentBalance.longValue() + winAmount));
            Log.d("TAG_ROLL", "getMoney: total balance after win = " + String.valueOf(rollFragment.getViewModel().balance.getValue()));
            Toast.makeText(this.fragment.requireActivity(), "You win", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
