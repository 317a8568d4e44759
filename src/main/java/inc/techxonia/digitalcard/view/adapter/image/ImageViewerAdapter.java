/*
 * Pages through ImageEntity images in a ViewPager, with each page a zoomable PhotoView.
 * instantiateItem inflates a page, turns the entity's image into a bitmap through
 * ImageUtils.getImage, adds the page to the container and returns the page view itself as its key.
 * isViewFromObject matches on that identity, and destroyItem removes that same view. These three
 * methods rely on each page view being its own key.
 */
package inc.techxonia.digitalcard.view.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.utils.ImageUtils;

import java.util.List;

public class ImageViewerAdapter extends PagerAdapter {
    private List<ImageEntity> images;
    LayoutInflater inflater;
    private Context mContext;


    public ImageViewerAdapter(Context mContext, List<ImageEntity> images) {
        this.images = images;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view as the
        // key object.
        return view == object;

    }


    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        ImageEntity imageEntity = this.images.get(position);
        View myImageLayout = inflater.inflate(R.layout.product_photo_viewpager_item, container, false);
        PhotoView photoView = myImageLayout.findViewById(R.id.show_image_list);
        photoView.setImageBitmap(ImageUtils.getImage(imageEntity.getImage()));
        container.addView(myImageLayout, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        return myImageLayout;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view itself, so it can be cast and removed directly.
        container.removeView((View) object);
    }


}
