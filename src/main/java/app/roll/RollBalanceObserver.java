/*
 * Observes a value for a RollFragment, with kind choosing the role: kind 0 writes a Long balance
 * into the balance text, and any other kind reads an auto-mode flag. When the flag is true, the
 * rotation animator resumes if paused or starts otherwise, and an auto roll is scheduled. When it
 * is false, the animator is paused so that a later true can resume it.
 */
package app.roll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.fav_info_notes.ui.table.roll.RollFragment;

public final class RollBalanceObserver implements Observer {
    public final RollFragment fragment;
    public final int kind;

    public RollBalanceObserver(RollFragment rollFragment, int kind) {
        this.kind = kind;
        this.fragment = rollFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Long balance = (Long) obj;
                TextView textBalance = this.fragment.textBalance;
                textBalance.setText(String.valueOf(balance));
                return;
            }
            default: {
                Boolean isAuto = (Boolean) obj;
                // A null Boolean would throw here on unboxing, so this source must emit only true
                // or false.
                if (isAuto) {
                    Animator animator = this.fragment.rotationAnimator;
                    if (animator.isPaused()) {
                        animator.resume();
                    } else {
                        ObjectAnimator objectAnimator = this.fragment.rotationAnimator;
                        objectAnimator.start();
                    }
                    this.fragment.scheduleAutoRoll();
                } else {
                    Animator animator = this.fragment.rotationAnimator;
                    animator.pause();
                }
                return;
            }
        }
    }
}
