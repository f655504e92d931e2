/*
 * Kotlin one-argument callback that marks a winning spin on the activity: it highlights one
 * element on each of the first three reels, logs the last deducted amount and the coefficients,
 * credits the balance with the payout and shows a toast. It returns Unit in every case.
 */
package tablelisteners;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.Element;

public final class WinPayoutFunction extends Lambda implements Function1 {
    public final AncientTableActivity activity;

    public WinPayoutFunction(AncientTableActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        // With a null activity nothing happens and only Unit is returned.
        if (this.activity != null) {
            for (int i = 0; i < 3; i++) {
                this.activity.reels.get(i).getLastElements().get(1).highlighted = true;
                // Element 1 of each reel's last elements is flagged, then the adapter position
                // second from the end of that reel's items is rebound so the highlight is drawn.
                this.activity.reels.get(i).notifyItemChanged(this.activity.reelItems.get(i).size() - 2);
            }
            Log.d("TAG_ROLL", "spin: You Win");
            AncientTableActivity table = this.activity;
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                list.add(table.reels.get(i).getLastElements().get(1));
            }
            Log.d("TAG_ROLL", "<<<----------------------------------------------------->>>");
            Log.d("TAG_ROLL",
                    "getMoney: placed amount = " + table.getViewModel().getLastDeducted() + " | Coefs = "
                    + ((Element) list.get(0)).coefficient + " + "
                    + ((Element) list.get(1)).coefficient + " + " + ((Element) list.get(2)).coefficient);
            Log.d("TAG_ROLL", "getMoney: total balance = " + String.valueOf(table.getViewModel().balance.getValue()));
            // Example: coefficients 2, 3 and 4 with a last deducted amount of 10 give 9 / 3 * 10 +
            // 10 = 40, and the long cast drops any fraction.
            float placed = table.getViewModel().getLastDeducted();
            // Average coefficient of the three symbols times the stake, plus the stake itself
            long winAmount = (long) ((((Element) list.get(0)).coefficient + ((Element) list.get(1)).coefficient
                    + ((Element) list.get(2)).coefficient) / 3 * placed
                    + table.getViewModel().getLastDeducted());
            Log.d("TAG_ROLL", "getMoney: win amount = " + winAmount);
            MutableLiveData<Long> balance = table.getViewModel().balance;
            Long currentBalance = table.getViewModel().balance.getValue();
            // A null balance stays null rather than being credited.
            balance.setValue(currentBalance != null ? Long.valueOf(currentBalance.longValue() + winAmount) : null);
            Log.d("TAG_ROLL", "getMoney: total balance after win = " + String.valueOf(table.getViewModel().balance.getValue()));
            Toast.makeText(this.activity, "You win", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
