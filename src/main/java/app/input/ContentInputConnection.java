package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.input.e_2;
import app.input.f_2;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final e_2 dispatcher;

    public ContentInputConnection(final InputConnection inputConnection, final e_2 nDispatcher) {
        super(inputConnection, false);
        this.dispatcher = nDispatcher;
    }

    @Override
    public final boolean commitContent(final InputContentInfo inputContentInfo, final int flags, final Bundle bundle) {
        // content stays null when inputContentInfo is null or the API level is below 25.
        f_2 content = null;
        wrap:
        {
            if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
                content = new f_2(new f_2.a_2(inputContentInfo));
                break wrap;
            }
            content = null;
        }
        // dispatcher must be a CallbackDispatcher. If the dispatcher refuses the content, the call
        // is passed on to the wrapped connection.
        if (((CallbackDispatcher) this.dispatcher).commitContentFromIme(content, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
