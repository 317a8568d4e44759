/*
 * Fills a RecyclerView with dashboard tiles, each with a title, an icon from either a vector
 * resource or a remote URL, and an optional sponsor badge. A tap on a tile goes to the
 * DashboardItemClickListener passed in, along with the clicked container view, the item and its
 * position. The item list is held by reference, and setData refills it in place before redrawing
 * all rows.
 */
package inc.techxonia.digitalcard.view.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.listener.DashboardItemClickListener;
import inc.techxonia.digitalcard.view.model.DashboardData;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.CustomViewHolder> {
    private Context context;
    private List<DashboardData> dashboardData;
    private DashboardItemClickListener dashboardItemClickListener;

    public DashboardAdapter(Context context, List<DashboardData> dashboardData, DashboardItemClickListener dashboardItemClickListener) {
        this.context = context;
        this.dashboardItemClickListener = dashboardItemClickListener;
        this.dashboardData = dashboardData;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        DashboardData dashboardDataTemp = dashboardData.get(position);
        holder.tvName.setText(dashboardDataTemp.getTitle());

        // isSvgImage picks the icon source: true builds a vector drawable on the spot from the
        // resource id in getIcon, and false lets Picasso fetch getIconUrl in the background and
        // set the image once it loads.
        if (dashboardDataTemp.isSvgImage()) {
            VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(context.getResources(), dashboardDataTemp.getIcon(), null);
            holder.ivIcon.setImageDrawable(vectorDrawable);
        } else
            Picasso.get()
                    .load(dashboardDataTemp.getIconUrl())
                    .into(holder.ivIcon);

        // The badge is set to visible or GONE on every bind so a recycled holder does not keep the
        // previous tile's state.
        if (dashboardDataTemp.isSponsor()) {
            holder.ivPromotion.setVisibility(View.VISIBLE);
        } else {
            holder.ivPromotion.setVisibility(View.GONE);
        }

        holder.linearContainer.setOnClickListener(v -> {
            // position is the bind-time index captured by the lambda; it is passed along with
            // linearContainer, the view that received the click.
            dashboardItemClickListener.onItemClickListener(holder.linearContainer, dashboardDataTemp, position);
        });
    }

    @Override
    public int getItemCount() {
        return dashboardData.size();
    }

    public void setData(List<DashboardData> list) {
        // Passing the held list itself would clear it before addAll copies anything, leaving no
        // items.
        dashboardData.clear();
        dashboardData.addAll(list);
        notifyDataSetChanged();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_promotion)
        ImageView ivPromotion;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.linear_container)
        LinearLayout linearContainer;

        CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
