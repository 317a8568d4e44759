/*
 * Shows stored debit and credit cards in a RecyclerView, one flippable, swipeable card per row.
 * onBindViewHolder fills a row from a DebitCreditEntity and wires the flip, edit, delete, swipe
 * and CVV-reveal taps. Edit and delete taps go to the RowClickListener given at construction. Two
 * pieces of state span rows: the swiped field tracks the one row left open by a swipe, and each
 * entity's shown flag decides whether its CVV is visible, with at most one card showing it at a
 * time. setData replaces the list contents and redraws every row.
 */
package inc.techxonia.digitalcard.view.adapter.debitcredit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;
import inc.techxonia.digitalcard.utils.CardCategoryIconMapper;
import inc.techxonia.digitalcard.utils.SwipeLayout;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.utils.library.EasyFlipView;

import java.util.List;

public class DebitCreditAdapter extends RecyclerView.Adapter<DebitCreditAdapter.ViewHolder> {

    /**
     * List backing the rows. setData and the CVV toggle change it in place, so the list the caller
     * passed to the constructor changes too.
     */
    private List<DebitCreditEntity> debitCreditEntities;
    private Context context;
    /**
     * Swipe layout of the row swiped most recently. It is shared by all rows so that opening one
     * row can close another, and it stays null until the first swipe.
     */
    private SwipeLayout swiped;
    private RowClickListener rowClickListener;

    public DebitCreditAdapter(List<DebitCreditEntity> debitCreditEntities, Context context, RowClickListener rowClickListener) {
        this.debitCreditEntities = debitCreditEntities;
        this.rowClickListener = rowClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public DebitCreditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_debit_list, parent, false);
        return new DebitCreditAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DebitCreditEntity entity = debitCreditEntities.get(position);
        // Category 1 shows the debit label, 2 the credit label and 3 the unknown label. Any other
        // value sets no category text on this row.
        switch (entity.getCardCategory()) {
            case 1:
                holder.cardCategory.setText(context.getResources().getText(R.string.debit_card));
                break;
            case 2:
                holder.cardCategory.setText(context.getResources().getText(R.string.credit_card));
                break;
            case 3:
                holder.cardCategory.setText(context.getResources().getText(R.string.unknown_card));
                break;
        }
        holder.backCardLayout.setBackground(context.getResources().getDrawable(R.drawable.gradient_card_blue));
        holder.frontCardLayout.setBackground(context.getResources().getDrawable(R.drawable.gradient_card_blue));

        // Missing values show N/A. The expiry line keeps its prefix, so an empty expiry still
        // reads as the valid-thru label followed by N/A.
        setDataToRespectiveView(holder.bankName, "", entity.getBankName());
        setDataToRespectiveView(holder.cardHolderName, "", entity.getCardHolderName());
        setDataToRespectiveView(holder.expiryDate, context.getString(R.string.valid_thru) + " : ", entity.getExpiryDate());
        // The stored card number goes through Utils.decryptRSAToString, and the result goes
        // through Utils.formatCardNumber before it is displayed.
        String decryptedString = new Utils().decryptRSAToString(entity.getCardNumber());
        holder.cardNumber.setText(Utils.formatCardNumber(decryptedString));

        String decryptedText = new Utils().decryptRSAToString(entity.getCvv());
        holder.tvCvv.setText(decryptedText);

        holder.myEasyFlipView.setOnClickListener(view -> {
            holder.myEasyFlipView.flipTheView();
        });
        // Edit and delete first close any row left open by a swipe, then pass this row's entity to
        // the listener.
        holder.rlEdit.setOnClickListener(view -> {
            if (swiped != null) {
                swiped.animateReset();
            }
            this.rowClickListener.onEditClickListener(entity);
        });
        holder.rlDelete.setOnClickListener(view -> {
            if (swiped != null) {
                swiped.animateReset();
            }
            this.rowClickListener.onDeleteClickListener(entity);
        });

        holder.swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                // Starting a swipe on a different row resets the previously open one, so at most
                // one row stays swiped. Swiping the same row again leaves it alone.
                if (swiped != null && swiped != swipeLayout) {
                    swiped.animateReset();
                }
                swiped = swipeLayout;
            }
        });


        // The CVV text depends on the entity's shown flag. A hidden CVV shows ***; a shown one
        // displays the decryptRSAToString result, or N/A when that result is null or empty.
        if (entity.isShown()) {
            if (decryptedText != null && !decryptedText.isEmpty()) {
                holder.tvCvv.setText(decryptedText);
            } else {
                holder.tvCvv.setText("N/A");
            }
        } else {
            holder.tvCvv.setText("***");
        }


        // Only one card shows its CVV at a time
        holder.viewHide.setOnClickListener((view) -> {
            // Example with three cards where card 2 is shown: tapping card 0 clears card 2, then
            // toggles card 0 to shown. notifyDataSetChanged then rebinds all rows, so card 2 shows
            // *** again. Tapping card 0 a second time sets it back to hidden, leaving no card
            // shown.
            for (DebitCreditEntity debitCreditData : debitCreditEntities) {
                if (!entity.equals(debitCreditData)) {
                    debitCreditData.setShown(false);
                }
            }
            boolean isShown = entity.isShown();
            debitCreditEntities.get(position).setShown(!isShown);
            notifyDataSetChanged();
        });
        // The card type picks the brand icon through CardCategoryIconMapper, which returns a
        // drawable resource id.
        int image = CardCategoryIconMapper.getDebitCArdWithPosition(entity.getCardType());
        holder.ivCardType.setImageDrawable(context.getResources().getDrawable(image));

    }

    @Override
    public int getItemCount() {
        return debitCreditEntities.size();
    }

    /**
     * Clears and refills the adapter's own list rather than swapping the reference, then redraws
     * every row.
     */
    public void setData(List<DebitCreditEntity> debitCreditData) {
        debitCreditEntities.clear();
        debitCreditEntities.addAll(debitCreditData);
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the edit and delete buttons that a swipe reveals. Each callback receives the
     * row's entity.
     */
    public interface RowClickListener {
        void onEditClickListener(DebitCreditEntity debitCreditData);

        void onDeleteClickListener(DebitCreditEntity debitCreditData);
    }

    /**
     * Writes title + data, or title + N/A when data is null or empty. For example, an empty title
     * with null data gives just N/A.
     */
    public void setDataToRespectiveView(TextView textView, String title, String data) {
        if (data != null && !data.isEmpty()) {
            textView.setText(title + data);
        } else
            textView.setText(title + "N/A");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.myEasyFlipView)
        EasyFlipView myEasyFlipView;
        @BindView(R.id.tv_cvv)
        TextView tvCvv;
        @BindView(R.id.view_hide)
        ImageView viewHide;
        @BindView(R.id.back_card_layout)
        RelativeLayout backCardLayout;
        @BindView(R.id.bank_name)
        TextView bankName;
        @BindView(R.id.card_number)
        TextView cardNumber;
        @BindView(R.id.expiry_date)
        TextView expiryDate;
        @BindView(R.id.card_holder_name)
        TextView cardHolderName;
        @BindView(R.id.card_category)
        TextView cardCategory;
        @BindView(R.id.iv_card_type)
        ImageView ivCardType;
        @BindView(R.id.front_card_layout)
        RelativeLayout frontCardLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
