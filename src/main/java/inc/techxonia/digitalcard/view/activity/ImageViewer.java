/*
 * Shows the stored images that match one parent/child timestamp pair in a swipeable pager with an
 * "n of total" indicator, and lets the user share the visible image. The intent extras choose the
 * rows and the start page. ImageViewModel returns the query as observable data, and each result
 * rebuilds the adapter, keeps the list for sharing and jumps back to the requested page. Sharing
 * writes the page's bytes to a temporary JPEG in a cache folder and passes it on through
 * FileProvider. onDestroy deletes the files directly inside that folder.
 */
package inc.techxonia.digitalcard.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.utils.ImageCustomViewPager;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.adapter.image.ImageViewerAdapter;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Show images
 */
public class ImageViewer extends BaseActivity {
    /**
     * Filled by ButterKnife.bind through ImageViewer_ViewBinding; the other views are looked up
     * with findViewById.
     */
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    private Toolbar toolbar;
    private ImageViewModel imageViewModel;
    private ImageViewerAdapter imageViewerAdapter;
    private ImageCustomViewPager mViewPager;
    /**
     * Query filters taken from the intent; a missing extra becomes 0.
     */
    private Long parentTimeStamp;
    private Long childTimeStamp;
    /**
     * Start page kept as text and parsed back with Integer.parseInt on each result; POSITION 2
     * becomes "2", page index 2 and indicator "3 of N".
     */
    private String pos;
    /**
     * Cache subfolder ".cacheFile" holding the temporary share files; emptied in onDestroy.
     */
    private File storageDir = null;
    /**
     * Size of the last loaded list, kept because onPageSelected has no access to the list.
     */
    private int totalPage = 0;
    /**
     * Replaced by each observed result; the share click indexes it with the pager's current item.
     */
    private List<ImageEntity> imageEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreen();
        setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);
        // Set before any share click or onDestroy, since both use this folder.
        storageDir = Utils.getCacheDir(ImageViewer.this, ".cacheFile");
        // Create a toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Initialize the view pager
        mViewPager = findViewById(R.id.view_pager);

        Intent intent = getIntent();
        if (intent != null) {
            parentTimeStamp = intent.getLongExtra("parent_timestamp", 0L);
            childTimeStamp = intent.getLongExtra("child_timestamp", 0L);
            pos = String.valueOf(intent.getIntExtra("POSITION", 0));
        }
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        // Both timestamps go straight into the WHERE clause; with no extras the query asks for
        // parentId 0 and childID 0.
        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT * FROM image_table WHERE parentId = " + parentTimeStamp + " AND childID = " + childTimeStamp);
        // Runs on every new result, so the pager returns to the intent's start page whenever the
        // stored images change.
        imageViewModel.getAllImage(sqLiteQuery).observe(this, imageList -> {
            totalPage = imageList.size();
            imageViewerAdapter = new ImageViewerAdapter(ImageViewer.this, imageList);
            setTempImageList(imageList);
            mViewPager.setAdapter(imageViewerAdapter);
            mViewPager.setCurrentItem((Integer.parseInt(pos)));
            // The indicator is 1-based: pos "0" with 4 images shows "1 of 4".
            tvIndicator.setText((Integer.parseInt(pos) + 1) + " of " + imageList.size());
        });
        ImageView ivCloseBtn = findViewById(R.id.closeBtn);
        ImageView ivShare = findViewById(R.id.share);
        ivCloseBtn.setOnClickListener(v -> onBackPressed());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index 2 with totalPage 5 shows "3 of 5".
                tvIndicator.setText((position + 1) + " of " + totalPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the stored bytes of the visible page to a fresh cache file, then hands
                // that file to the share sheet. With no image loaded the lookup throws into the
                // catch.
                FileOutputStream fos = null;
                try {
                    byte[] imageBytes = imageEntities.get(mViewPager.getCurrentItem()).getImage();
                    File imageFile = getImageFile();
                    // createTempFile has already created the empty file, so this delete runs each
                    // time; the FileOutputStream then recreates it at the same path.
                    if (imageFile.exists())
                        imageFile.delete();
                    fos = new FileOutputStream(imageFile.getPath());
                    fos.write(imageBytes);
                    fos.close();
                    shareImage(imageFile.getPath());
                } catch (Exception e) {
                    // Any failure on the way is only logged, and no share sheet opens.
                    Log.e("PictureDemo", "Exception in photoCallback", e);
                }
            }
        });
    }

    /**
     * Keeps the list object itself; no copy is made.
     */
    private void setTempImageList(List<ImageEntity> imageList) {
        imageEntities = imageList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeTempImage(storageDir);
    }

    /**
     * Remove temp image from storage
     *
     * @param dir path where image store it temp
     */
    private void removeTempImage(File dir) {
        try {
            // A missing folder is skipped; File.delete fails on a non-empty subfolder, so only
            // files directly in the folder are sure to go.
            if (dir.isDirectory()) {
                String[] children = dir.list();
                if (children != null)
                    for (String child : children)
                        new File(dir, child).delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show image in third party app
     *
     * @param imagePath path of image
     */
    private void shareImage(String imagePath) {
        // getUriForFile turns the cache path into a content URI under this authority; the
        // receiving app can read it because of the read grant flag added below.
        Uri photoURI = FileProvider.getUriForFile(ImageViewer.this, "inc.techxonia.digitalcard.provider", new File(imagePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chosen target activity is not kept in the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        startActivity(intent);
    }

    /**
     * Get instance of file of image
     *
     * @return file
     * @throws IOException IOException
     */
    private File getImageFile() throws IOException {
        // createTempFile adds a unique part after this prefix and appends ".jpg", so two shares in
        // the same millisecond still get separate files.
        String imageFileName = "DIGITAL_CARD_" + System.currentTimeMillis() + "_";
        // mkdir creates only the last folder level, and its result is ignored, so an existing
        // folder is fine.
        storageDir.mkdir();
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

}
