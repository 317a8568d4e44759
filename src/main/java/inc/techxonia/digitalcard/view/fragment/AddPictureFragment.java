/*
 * Collects pictures for a card from the camera or the gallery, crops each one with uCrop and keeps
 * the results as byte arrays in tempImages. A button tap checks permissions, opens the camera or a
 * chooser, and onActivityResult passes the picture to the cropper; the cropped result goes to
 * persisTempImage. Every change to the list (add, remove, initial load) is shown newest first and
 * passed whole to ImageManageListener. When the arguments carry parent and child timestamps, the
 * stored images for that pair are loaded from ImageViewModel on creation. The listener is called
 * without a null check, so it must be set before onCreateView when arguments exist.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.utils.ImageUtils;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.adapter.image.ImageAdapter;
import inc.techxonia.digitalcard.view.model.TempImage;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddPictureFragment extends Fragment {


    /**
     * The three codes tell the results apart in onActivityResult and onRequestPermissionsResult.
     */
    private static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 100;
    private static final int CAMERA_ACTION_PICK_REQUEST_CODE = 200;
    private static final int RequestPermissionCode = 9686;

    /**
     * "file:"-prefixed path of the last file made by getImageFile; the camera branch reads it back
     * when the photo returns.
     */
    private String currentPhotoPath = "";
    private File storageDir = null;
    /**
     * Taken in onAttach, which runs before onCreateView, so it is ready when the views are built.
     */
    private Context context;

    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;

    @BindView(R.id.open_from_camera)
    RelativeLayout openFromCamera;

    @BindView(R.id.open_from_gallery)
    RelativeLayout openFromGallery;

    private ImageManageListener imageManageListener;


    private ImageAdapter imageAdapter;
    private ImageViewModel imageViewModel;
    private List<TempImage> tempImages = new ArrayList<>();
    /**
     * Remembers which button asked for permissions, so onRequestPermissionsResult resumes the same
     * action after a grant.
     */
    private boolean isCameraButtonClick;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_picture, container, false);

        ButterKnife.bind(this, rootView);
        // Cache subfolder where camera shots and gallery copies are written before cropping.
        storageDir = Utils.getCacheDir(context, ".cacheFile");
        setupAdapterAndRecyclerView();


        openFromCamera.setOnClickListener(v -> {
            isCameraButtonClick = true;
            if (checkPermission())
                openCamera();
            else
                requestPermission();

        });


        openFromGallery.setOnClickListener(v -> {
            isCameraButtonClick = false;
            if (checkPermission())
                openImageChooser();
            else
                requestPermission();
        });


        // Shows the empty list before any stored images are loaded.
        setData(tempImages);


        // Scoped to the activity, so the same ViewModel instance is shared with the host activity.
        imageViewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);

        if (getArguments() != null) {
            // Missing keys fall back to 0, which still builds a valid query.
            long parentID = getArguments().getLong("parent_timestamp", 0);
            long childID = getArguments().getLong("child_timestamp", 0);

            String sqlQuery = "SELECT * FROM image_table WHERE parentId = " + parentID + " AND childID = " + childID;

            // getAllImages returns a plain list, so the stored images are read in this call rather
            // than observed.
            List<ImageEntity> imageEntities = imageViewModel.getAllImages(new SimpleSQLiteQuery(sqlQuery));
            tempImages = new ArrayList<>();
            for (ImageEntity entity : imageEntities) {
                TempImage tempImage = new TempImage();
                tempImage.setBlob(entity.getImage());
                tempImages.add(tempImage);
            }
            setData(tempImages);
            imageManageListener.getAllTempImage(tempImages);

        }


        return rootView;
    }

    /**
     * Shows the newest image first. A reversed copy is shown, so tempImages keeps the order the
     * images were added in.
     */
    private void setData(List<TempImage> tempImages) {
        List<TempImage> newestFirst = new ArrayList<>(tempImages);
        Collections.reverse(newestFirst);
        imageAdapter.setData(newestFirst);
    }

    private void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_GALLERY_REQUEST_CODE);
    }

    private void setupAdapterAndRecyclerView() {
        imageAdapter = new ImageAdapter(context, new ArrayList<>());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvImageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvImageList.setAdapter(imageAdapter);

        // Removal matches by object: the displayed copy holds the same TempImage objects, so the
        // tapped one is found in tempImages.
        imageAdapter.setRowClickListener(new ImageAdapter.RowClickListener() {
            @Override
            public void onClose(TempImage tempImage) {
                tempImages.remove(tempImage);
                setData(tempImages);
                imageManageListener.getAllTempImage(tempImages);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Gallery: the picked image is the crop source, and a new cache file is the crop
        // destination.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE) {

            try {
                Uri imageUri = data.getData();
                Uri toImageUri = Uri.fromFile(getImageFile());
                openCropActivity(imageUri, toImageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == CAMERA_ACTION_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Camera: the photo is cropped in place, over the file the camera wrote, so
            // currentPhotoPath must still point at it.
            Uri uri = Uri.parse(currentPhotoPath);
            openCropActivity(uri, uri);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {

            // Crop results with a null intent are ignored.
            final Uri resultUri = UCrop.getOutput(data);

            persisTempImage(resultUri);

        }
    }

    private void openCropActivity(Uri sourceUri, Uri destinationUri) {


        UCrop.Options options = new UCrop.Options();
        // The first argument is the index of the default ratio: 3 picks 16:9 from 1:2, 3:4, 3:2,
        // 16:9, 1:1.
        options.setAspectRatioOptions(3, new AspectRatio(null, 1, 2),
                new AspectRatio(null, 3, 4),
                new AspectRatio(null, 3, 2),
                new AspectRatio(null, 16, 9),
                new AspectRatio(null, 1, 1));
        options.setFreeStyleCropEnabled(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCropFrameColor(ContextCompat.getColor(context, R.color.colorAccent));

        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .withMaxResultSize(700, 1324)
                .start(context, this);


    }

    /**
     * Reads the cropped file fully into memory; on an IOException the image is skipped and the
     * list is left unchanged.
     */
    private void persisTempImage(Uri resultUri) {
        try {

            //converting it into blob(byte array)
            byte[] bytes = ImageUtils.getBytes(context.getContentResolver().openInputStream(resultUri));

            TempImage tempImage = new TempImage();
            tempImage.setBlob(bytes);
            // Appended at the end, so it appears first after setData reverses the list.
            tempImages.add(tempImage);
            setData(tempImages);
            imageManageListener.getAllTempImage(tempImages);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void openCamera() {

        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = null;

        try {
            file = getImageFile();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Uri uri;
        // From Android N, the camera app must receive a content URI from the FileProvider with
        // this authority, not a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "inc.techxonia.digitalcard" + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(imageCaptureIntent, CAMERA_ACTION_PICK_REQUEST_CODE);
    }

    private File getImageFile() throws IOException {

        // The timestamp keeps names apart, and createTempFile adds its own unique digits before
        // ".jpg".
        String imageFileName = "DIGITAL_CARD_" + System.currentTimeMillis() + "_";
        // mkdir creates only the last folder level and its result is not checked.
        storageDir.mkdir();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        currentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * Deletes the plain files directly inside a directory but not the contents of subfolders; a
     * file that is not a directory is left alone.
     */
    private void removeTempImage(File file) {
        try {
            String[] children;
            if (file.isDirectory()) {
                children = file.list();
                if (children != null) {
                    for (String child : children) {
                        new File(file, child).delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    // #########      PERMISSION SECTION      #########

    private boolean checkPermission() {
        // Both permissions are required by either button, even though the gallery path does not
        // use the camera.
        int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        return write == PackageManager.PERMISSION_GRANTED
                && camera == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, RequestPermissionCode);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RequestPermissionCode && grantResults.length > 0) {

            // The results come back in request order: index 0 is storage write and index 1 is
            // camera.
            boolean write = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean camera = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (write && camera) {
                if (isCameraButtonClick) {
                    openCamera();
                } else {
                    openImageChooser();
                }
            } else {
                Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }


    // #########      INTERFACE SECTION      #########

    public interface ImageManageListener {
        void getAllTempImage(List<TempImage> tempImages);
    }

    /**
     * Must be called before any image change, because each change calls the listener directly.
     */
    public void setImageManageListener(ImageManageListener imageManageListener) {
        this.imageManageListener = imageManageListener;
    }
}
