package app.roll;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.s_2;

import c9.k_2;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

import java.util.ArrayList;
import java.util.Objects;

import l9.l_2;
import m9.i_2;
import model.Element;

/**
 * Callback run after the win check. Highlighting and payout happen only when the fragment's check
 * passes.
 */
public final class RollWinLambda extends i_2 implements l_2 {
    public final RollFragment fragment;

    public RollWinLambda(RollFragment rollFragment) {
        super(1);
        this.fragment = rollFragment;
    }

    @Override
    public final Object r(Object obj) {
        ((Number) obj).longValue();
        if (this.fragment.x()) {
            for (int i = 0; i < 3; i++) {
                // Index 1 of the last three is the second-to-last item. This matches the position
                // size - 2 that is redrawn.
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
            Log.d("TAG_ROLL", "getMoney: total balance = " + String.valueOf(rollFragment.getViewModel().limit.d()));
            float f = rollFragment.getViewModel().getLastDeducted();
            // Payout is the average of the three coefficients times the placed amount, plus the
            // placed amount, truncated toward zero. Example: coefficients 2, 3 and 4 with 10
            // placed give 3 * 10 + 10 = 40.
            long winAmount = (long) ((((Element) arrayList.get(0)).coefficient + ((Element) arrayList.get(1)).coefficient + ((Element) arrayList.get(2)).coefficient) / 3 * f + rollFragment.getViewModel().getLastDeducted());
            Log.d("TAG_ROLL", "getMoney: win amount = " + winAmount);
            s_2<Long> balance = rollFragment.getViewModel().limit;
            Long currentBalance = rollFragment.getViewModel().limit.d();
            // A null balance stays null, and the win is not added.
            balance.k(currentBalance == null ? null : Long.valueOf(currentBalance.longValue() + winAmount));
            Log.d("TAG_ROLL", "getMoney: total balance after win = " + String.valueOf(rollFragment.getViewModel().limit.d()));
            Toast.makeText(this.fragment.T(), "You win", Toast.LENGTH_SHORT).show();
        }
        return k_2.a;
    }
}
