/*
 * Shows the images stored for one parent and child timestamp pair in a two-column staggered grid,
 * and opens a full-screen viewer when one is tapped. onCreateView reads the two timestamps from
 * the arguments, gets the view model, builds the adapter with an empty list, and then queries the
 * images and fills it. That order matters because the query needs the timestamps and fills the
 * adapter created just before it. A tap sends the same two timestamps and the tapped index on to
 * the ImageViewer activity.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.view.activity.ImageViewer;
import inc.techxonia.digitalcard.view.adapter.cardholder.IdCardImageAdapter;
import inc.techxonia.digitalcard.view.model.TempImage;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerFragment extends BaseFragment implements IdCardImageAdapter.RowClickListener {

    /**
     * Identify the record whose images are listed; both stay 0 when the fragment has no arguments,
     * and both are passed unchanged to the viewer.
     */
    private long parentTimeStamp;
    private long childTimeStamp;

    private ImageViewModel imageViewModel;

    private IdCardImageAdapter idCardImageAdapter;
    /**
     * Rebuilt on each setDataToAdapter call; each entry holds only the image bytes of one row.
     */
    private List<TempImage> tempImages;

    @BindView(R.id.rc_id_card_picture)
    RecyclerView rvIdCardPicture;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_gallery, container, false);
        ButterKnife.bind(this, view);

        // Without arguments the query below selects rows whose parentId and childID are both 0.
        if (getArguments() != null) {
            parentTimeStamp = getArguments().getLong("parent_timestamp", 0);
            childTimeStamp = getArguments().getLong("child_timestamp", 0);
        }

        initViewModel();
        setupAdapterAndRecyclerView();
        // Must come after the two calls above, because it uses both imageViewModel and
        // idCardImageAdapter.
        setDataToAdapter();

        return view;
    }

    private void initViewModel() {
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
    }

    private void setupAdapterAndRecyclerView() {
        // Starts empty; setDataToAdapter supplies the real list once the query has run.
        idCardImageAdapter = new IdCardImageAdapter(getContext(), new ArrayList<>());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the grid move items between its two columns to close gaps left by items of
        // different heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        rvIdCardPicture.setHasFixedSize(true);
        rvIdCardPicture.setLayoutManager(staggeredGridLayoutManager);
        rvIdCardPicture.setAdapter(idCardImageAdapter);
        idCardImageAdapter.setRowClickListener(this);
    }

    private void setDataToAdapter() {
        // Joins the timestamps into the SQL text, so parent 1700 and child 1800 give "... WHERE
        // parentId  = 1700 AND childID  = 1800".
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM image_table WHERE parentId "
                + " = " + parentTimeStamp + " AND childID " + " = " + childTimeStamp);
        tempImages = new ArrayList<>();
        // Each entity contributes only its image bytes, in query order, so grid positions match
        // the result order; an empty result leaves the grid empty.
        List<ImageEntity> imageList = imageViewModel.getAllImages(simpleSQLiteQuery);
        for (ImageEntity imageEntity : imageList) {
            TempImage tempImage = new TempImage();
            tempImage.setBlob(imageEntity.getImage());
            tempImages.add(tempImage);
        }
        idCardImageAdapter.setData(tempImages);
    }

    @Override
    public void open(TempImage tempImage, int position) {
        Intent i = new Intent(getContext(), ImageViewer.class);
        i.putExtra("parent_timestamp", parentTimeStamp);
        i.putExtra("child_timestamp", childTimeStamp);
        i.putExtra("POSITION", position);
        startActivity(i);
    }
}
