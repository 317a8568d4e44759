/*
 * Lists TempImage items as thumbnails in a RecyclerView, each with a close button.
 * onBindViewHolder turns the item's blob into a Bitmap through ImageUtils.getImage and shows it,
 * and a close tap reports the item to the RowClickListener. The listener is not a constructor
 * argument, so setRowClickListener has to be called before any close button is tapped.
 */
package inc.techxonia.digitalcard.view.adapter.image;

import android.content.Context;
import android.graphics.Bitmap;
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

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private List<TempImage> tempImages;
    private Context context;
    /**
     * Set only through setRowClickListener and null until then.
     */
    private RowClickListener rowClickListener;


    public ImageAdapter(Context context, List<TempImage> tempImages) {
        this.context = context;
        this.tempImages = tempImages;

    }

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context; parent only supplies layout params because
        // attachToRoot is false.
        View v = LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false);
        return new ImageAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
        TempImage tempImage = tempImages.get(position);
        Bitmap bitmap = ImageUtils.getImage(tempImage.getBlob());
        holder.image.setImageBitmap(bitmap);
        holder.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound TempImage itself to the listener rather than its position.
                rowClickListener.onClose(tempImage);
            }
        });
    }


    /**
     * Empties and refills the list given at construction, then redraws all rows.
     */
    public void setData(List<TempImage> imagesList) {
        this.tempImages.clear();
        this.tempImages.addAll(imagesList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tempImages.size();
    }

    public void setRowClickListener(RowClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
    }

    public interface RowClickListener {
        void onClose(TempImage tempImage);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.closeBtn)
        ImageView closeBtn;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
