/*
 * Wraps an InputConnection so that content committed by an IME is first offered to a
 * CallbackDispatcher. The wrapped connection receives it only when that dispatcher declines.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener dispatcher;

    public ContentInputConnection(final InputConnection inputConnection, final OnCommitContentListener dispatcher) {
        // Passing false makes the wrapper immutable, so setTarget cannot later replace the wrapped
        // connection.
        super(inputConnection, false);
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean commitContent(final InputContentInfo inputContentInfo, final int flags, final Bundle bundle) {
        InputContentInfoCompat content = null;
        wrap:
        {
            // Content is wrapped only for non-null info on API 25 or later; otherwise the
            // dispatcher receives null.
            if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                content = InputContentInfoCompat.wrap(inputContentInfo);
                break wrap;
            }
            content = null;
        }
        if (((CallbackDispatcher) this.dispatcher).onCommitContent(content, flags, bundle)) {
            return true;
        }
        // When the dispatcher returns false, the original arguments go to the wrapped connection
        // unchanged.
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
