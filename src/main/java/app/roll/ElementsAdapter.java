/*
 * Feeds a RecyclerView from its own list of Element items, showing each item's drawable and
 * playing a grow animation on items flagged as highlighted. Other code sets the highlight flag,
 * clearHighlights resets it, and items are redrawn through the usual notify calls. shuffleElements
 * reorders the list in place and uses getLastElements to save the tail first. Callers that read
 * the tail of a reel use getLastElements as well.
 */
package app.roll;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jokerinfogamer33.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import model.Element;

public final class ElementsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Element> elements;

    public ElementsAdapter(Context context) {
        this.context = context;
        this.elements = new ArrayList<>();
    }

    public final void setElements(ArrayList<Element> elements) {
        // The caller's items are copied into this adapter's own list, so later changes to the
        // argument list are not seen.
        this.elements.clear();
        this.elements.addAll(elements);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return elements.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_element, parent, false);
        return new ElementHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ElementHolder elementHolder = (ElementHolder) holder;
        Object obj = elements.get(position);
        Element element = (Element) obj;

        Resources resources = context.getResources();
        // Views are recycled, so the drawable is set again on every bind.
        elementHolder.imageView.setImageDrawable(resources.getDrawable(element.imageRes, null));

        if (element.highlighted) {
            final ImageView imageView = elementHolder.imageView;
            // Both axes grow to 1.5 times their size over 1000 ms and run together in one
            // AnimatorSet.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.5f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.5f);

            scaleX.setDuration(1000);
            scaleY.setDuration(1000);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY);

            animatorSet.start();

            // The 1000 ms delay equals the animation length, so the task runs on the main thread
            // as the scale-up ends.
            new Handler(Looper.getMainLooper()).postDelayed(new ScaleResetTask(imageView, 8), 1000);
        } else {
            // Full opacity (255) for items that are not highlighted.
            elementHolder.imageView.setImageAlpha(255);
        }
    }

    public final void clearHighlights() {
        // Only the flags change and nothing is notified, so views already bound keep their look
        // until they are rebound.
        Iterator<Element> it = elements.iterator();
        while (it.hasNext()) {
            it.next().highlighted = false;
        }
    }

    // The last three elements are moved to the front after the rest is shuffled.
    public final void shuffleElements() {
        // The last three are taken off the end and put back at positions 0–2, so the strip keeps
        // its counts. Example: with 10 items, items 7, 8 and 9 become items 0, 1 and 2.
        ArrayList<Element> lastElements = getLastElements();

        int size = elements.size();
        // Removes the last element min(3, size) times.
        for (int i = 0; i < size; i++) {
            if (i < 3) {
                elements.remove(elements.size() - 1);
            }
        }

        Collections.shuffle(elements);

        int size2 = elements.size();
        // size2 is read after the removal, so the three saved items go back at 0, 1 and 2 only
        // when the list started with at least six items.
        for (int i2 = 0; i2 < size2; i2++) {
            if (i2 < 3) {
                elements.add(i2, lastElements.get(i2));
            }
        }
    }

    public final ArrayList<Element> getLastElements() {
        Log.d("ElementsAdapter", "--------------------");
        ArrayList lastElements = new ArrayList();
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            // Keeps indices from size - 3 upward: the last three items in order, or every item
            // when there are fewer than three. Index 1 of the result is the second-to-last item.
            if (i >= elements.size() - 3) {
                lastElements.add(elements.get(i));
                Log.d("ElementsAdapter", elements.get(i).name + i);
            }
        }
        Log.d("ElementsAdapter", "--------------------");
        return lastElements;
    }

    public final class ElementHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ElementHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.image_element);
            this.imageView = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_id);
            TextView textView = (TextView) findViewById2;
        }
    }
}
