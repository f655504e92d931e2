/*
 * Kotlin Function1 built in Java as the roll view model's win callback. Its argument is ignored.
 * It reads the stopped reels from the activity's adapters, marks the middle row, pays into the
 * balance LiveData and shows a toast.
 */
package listeners;

import android.widget.Toast;

import com.example.fav_info_notes.ui.table.candy.CandyTableActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.Element;

/**
 * Win callback of the candy table: while the activity is alive it highlights the middle symbol of
 * each reel, adds the average coefficient times the stake, plus the stake, to the balance and
 * toasts.
 */
public final class CandyWinLambda extends Lambda implements Function1 {
    public final CandyTableActivity activity;

    public CandyWinLambda(CandyTableActivity activity) {
        // Lambda's arity argument, matching Function1's one parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // On a finishing activity nothing is marked, paid or shown.
        if (!this.activity.isFinishing()) {
            float coefficients = 0;
            for (int i = 0; i < 3; i++) {
                // The middle of a reel's last three elements sits at list position size - 2, the
                // cell redrawn below; with 30 cells that is index 28.
                Element element = this.activity.adapters.get(i).getLastElements().get(1);
                element.highlighted = true;
                coefficients += element.coefficient;
                this.activity.adapters.get(i).notifyItemChanged(this.activity.listsElements.get(i).size() - 2);
            }
            // Payout is the average coefficient times the stake, plus the stake. For example,
            // coefficients 2, 2 and 5 average 3, so a stake of 10 adds 40.
            long stake = this.activity.getRollViewModel().getLastDeducted();
            Long balance = this.activity.getRollViewModel().balance.getValue();
            if (balance != null) {
                // Arithmetic is in float and the cast drops the fraction, so an average of 1.5 on
                // a stake of 3 adds 7, not 7.5.
                this.activity.getRollViewModel().balance.setValue(balance + (long) (coefficients / 3 * stake + stake));
            }
            // The toast is shown even when a null balance left the balance unpaid.
            Toast.makeText(this.activity, "You win", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
