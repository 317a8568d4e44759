/*
 * Renders clipboard entries as swipeable rows and routes every row action to the one
 * RowClickListener given at construction. onBindViewHolder fills in the title, an optional
 * description, a relative timestamp and the favorite and secret icons. It then attaches click
 * handlers for view, edit, delete, share, favorite, secret and copy. The rows share one piece of
 * state, the swiped field, so that only one row stays swiped open: starting a swipe closes the row
 * that was open before, and the view, edit and delete actions close it before calling back.
 * setData swaps the list contents in place and redraws every row.
 */
package inc.techxonia.digitalcard.view.adapter.clipboard;

import android.content.Context;
import android.text.format.DateUtils;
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
import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;
import inc.techxonia.digitalcard.utils.SwipeLayout;

import java.util.List;

public class ClipboardAdapter extends RecyclerView.Adapter<ClipboardAdapter.ViewHolder> {
    private RowClickListener rowClickListener;
    private Context context;
    private List<ClipboardEntity> clipboardEntities;
    /**
     * Last row whose swipe began; it is not cleared after a reset, so it may point to a row that
     * is already closed.
     */
    private SwipeLayout swiped;

    public ClipboardAdapter(Context context, List<ClipboardEntity> clipboardEntities, RowClickListener rowClickListener) {
        this.context = context;
        this.clipboardEntities = clipboardEntities;
        this.rowClickListener = rowClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clipboard_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each setting below is made both ways because holders are recycled and would otherwise
        // keep the previous entry's text, visibility or icon; a null or empty title shows "N/A".
        ClipboardEntity clipboardEntity = clipboardEntities.get(position);
        //set data
        if (clipboardEntity.getTitle() != null && !clipboardEntity.getTitle().isEmpty())
            holder.tvTitle.setText(clipboardEntity.getTitle());
        else holder.tvTitle.setText("N/A");


        // A missing description hides the view with GONE, so the row collapses instead of showing
        // a blank line.
        if (clipboardEntity.getDescription() != null && !clipboardEntity.getDescription().isEmpty()) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(clipboardEntity.getDescription());
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }

        // Formats the entry's age relative to now with a one-second minimum resolution; for
        // example, a timestamp 90,000 ms old gives "1 minute ago".
        CharSequence time = DateUtils.getRelativeTimeSpanString(
                clipboardEntity.getTimeStamp(),
                System.currentTimeMillis(),
                DateUtils.SECOND_IN_MILLIS);

        holder.tvTime.setText(time);

        if (clipboardEntity.isFavorite()) {
            holder.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite));
        } else {
            holder.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
        }

        // A secret entry shows the unlock icon and a non-secret entry shows the lock icon.
        if (clipboardEntity.isSecret()) {
            holder.secret.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unlock_svg));
        } else {
            holder.secret.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lock_svg));
        }

        //listener
        holder.rlView.setOnClickListener(v -> {
            // Closes whichever row is swiped open before handing the entry on, so no row stays
            // open after the action.
            if (swiped != null)
                swiped.animateReset();
            rowClickListener.onViewClickListener(clipboardEntity);
        });
        holder.rlEdit.setOnClickListener(v -> {
            if (swiped != null)
                swiped.animateReset();
            rowClickListener.onEditClickListener(clipboardEntity);
        });
        holder.rlDelete.setOnClickListener(v -> {
            if (swiped != null)
                swiped.animateReset();
            rowClickListener.onDeleteClickListener(clipboardEntity);
        });

        holder.swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout menu, boolean moveToRight) {
                // Starting a swipe on a different row animates the open one shut, while swiping
                // the same row again leaves it alone; either way this row becomes the tracked one.
                if (swiped != null && swiped != menu) {
                    swiped.animateReset();
                }
                swiped = menu;
            }

            @Override
            public void onLeftStickyEdge(SwipeLayout menu, boolean moveToRight) {

            }

            @Override
            public void onRightStickyEdge(SwipeLayout menu, boolean moveToRight) {

            }

            @Override
            public void onSwipeClampReached(SwipeLayout menu, boolean moveToRight) {

            }
        });

        //listeners
        holder.share.setOnClickListener(v -> {
            // These four icon actions go straight to the listener and leave any open swipe as it
            // is.
            rowClickListener.share(clipboardEntity);
        });
        holder.favorite.setOnClickListener(v -> {
            rowClickListener.setFavUnFav(clipboardEntity);
        });
        holder.secret.setOnClickListener(v -> {
            rowClickListener.setSecret(clipboardEntity);
        });
        holder.copy.setOnClickListener(v -> {
            rowClickListener.onCopy(clipboardEntity);
        });
    }

    @Override
    public int getItemCount() {
        return clipboardEntities.size();
    }

    /**
     * Clears and refills the list handed to the constructor; passing that same list here would
     * empty it before addAll runs.
     */
    public void setData(List<ClipboardEntity> list) {
        clipboardEntities.clear();
        clipboardEntities.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fav)
        ImageView favorite;
        @BindView(R.id.iv_lock)
        ImageView secret;
        @BindView(R.id.iv_share)
        ImageView share;
        @BindView(R.id.iv_copy)
        ImageView copy;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;
        @BindView(R.id.rl_view)
        RelativeLayout rlView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.container)
        RelativeLayout container;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Each callback receives the entity captured when the row was bound.
     */
    public interface RowClickListener {

        void onViewClickListener(ClipboardEntity clipboardEntity);

        void onEditClickListener(ClipboardEntity clipboardEntity);

        void onDeleteClickListener(ClipboardEntity clipboardEntity);

        void share(ClipboardEntity clipboardEntity);

        void setFavUnFav(ClipboardEntity clipboardEntity);

        void setSecret(ClipboardEntity clipboardEntity);

        void onCopy(ClipboardEntity clipboardEntity);

    }
}
