// Stand-in for the minified name of androidx.recyclerview.widget.ListAdapter: f is onCreateViewHolder,
// e onBindViewHolder, g submitList, d.f the current list.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class w_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final CurrentList d = new CurrentList();

    public w_2(r_2.e_2 diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerView.ViewHolder f(ViewGroup parent);

    public abstract void e(RecyclerView.ViewHolder holder, int position);

    public void g(List list) {
        submitList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e(holder, position);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        d.f = currentList;
    }

    public static final class CurrentList {
        public List<Object> f = Collections.emptyList();
    }
}
