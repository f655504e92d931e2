package tablelisteners;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.s_2;

import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity;

import java.util.ArrayList;

import ktbase.UnitValue;
import ktfunctions.UnaryFunction;
import ktjvm.ArityLambda;
import slotmodel.ReelSymbol;

/**
 * Function of arity 1 that takes a number and always returns Unit.
 */
public final class WinPayoutFunction extends ArityLambda implements UnaryFunction {
    public final AncientTableActivity activity;

    public WinPayoutFunction(AncientTableActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        if (this.activity == null) {
            // Marks item 1 of each of the three reels as winning.
            for (int i = 0; i < 3; i++) {
                ((ReelSymbol) this.activity.reels.get(i).getItems().get(1)).winning = true;
                this.activity.reels.get(i).scrollToPosition(this.activity.reelItems.get(i).size() - 2);
            }
            Log.d("TAG_ROLL", "spin: You Win");
            AncientTableActivity table = this.activity;
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                list.add(table.reels.get(i).getItems().get(1));
            }
            Log.d("TAG_ROLL", "<<<----------------------------------------------------->>>");
            Log.d("TAG_ROLL",
                    "getMoney: placed amount = " + table.getViewModel().placedAmount + " | Coefs = "
                    + ((ReelSymbol) list.get(0)).coefficient + " + "
                    + ((ReelSymbol) list.get(1)).coefficient + " + " + ((ReelSymbol) list.get(2)).coefficient);
            Log.d("TAG_ROLL", "getMoney: total balance = " + String.valueOf(table.getViewModel().balance.d()));
            // Coefficients 2, 3 and 4 with a stake of 10 give 9 / 3 * 10 + 10 = 40; the cast to
            // long drops any fraction.
            float placed = table.getViewModel().placedAmount;
            // Average coefficient of the three symbols times the stake, plus the stake itself
            long winAmount = (long) ((((ReelSymbol) list.get(0)).coefficient + ((ReelSymbol) list.get(1)).coefficient
                    + ((ReelSymbol) list.get(2)).coefficient) / 3 * placed
                    + table.getViewModel().placedAmount);
            Log.d("TAG_ROLL", "getMoney: win amount = " + winAmount);
            s_2<Long> balance = table.getViewModel().balance;
            Long currentBalance = table.getViewModel().balance.d();
            // A null balance stays null and does not receive the win.
            balance.k(currentBalance != null ? Long.valueOf(currentBalance.longValue() + winAmount) : null);
            Log.d("TAG_ROLL", "getMoney: total balance after win = " + String.valueOf(table.getViewModel().balance.d()));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "You win", 0).show();
        }
        return UnitValue.INSTANCE;
    }
}
