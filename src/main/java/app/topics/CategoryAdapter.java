/*
 * Shows Category items in a RecyclerView list and refreshes rows by diffing each submitted list,
 * first by id and then by equals. onCreateViewHolder inflates item_category and wraps three child
 * views in a binding, throwing if any of them is absent. onBindViewHolder takes the item at the
 * position from the current list and hands it, with the click callback given to the constructor,
 * to the holder's bind. bind colours the row by the selection flag and attaches that callback to
 * the item button.
 */
package app.topics;

import android.annotation.SuppressLint;
import android.content.Context;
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

import app.ui.handlers.DialogClickListener;
import app.utils.ItemCategoryBinding;

import com.example.fav_info_notes.data.model.category.Category;
import com.google.android.material.imageview.ShapeableImageView;
import com.jokerinfogamer33.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryViewHolder> {
		public static final CategoryDiffCallback diffCallback = new CategoryDiffCallback();

		public static final class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {

				@Override
				public boolean areItemsTheSame(Category o, Category n) {
						// Rows are matched by id, so a category whose name or selection changes
						// counts as the same row and is updated in place rather than removed and
						// re-inserted.
						return o.getId() == n.getId();
				}

				@Override
				public boolean areContentsTheSame(@NonNull Category category, @NonNull Category other) {
						// A matched row is rebound only when Category.equals reports a difference,
						// so the selection colours refresh only if equals takes the selected state
						// into account.
						return Objects.equals(category, other);
				}
		}


		public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

				public final ItemCategoryBinding binding;

				public CategoryViewHolder(@NonNull ItemCategoryBinding binding) {
						super(binding.getRoot());
						this.binding = binding;
				}

				@SuppressLint("UseCompatLoadingForColorStateLists")
				public void bind(Context context, Category category, Function1<? super Category, kotlin.Unit> updateSomeCategory) {
						// Both branches set the background and the text colour because holders are
						// recycled; a row that showed a selected category would otherwise keep its
						// red tint.
						if (category.isSelected()) {
								binding.layoutItem.setBackgroundTintList(context.getColorStateList(R.color.red));
								binding.nameCategory.setTextColor(context.getResources().getColor(R.color.white));
						} else {
								binding.layoutItem.setBackgroundTintList(context.getColorStateList(R.color.white));
								binding.nameCategory.setTextColor(context.getResources().getColor(R.color.dark_purple));
						}
						binding.nameCategory.setText(category.getName());
						// A new listener is set on every bind, replacing the previous one, so a
						// recycled button always refers to the category now shown.
						binding.itemButton.setOnClickListener(new DialogClickListener(updateSomeCategory, category, 3));
				}

		}

		public final Function1<? super Category, kotlin.Unit> onCategoryClick;

		public CategoryAdapter(Function1<? super Category, Unit> onCategoryClick) {
				super(diffCallback);
				this.onCategoryClick = onCategoryClick;
		}

		@NonNull
		@Override
		public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
				// attachToRoot is false because RecyclerView attaches the item view itself.
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
				// Remember which view is looked up, so a missing one can be reported by name.
				int id = R.id.item_button;
				ShapeableImageView itemButton = ViewBindings.findChildViewById(view, R.id.item_button);
				if (itemButton != null) {
						// The id is advanced before each lookup, so when a lookup fails it names
						// that view.
						id = R.id.layout_item;
						ConstraintLayout layoutItem = ViewBindings.findChildViewById(view, R.id.layout_item);
						if (layoutItem != null) {
								id = R.id.name_category;
								TextView nameCategory = ViewBindings.findChildViewById(view, R.id.name_category);
								if (nameCategory != null) {
										// The cast requires the root of item_category to be a
										// ConstraintLayout.
										ItemCategoryBinding categoryItem = new ItemCategoryBinding((ConstraintLayout) view, itemButton, layoutItem, nameCategory);
										return new CategoryViewHolder(categoryItem);
								}
						}
				}
				// Reached only when a lookup returned null. For example, if item_button is found
				// but layout_item is not, id still holds layout_item and the message names it.
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		@Override
		public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
				Category currentCategory = getCurrentList().get(position);
				Context context = holder.itemView.getContext();
				holder.bind(context, currentCategory, onCategoryClick);
		}
}
