/*
 * Binds one row per card category from a list it edits in place, and routes three touch targets
 * per row to RowClickListener methods. onBindViewHolder picks the icon, builds a plural count
 * string from the resources, and sets fresh click lambdas that capture that row's category.
 * setData replaces the rows while keeping the list object given to the constructor.
 */
package inc.techxonia.digitalcard.view.adapter.cardholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;
import inc.techxonia.digitalcard.utils.CardCategoryIconMapper;

import java.util.List;

/**
 * Lists card categories with their icon, name and card count. A row tap opens the category; the
 * edit and delete buttons go to the RowClickListener.
 */
public class CardCategoryAdapter extends RecyclerView.Adapter<CardCategoryAdapter.ViewHolder> {

    /**
     * Used for the plural resources. Inflation takes the parent's context instead.
     */
    private Context context;
    private List<CardCategoryEntity> categories;
    private RowClickListener rowClickListener;

    public CardCategoryAdapter(Context context, List<CardCategoryEntity> categories, RowClickListener rowClickListener) {
        this.context = context;
        this.categories = categories;
        this.rowClickListener = rowClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardCategoryEntity category = categories.get(position);
        // The stored icon is a drawable id; a row without one shows the icon of its position.
        int icon = category.getCardIcon() != 0 ? category.getCardIcon()
                : CardCategoryIconMapper.getIconAssociateWithPosition(category.getCardPosition());
        holder.ivIcon.setImageResource(icon);
        holder.tvName.setText(category.getCategoryName());
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // A count of 1 and a count of 5 can therefore select different forms.
        holder.tvCount.setText(context.getResources().getQuantityString(R.plurals.category_card_count,
                category.getCount(), category.getCount()));
        // Listeners are reset on every bind, so a recycled holder reports the category it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(v -> rowClickListener.onViewClickListener(category));
        holder.tvEdit.setOnClickListener(v -> rowClickListener.onEditClickListener(category));
        holder.tvDelete.setOnClickListener(v -> rowClickListener.onDeleteClickListener(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Replaces the held list's contents and rebinds every row.
     */
    public void setData(List<CardCategoryEntity> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvCount;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_category_icon);
            tvName = itemView.findViewById(R.id.tv_category_name);
            tvCount = itemView.findViewById(R.id.tv_card_count);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Each callback receives the category object, so handlers need not look up a position that may
     * have shifted.
     */
    public interface RowClickListener {

        void onDeleteClickListener(CardCategoryEntity category);

        void onEditClickListener(CardCategoryEntity category);

        void onViewClickListener(CardCategoryEntity category);
    }
}
