/*
 * Shows PromoItem cards in a RecyclerView. The owner edits items directly and then calls c(),
 * which redraws every row. Each bind fills a card from one item and sets a click that sends that
 * item's destination to the listener.
 */
package promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jokerinfogamer33.R;

import java.util.ArrayList;
import java.util.List;

import model.PromoItem;

/**
 * Promo cards of the home screen. A tap on a card hands its destination to the listener.
 */
public final class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.PromoViewHolder> {

    public interface Listener {
        void onNavigate(int dest);
    }

    public final Context context;
    public final Listener listener;
    public final List<PromoItem> items = new ArrayList<>();

    public PromoAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The obfuscated name the home screen calls after replacing items.
     */
    public final void c() {
        // The RecyclerView isn't told about direct edits to items, so without this call it keeps
        // showing the old rows and the old count.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PromoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent only
        // supplies the layout params the card is measured with.
        return new PromoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_promo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PromoViewHolder holder, int position) {
        final PromoItem item = items.get(position);
        holder.image.setImageResource(item.getImage());
        holder.title.setText(item.getTitle());
        // The lambda holds the item bound now. A later rebind of this holder replaces the
        // listener, so a tap never sends the destination of an item that has left this position.
        holder.itemView.setOnClickListener(view -> listener.onNavigate(item.getDestination()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PromoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public PromoViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.promo_image);
            this.title = view.findViewById(R.id.promo_title);
        }
    }
}
