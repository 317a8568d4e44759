/*
 * Shows a list of TempImage blobs as image rows in a RecyclerView and reports taps on a row to a
 * listener. onCreateViewHolder inflates a row and binds its image view through ButterKnife.
 * onBindViewHolder passes the entry's blob to ImageUtils.getImage and hooks the click. setData
 * replaces the contents in place and redraws.
 */
package inc.techxonia.digitalcard.view.adapter.cardholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.ImageUtils;
import inc.techxonia.digitalcard.view.model.TempImage;

import java.util.List;

public class IdCardImageAdapter extends RecyclerView.Adapter<IdCardImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied: setData clears and refills this same list, so the caller's
     * list changes too.
     */
    private List<TempImage> tempImages;

    public IdCardImageAdapter(Context context, List<TempImage> tempImages) {
        this.context = context;
        this.tempImages = tempImages;
    }

    @NonNull
    @Override
    public IdCardImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_id_image_list, parent, false);
        return new IdCardImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdCardImageAdapter.ViewHolder holder, int position) {
        TempImage tempImage = tempImages.get(position);
        holder.image.setImageBitmap(ImageUtils.getImage(tempImage.getBlob()));
        holder.image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener is read when the tap happens, so setRowClickListener must have been
                // called by then; the position reported is the one captured at bind time.
                rowClickListener.open(tempImage, position);
            }
        });

    }

    public void setData(List<TempImage> list) {
        // list must not be the held list itself, or clear() empties it before addAll copies
        // anything.
        tempImages.clear();
        tempImages.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return tempImages.size();
    }

    public interface RowClickListener {
        void open(TempImage tempImage, int position);
    }

    private RowClickListener rowClickListener;


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRowClickListener(RowClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
    }
}
