/*
 * Binds id-card rows that overlap vertically. Each row has a swipe layer exposing view, edit and
 * delete actions, plus share, favorite and secret icons. onBindViewHolder sets the row margin,
 * fills texts with "N/A" for missing values, and wires every control to the RowClickListener. One
 * field shared by all rows remembers the last swiped row, so starting a new swipe or taking a
 * view, edit or delete action resets it.
 */
package inc.techxonia.digitalcard.view.adapter.cardholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.utils.ImageUtils;
import inc.techxonia.digitalcard.utils.SwipeLayout;
import inc.techxonia.digitalcard.utils.Utils;

import java.util.List;

/**
 * Lists id cards as overlapping swipeable rows, as InsuranceListAdapter does for policies, and
 * forwards every row action to the RowClickListener.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> {

    /**
     * Used for dimension sizes and string labels during binding.
     */
    private Context context;
    private List<IdCardEntity> idCardEntities;
    private RowClickListener rowClickListener;
    /**
     * The row swiped last, closed again when another row is swiped or an action is taken.
     */
    private SwipeLayout swiped;

    public CardListAdapter(Context context, List<IdCardEntity> idCardEntities, RowClickListener rowClickListener) {
        this.context = context;
        this.idCardEntities = idCardEntities;
        this.rowClickListener = rowClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_holder_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row after the first is pulled up over the one above.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        // Example: row 0 gets the small R.dimen._1sdp top margin, while row 1 and every later row
        // get the negative R.dimen._minus60sdp margin, which pulls them up.
        int marginTop = position == 0 ? R.dimen._1sdp : R.dimen._minus60sdp;
        // The resource is converted to pixels for the current screen. The params are read, changed
        // and set back, so the new margin takes effect.
        layoutParams.setMargins(0, context.getResources().getDimensionPixelSize(marginTop), 0, 0);
        holder.container.setLayoutParams(layoutParams);

        IdCardEntity idCardEntity = idCardEntities.get(position);
        // Cleared first so a recycled row never keeps the previous card's picture when this card
        // has none.
        holder.image.setImageBitmap(null);
        if (idCardEntity.getImage() != null) {
            holder.image.setImageBitmap(ImageUtils.getImage(idCardEntity.getImage()));
        }
        // The initial comes from the raw holder name, not from the "N/A" fallback.
        holder.tvInitialAlphabet.setText(Utils.splitFirstLetterFromWord(idCardEntity.getCardHolderName()));
        holder.tvCardHolderName.setText(orNa(idCardEntity.getCardHolderName()));
        // Label and value are joined here. Example: a card with an empty number shows the
        // card-number label, " : " and N/A.
        holder.tvCardNumber.setText(context.getString(R.string.card_number) + " : " + orNa(idCardEntity.getCardNumber()));
        holder.tvNationality.setText(context.getString(R.string.country) + " : " + orNa(idCardEntity.getCountry()));
        holder.tvIssueDate.setText(context.getString(R.string.issue_date) + " : " + orNa(idCardEntity.getIssueDate()));
        holder.tvExpiryDate.setText(context.getString(R.string.expiry_date) + " : " + orNa(idCardEntity.getExpiryDate()));
        // The icons reflect the current flags. Their taps below only report to the listener, so an
        // icon changes only on a later bind with updated data.
        holder.favorite.setImageResource(idCardEntity.isFavorite() ? R.drawable.ic_favorite : R.drawable.ic_like);
        holder.secret.setImageResource(idCardEntity.isSecret() ? R.drawable.ic_unlock_svg : R.drawable.ic_lock_svg);

        holder.rlView.setOnClickListener(v -> {
            // The open row is reset before the callback, so no row is left swiped after an action.
            closeSwiped();
            rowClickListener.onViewClickListener(idCardEntity);
        });
        holder.rlEdit.setOnClickListener(v -> {
            closeSwiped();
            rowClickListener.onEditClickListener(idCardEntity);
        });
        holder.rlDelete.setOnClickListener(v -> {
            closeSwiped();
            rowClickListener.onDeleteClickListener(idCardEntity);
        });
        holder.swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                // Starting a swipe on a different row snaps the old one back. Re-swiping the same
                // row leaves it alone.
                if (swiped != null && swiped != swipeLayout) {
                    swiped.animateReset();
                }
                // Only the latest row is remembered, and the field is shared across all bound
                // rows.
                swiped = swipeLayout;
            }

            // The remaining swipe events need no handling here.
            @Override
            public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
            }

            @Override
            public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {
            }

            @Override
            public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {
            }
        });
        // Unlike view, edit and delete, these three icons do not reset the swiped row.
        holder.share.setOnClickListener(v -> rowClickListener.share(idCardEntity));
        holder.favorite.setOnClickListener(v -> rowClickListener.setFavUnFav(idCardEntity));
        holder.secret.setOnClickListener(v -> rowClickListener.setSecret(idCardEntity));
    }

    /**
     * Does nothing if no row has been swiped yet. The field keeps its value after the reset.
     */
    private void closeSwiped() {
        if (swiped != null) {
            swiped.animateReset();
        }
    }

    private String orNa(String text) {
        // Null and empty strings both become "N/A"; a string of spaces is shown as it is.
        return text != null && !text.isEmpty() ? text : "N/A";
    }

    @Override
    public int getItemCount() {
        return idCardEntities.size();
    }

    /**
     * Replaces the held list's contents and rebinds every row.
     */
    public void setData(List<IdCardEntity> idCardEntities) {
        // Edits the constructor's list in place rather than replacing the reference.
        this.idCardEntities.clear();
        this.idCardEntities.addAll(idCardEntities);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView image;
        TextView tvInitialAlphabet;
        TextView tvCardHolderName;
        TextView tvCardNumber;
        TextView tvNationality;
        TextView tvIssueDate;
        TextView tvExpiryDate;
        ImageView favorite;
        ImageView secret;
        ImageView share;
        RelativeLayout rlView;
        RelativeLayout rlEdit;
        RelativeLayout rlDelete;
        SwipeLayout swipeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            image = itemView.findViewById(R.id.image);
            tvInitialAlphabet = itemView.findViewById(R.id.tv_initial_alphabet);
            tvCardHolderName = itemView.findViewById(R.id.tv_card_holder_name);
            tvCardNumber = itemView.findViewById(R.id.tv_card_number);
            tvNationality = itemView.findViewById(R.id.tv_nationality);
            tvIssueDate = itemView.findViewById(R.id.tv_issue_date);
            tvExpiryDate = itemView.findViewById(R.id.tv_expiry_date);
            favorite = itemView.findViewById(R.id.favorite);
            secret = itemView.findViewById(R.id.secret);
            share = itemView.findViewById(R.id.share);
            rlView = itemView.findViewById(R.id.rl_view);
            rlEdit = itemView.findViewById(R.id.rl_edit);
            rlDelete = itemView.findViewById(R.id.rl_delete);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
        }
    }

    /**
     * Callbacks receive the card itself, not its adapter position.
     */
    public interface RowClickListener {

        void share(IdCardEntity idCardEntity);

        void onDeleteClickListener(IdCardEntity idCardEntity);

        void onEditClickListener(IdCardEntity idCardEntity);

        void onViewClickListener(IdCardEntity idCardEntity);

        void setFavUnFav(IdCardEntity idCardEntity);

        void setSecret(IdCardEntity idCardEntity);
    }
}
