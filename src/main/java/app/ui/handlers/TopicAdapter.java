/*
 * RecyclerView adapter for topic rows built on ListAdapter, which diffs each submitted list using
 * the static callback. Rows are inflated and bound by hand in onCreateViewHolder, then filled in
 * onBindViewHolder with a title, a formatted date and an image loaded by Glide. Clicking a row
 * goes through DialogClickListener kind 1, which calls the openTopic callback with the topic's id.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.fav_info_notes.data.model.topic.TopicDatabase;
import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import common.DateFormatter;

import databinding.ItemTopicBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopicAdapter extends ListAdapter<TopicDatabase, RecyclerView.ViewHolder> {
    /**
     * Callback given a topic id when a row is tapped; it is stored with an unchecked cast from the
     * wildcard type the constructor accepts.
     */
    public final Function1<Integer, Unit> openTopic;

    public TopicAdapter(
            @NonNull Function1<? super Integer, ?> openTopic
    ) {
        super(diffCallback);
        this.openTopic = (Function1<Integer, Unit>) openTopic;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopicViewHolder topicHolder = (TopicViewHolder) holder;
        // Reads from the adapter's current list, which ListAdapter swaps in after each diff
        // finishes, so the position matches what is displayed.
        final TopicDatabase item = getCurrentList().get(position);
        final Context context = holder.itemView.getContext();
        final Function1<Integer, Unit> openSomeTopic = openTopic;
        final ItemTopicBinding binding = topicHolder.binding;

        binding.title.setText(item.getTitle());
        binding.date.setText(DateFormatter.INSTANCE.format(item.getDate()));

        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(item.getImage());
        // Center-crop fills the image view from the topic's image source without stretching it.
        requestBuilder.transform(new CenterCrop())
                .into(binding.image);

        // A new listener is set on every bind, so a recycled view always opens the topic currently
        // bound to it.
        binding.itemLayout.setOnClickListener(
                new DialogClickListener(openSomeTopic, item, 1)
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.date;
        TextView date = ViewBindings.findChildViewById(view, R.id.date);
        // Each lookup runs only if the previous one succeeded, so id always holds the first view
        // found missing; a layout lacking only the title view reports the title id.
        if (date != null) {
            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.item_layout;
                ShapeableImageView itemLayout = ViewBindings.findChildViewById(view, R.id.item_layout);
                if (itemLayout != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        final ItemTopicBinding binding = new ItemTopicBinding(
                                (ConstraintLayout) view, date, image, itemLayout, title
                        );
                        return new TopicViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a required child is absent; the resource name puts the mismatched view
        // in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public static final int UNSET = 0;

        //  ---+
        //     | View
        public final ItemTopicBinding binding;

        //  ---------+
        //           | Inheriting
        public TopicViewHolder(@NonNull ItemTopicBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Shared by all adapter instances; being static, it exists before the constructor passes it to
     * the superclass.
     */
    public static final TopicDiffCallback diffCallback = new TopicDiffCallback();

    public static final class TopicDiffCallback extends DiffUtil.ItemCallback<TopicDatabase> {
        @Override
        public final boolean areItemsTheSame(
                @NonNull TopicDatabase oldItem,
                @NonNull TopicDatabase newItem
        ) {
            // Identity is the id, so an edited topic keeps its row and is shown as a change rather
            // than as a removal and insertion.
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(
                @NonNull TopicDatabase oldItem,
                @NonNull TopicDatabase newItem
        ) {
            // Contents compare with equals, so a change to any field that equals covers triggers a
            // rebind of that row.
            return Objects.equals(oldItem, newItem);
        }
    }
}
