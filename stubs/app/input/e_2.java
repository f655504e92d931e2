// Stand-in for the minified name of androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener:
// onCommitContent hands the content on to commitContentFromIme.
package app.input;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface e_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean commitContentFromIme(f_2 content, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        return commitContentFromIme(new f_2(new f_2.a_2((InputContentInfo) info.unwrap())), flags, opts);
    }
}
