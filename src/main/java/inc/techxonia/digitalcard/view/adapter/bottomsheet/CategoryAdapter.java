/*
 * Shows category icons, marking selected ones with a separate check image, and leaves exactly one
 * selected after any tap. A tap clears every other icon's flag in the held list, rebinds all rows,
 * then passes the tapped icon to the listener. setIcon swaps in new icons while keeping the same
 * list object the adapter reads from.
 */
package inc.techxonia.digitalcard.view.adapter.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.view.model.CategoryIcon;

import java.util.List;

/**
 * The icons a card category can take. One is selected at a time; a tap selects it and reports it
 * to the OnIconClickListener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Context context;
    private List<CategoryIcon> icons;
    private OnIconClickListener onIconClickListener;

    public CategoryAdapter(Context context, List<CategoryIcon> icons, OnIconClickListener onIconClickListener) {
        this.context = context;
        this.icons = icons;
        this.onIconClickListener = onIconClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryIcon categoryIcon = icons.get(position);
        holder.ivIcon.setImageResource(categoryIcon.getIcon());
        // The flag lives on the model, so a recycled holder shows the correct state on each bind.
        holder.ivSelected.setVisibility(categoryIcon.isSelect() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            for (CategoryIcon icon : icons) {
                // Compared by reference, so of two equal icons only the tapped instance becomes
                // selected.
                icon.setSelect(icon == categoryIcon);
            }
            // All rows rebind because the previously selected icon could be at any position.
            notifyDataSetChanged();
            // The listener runs after the flags change, so it can read the new selection from the
            // list.
            onIconClickListener.onCategoryIcon(categoryIcon);
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    /**
     * Replaces the held list's contents and rebinds every icon.
     */
    public void setIcon(List<CategoryIcon> icons) {
        // The constructor's list is edited in place, so a caller holding that list sees the new
        // icons too.
        this.icons.clear();
        this.icons.addAll(icons);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        ImageView ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_category_icon);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface OnIconClickListener {
        void onCategoryIcon(CategoryIcon categoryIcon);
    }
}
