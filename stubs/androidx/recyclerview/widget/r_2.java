// Stand-in for the minified name of androidx.recyclerview.widget.DiffUtil: e_2 is its ItemCallback,
// with a = areContentsTheSame and b = areItemsTheSame.
package androidx.recyclerview.widget;

public final class r_2 {
    public abstract static class e_2 extends DiffUtil.ItemCallback<Object> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return b(oldItem, newItem);
        }
    }
}
