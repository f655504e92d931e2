// Stand-in for an R8-merged lambda class (target, int kind); kind 8 is ElementsAdapter's reset of a
// highlighted reel image once its 1.5x scale-up has ended: it scales the image back to normal.
package androidx.activity;

import android.view.View;

public final class d_2 implements Runnable {
    private final Object target;
    private final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = (View) target;
        view.animate().scaleX(1f).scaleY(1f).setDuration(1000);
    }
}
