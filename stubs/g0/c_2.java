// Stand-in for the minified name of androidx.core.view.ContentInfoCompat (final there, so it wraps one): b_2 is
// its builder (c setLinkUri, b setExtras, a build); a_2 and c_3 are the API 31 and older builders, both
// handing on to ContentInfoCompat.Builder, which picks the platform path itself.
package g0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    public final ContentInfoCompat info;

    public c_2(ContentInfoCompat info) {
        this.info = info;
    }

    public interface b_2 {
        void c(Uri linkUri);

        void b(Bundle extras);

        c_2 a();
    }

    public static class c_3 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public c_3(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void c(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void b(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public c_2 a() {
            return new c_2(builder.build());
        }
    }

    public static final class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
