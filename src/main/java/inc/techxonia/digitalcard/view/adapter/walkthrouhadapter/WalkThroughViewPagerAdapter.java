/*
 * Supplies the walkthrough pages to a ViewPager, one slide per WalkThroughData entry.
 * instantiateItem inflates a slide and fills its vector image, title and description from the
 * entry at that position. It then adds the slide to the container and returns the view itself as
 * the page key. isViewFromObject matches by identity, and destroyItem removes that same view.
 */
package inc.techxonia.digitalcard.view.adapter.walkthrouhadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.view.model.WalkThroughData;

import java.util.List;

public class WalkThroughViewPagerAdapter extends PagerAdapter {

    private List<WalkThroughData> tutorial;
    private Context context;
    private LayoutInflater layoutInflater;

    public WalkThroughViewPagerAdapter(List<WalkThroughData> tutorial, Context context) {
        this.tutorial = tutorial;
        this.context = context;
    }

    /**
     * -1 means no page has been made primary yet; setPrimaryItem stores the position and returns
     * early when it repeats.
     */
    private int currentPosition = -1;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View sliderLayout = LayoutInflater.from(container.getContext())
                .inflate(R.layout.walkthrough_slide, null);
        ImageView imageView = sliderLayout.findViewById(R.id.tutorial_image);
        TextView title = (TextView) sliderLayout.findViewById(R.id.tutorial_title);
        TextView desc = (TextView) sliderLayout.findViewById(R.id.tutorial_desc);
        // The entry's image value is passed as the resource id of a vector drawable.
        imageView.setImageDrawable(VectorDrawableCompat.create(context.getResources(), tutorial.get(position).getImage(), null));
        title.setText(tutorial.get(position).getTitle());
        desc.setText(tutorial.get(position).getDescription());
        container.addView(sliderLayout);
        return sliderLayout;
    }

    @Override
    public int getCount() {
        return tutorial.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (currentPosition == position) {
            return;
        }

        currentPosition = position;
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This identity check works because instantiateItem returns the inflated view as its key
        // object.
        return view == o;
    }
}
