/*
 * Shows a list of insurance entities as swipeable, overlapping card rows in a RecyclerView and
 * forwards each row action to a RowClickListener. onCreateViewHolder inflates the card-holder row
 * layout, and ViewHolder binds its views through ButterKnife. onBindViewHolder then fills those
 * views from the entity at that position and attaches listeners that capture that entity. All rows
 * share the swiped field, which holds the row whose swipe began last so that only one row stays
 * open, while setData replaces the list's contents in place and redraws every row.
 */
package inc.techxonia.digitalcard.view.adapter.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;
import inc.techxonia.digitalcard.utils.ImageUtils;
import inc.techxonia.digitalcard.utils.SwipeLayout;
import inc.techxonia.digitalcard.utils.Utils;

import java.util.List;

public class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied; setData clears and refills this same list, so the caller's
     * list changes with it.
     */
    private List<InsuranceEntity> insuranceEntities;

    private RowClickListener rowClickListener;


    public InsuranceListAdapter(Context context, List<InsuranceEntity> insuranceEntities, RowClickListener rowClickListener) {
        this.context = context;
        this.insuranceEntities = insuranceEntities;
        this.rowClickListener = rowClickListener;
    }

    @Override
    public InsuranceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_holder_list, parent, false);
        return new InsuranceListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first row gets a small top margin and every later row a negative one, which pulls
        // each card up under the previous card so the rows overlap like a stack.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        int marginTop = position == 0 ? R.dimen._1sdp : R.dimen._minus60sdp;
        layoutParams.setMargins(0, context.getResources().getDimensionPixelSize(marginTop), 0, 0);
        holder.container.setLayoutParams(layoutParams);
        InsuranceEntity insuranceEntity = insuranceEntities.get(position);
        // Clearing first stops a recycled holder from showing the bitmap of the entity it
        // displayed before.
        holder.image.setImageBitmap(null);
        if (insuranceEntity.getImage() != null) {
            holder.image.setImageBitmap(ImageUtils.getImage(insuranceEntity.getImage()));
        } else {
            // With no image, the nickname's initials (at most two) are shown instead.
            holder.tvInitialAlphabet.setText(Utils.splitFirstLetterFromWord(insuranceEntity.getCardNickName()));
        }
        // Each text falls back to "N/A" when its value is null or empty. The policy number and
        // both dates are shown as label, " : ", value, so a missing policy number shows the
        // policy_number string followed by " : N/A".
        if (checkFielsNotEmpty(insuranceEntity.getCardNickName())) {
            holder.tvCardNickName.setText(insuranceEntity.getCardNickName());
        } else {
            holder.tvCardNickName.setText("N/A");
        }
        if (checkFielsNotEmpty(insuranceEntity.getInsuranceProvider())) {
            holder.tvInsuranceProvider.setText(insuranceEntity.getInsuranceProvider());
        } else {
            holder.tvInsuranceProvider.setText(context.getString(R.string.insurance_provider) + " : " + "N/A");
        }
        if (checkFielsNotEmpty(insuranceEntity.getPolicyNumber())) {
            holder.tvPolicyNumber.setText(context.getString(R.string.policy_number) + " : " + insuranceEntity.getPolicyNumber());
        } else {
            holder.tvPolicyNumber.setText(context.getString(R.string.policy_number) + " : " + "N/A");
        }
        if (checkFielsNotEmpty(insuranceEntity.getEffectiveDate())) {
            holder.tvEffectiveDate.setText(context.getString(R.string.effective_date) + " : " + insuranceEntity.getEffectiveDate());
        } else {
            holder.tvEffectiveDate.setText(context.getString(R.string.effective_date) + " : " + "N/A");
        }
        if (checkFielsNotEmpty(insuranceEntity.getExpiryDate())) {
            holder.tvExpiryDate.setText(context.getString(R.string.expiry_date) + " : " + insuranceEntity.getExpiryDate());
        } else {
            holder.tvExpiryDate.setText(context.getString(R.string.expiry_date) + " : " + "N/A");
        }


        // Both icons are chosen on every bind, so a recycled holder does not keep the icon state
        // of a previous entity.
        if (insuranceEntity.isFavorite()) {
            holder.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite));
        } else {
            holder.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
        }

        if (insuranceEntity.isSecret()) {
            holder.secret.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unlock_svg));
        } else {
            holder.secret.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lock_svg));
        }

        // Tapping view, edit or delete first animates any swiped-open row closed, then hands this
        // row's entity to the listener.
        holder.rlView.setOnClickListener(v -> {
            if (swiped != null) {
                swiped.animateReset();
            }
            rowClickListener.onViewClickListener(insuranceEntity);
        });

        holder.rlEdit.setOnClickListener(v -> {
            if (swiped != null) {
                swiped.animateReset();
            }
            rowClickListener.onEditClickListener(insuranceEntity);
        });

        holder.rlDelete.setOnClickListener(v -> {
            if (swiped != null) {
                swiped.animateReset();
            }
            rowClickListener.onDeleteClickListener(insuranceEntity);
        });
        holder.swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {

            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                // Starting a swipe on one row animates the previously opened row back, and
                // swipeLayout becomes the one open row; swiping the same row again leaves it
                // alone.
                if (swiped != null && swiped != swipeLayout) {
                    swiped.animateReset();
                }
                swiped = swipeLayout;
            }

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

        // Share, favorite and secret only forward the entity. Nothing here changes the icons,
        // which are redrawn on the next bind.
        holder.share.setOnClickListener(v -> {
            rowClickListener.share(insuranceEntity);

        });

        holder.favorite.setOnClickListener(v -> {
            rowClickListener.setFavUnFav(insuranceEntity);
        });

        holder.secret.setOnClickListener(v -> {
            rowClickListener.setSecret(insuranceEntity);
        });

    }

    /**
     * One field shared by the listeners of every row, not one per holder; it is null until the
     * first swipe begins and is never reset to null here.
     */
    private SwipeLayout swiped;

    /**
     * True only for a non-null, non-empty string; a string of spaces counts as filled.
     */
    private boolean checkFielsNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    @Override
    public int getItemCount() {
        return insuranceEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_card_holder_name)
        TextView tvCardNickName;
        @BindView(R.id.tv_card_number)
        TextView tvInsuranceProvider;
        @BindView(R.id.tv_nationality)
        TextView tvPolicyNumber;
        @BindView(R.id.tv_issue_date)
        TextView tvEffectiveDate;
        @BindView(R.id.tv_expiry_date)
        TextView tvExpiryDate;
        @BindView(R.id.tv_initial_alphabet)
        TextView tvInitialAlphabet;
        @BindView(R.id.favorite)
        ImageView favorite;
        @BindView(R.id.secret)
        ImageView secret;
        @BindView(R.id.share)
        ImageView share;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;
        @BindView(R.id.rl_view)
        RelativeLayout rlView;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives each row action along with the entity the row showed when it was last bound.
     */
    public interface RowClickListener {

        void share(InsuranceEntity insuranceEntity);

        void onDeleteClickListener(InsuranceEntity insuranceEntity);

        void onEditClickListener(InsuranceEntity insuranceEntity);

        void onViewClickListener(InsuranceEntity insuranceEntity);

        void setFavUnFav(InsuranceEntity insuranceEntity);

        void setSecret(InsuranceEntity insuranceEntity);
    }

    /**
     * The list is cleared before copying, so passing in the very list this adapter already holds
     * would leave it empty. notifyDataSetChanged rebinds every row, which also recomputes the
     * overlap margins.
     */
    public void setData(List<InsuranceEntity> insuranceEntities) {
        this.insuranceEntities.clear();
        this.insuranceEntities.addAll(insuranceEntities);
        notifyDataSetChanged();
    }
}
