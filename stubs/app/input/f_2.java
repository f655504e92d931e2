// Stand-in for the minified name of androidx.core.view.inputmethod.InputContentInfoCompat: a is its implementation
// (a_2), whose a/b/c/d/e hand on to getDescription/unwrap/getContentUri/requestPermission/getLinkUri.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class f_2 {
    public final a_2 a;

    public f_2(a_2 impl) {
        this.a = impl;
    }

    public static final class a_2 {
        private final InputContentInfoCompat info;

        public a_2(InputContentInfo info) {
            this.info = InputContentInfoCompat.wrap(info);
        }

        public ClipDescription a() {
            return info.getDescription();
        }

        public Object b() {
            return info.unwrap();
        }

        public Uri c() {
            return info.getContentUri();
        }

        public void d() {
            info.requestPermission();
        }

        public Uri e() {
            return info.getLinkUri();
        }
    }
}
