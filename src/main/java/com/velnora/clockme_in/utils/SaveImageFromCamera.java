/*
 * Captures one or more photos with the device camera, stamps each with the current date-time and
 * optional overlay text, compresses it, and shows the results in a large preview above a
 * horizontal thumbnail strip. onCreate checks permissions and either requests them or calls
 * startCapture. startCapture has the camera write into a file from createMediaFile, whose path is
 * kept in imageFilePath. onActivityResult then stamps and compresses that file and appends its
 * final path to the static selectedImagePaths list, which the thumbnail adapter displays. The
 * cancel, send and back handlers hide the preview UI, pass an img_cancel value to
 * ClockmeUtils.helper.saveString and finish the activity.
 */
package com.velnora.clockme_in.utils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnora.clockme_in.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import id.zelory.compressor.Compressor;

import app.listener.OnSectionClickListener;

public class SaveImageFromCamera extends AppCompatActivity implements OnSectionClickListener
{
    public RelativeLayout mainLayout;
    /**
     * Both paths hang off the external storage root; startCapture creates them with mkdir, which
     * makes only the last folder, so the temp folder can only be created once appDirectory exists.
     */
    public static String appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents/clockme/";
    public static String tempDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents/clockme/temp/";
    public Toolbar toolbar;
    public ImageView cancelButton;
    public ImageView sendButton;
    public ImageView addMoreButton;
    public ImageView previewImage;
    public LinearLayout thumbsContainer;
    /**
     * Static, so the list outlives each activity instance and can be read by other code after
     * finish; ThumbnailAdapter is handed this same list object, so appending to it and notifying
     * the adapter updates the strip.
     */
    public static List<String> selectedImagePaths=new ArrayList<String>();
    /**
     * Read by stampAndSaveImage: an empty value means that line of overlay text is skipped, and
     * name and location are drawn together only when both are non-empty.
     */
    public static String overlayName="";
    public static String overlayLocation="";
    public static String overlayNote="";
    public TextView statusText;
    public RecyclerView thumbnailList;
    public ThumbnailAdapter thumbAdapter;
    public Context appContext;
    public String pendingAction="";
    public BlockingQueue<Runnable> workQueue;
    public Executor executor;
    /**
     * The executor's work queue is bounded to maxPoolSize, so it holds at most 128 queued tasks;
     * keepAliveSeconds only trims threads above the 60 core threads.
     */
    public int corePoolSize = 60, maxPoolSize = 128;
    public int keepAliveSeconds = 1;
    public IntentFilter actionFilter;
    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    /**
     * Maps the EXIF orientation tag to the clockwise degrees passed to rotateBitmap, for example
     * ORIENTATION_ROTATE_90 gives 90; mirrored or transposed orientations, a missing tag and any
     * read error all give 0, leaving the image unrotated.
     */
    public static int getExifRotation(String imgPath){
        try
        {
            ExifInterface exif=new ExifInterface(imgPath);
            int rotationParam=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotationParam){
                case ExifInterface.ORIENTATION_NORMAL:
                    return 0;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }

    }
    public boolean multiSelectDone = false;
    public Bitmap previewBitmap=null;
    /**
     * Only builds the path and does not create the file on disk: any type other than IMAGE is
     * treated as video, for example IMAGE gives image_12345.jpg when the clock reads 12345 ms, in
     * the app-specific Documents folder.
     */
    public final File createMediaFile(String type)
    {
        File photoFile = null;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (IMAGE.equals(type)) {
            photoFile = new File(storageDir,IMAGE+ "_" + System.currentTimeMillis() + ".jpg");
        }
        else
        {
            photoFile = new File(storageDir,VIDEO+ "_" + System.currentTimeMillis() + ".mp4");
        }
        // Side effect that onActivityResult relies on: the camera result carries no path, so the
        // file to stamp is found through this field, and a second call before the result arrives
        // replaces it.
        imageFilePath = photoFile.getAbsolutePath();
        new StringBuilder().append("imageFilePath ").append(imageFilePath);
        return photoFile;
    }
    /**
     * Holds the pending capture's path, then after compression the compressed file's path, which
     * is what ends up in selectedImagePaths.
     */
    public String imageFilePath;
    public Uri captureUri;
    // Rotates the photo upright, draws the timestamp and overlay text on it and overwrites the file
    public void stampAndSaveImage(String path)
    {
        try
        {
            // Rotation is applied before the width and height are read, so the text positions are
            // measured on the upright image and land along its visual bottom edge.
            int rotation=getExifRotation(path);
            BitmapFactory.Options options=new BitmapFactory.Options();
            options.inPreferredConfig= Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            bitmap=rotateBitmap(bitmap,rotation);
            String dateTime=ClockmeUtils.helper.getCurrentDateTime();
            int w=bitmap.getWidth();
            int h=bitmap.getHeight();
            // A second full-size bitmap with the same config; the rotated photo is painted onto it
            // first and the text is then drawn over it.
            Bitmap result = Bitmap.createBitmap(w, h, bitmap.getConfig());
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setTextSize(125);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            // Lines are stacked upward from the bottom at 150 px steps, each 125 px tall text
            // starting 100 px from the left; for a 3000 px tall image the date baseline is at y
            // 2900, name and location at 2750 and the note at 2600.
            canvas.drawText(dateTime,100, h-100, paint);
            if(!overlayName.equals("") && !overlayLocation.equals(""))
            {
                canvas.drawText(overlayName+", "+overlayLocation,100, h-250, paint);
            }
            if(!overlayNote.equals(""))
            {
                canvas.drawText(overlayNote,100, h-400, paint);
            }

            // The stamped image overwrites the camera's own file at JPEG quality 100; if opening
            // the stream fails, out stays null and the following calls throw into the outer catch,
            // leaving the file as the camera wrote it.
            File imgFile=new File(path);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imgFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Asks the media scanner to index the rewritten JPEG so it can show up in the device's
            // media store.
            MediaScannerConnection.scanFile(SaveImageFromCamera.this, new String[] { imgFile.getPath() }, new String[] { "image/jpeg" }, null);

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * createBitmap with the rotation matrix returns a bitmap sized to the rotated bounds, so a
     * 4000x3000 photo turned 90 degrees comes back as 3000x4000; the true flag enables filtering
     * when pixels are resampled.
     */
    public final Bitmap rotateBitmap(Bitmap b, int rotationAmount)
    {
        Matrix matrix = new Matrix();
        //rotate the Bitmap
        matrix.postRotate(rotationAmount);
        int widthOrg = b.getWidth();
        int heightOrg = b.getHeight();

        Bitmap rotatedBitmap = Bitmap.createBitmap(b, 0, 0,widthOrg, heightOrg,matrix,true);
        return rotatedBitmap;
    }
    @Override
    public void onSectionClick(int type, View view)
    {

    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up views, and the views must be bound
        // before the toolbar, list and click setup steps use them.
        setContentView(R.layout.save_image_from_camera);
        try
        {
            appContext=this;

            if(Build.VERSION.SDK_INT>=33)
            {
                // From API 33 the storage permission in the request is replaced by
                // READ_MEDIA_IMAGES, matching the check hasCameraPermissions makes for SDK
                // versions above 32.
                requiredPermissions=new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES};
            }
            workQueue = new LinkedBlockingQueue<Runnable>(maxPoolSize);
            this.executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, workQueue);
            disableStrictMode();
            bindViews();
            setupToolbar();
            setupThumbnailList();
            setupClickListeners();
            actionFilter = new IntentFilter();
            actionFilter.addAction("Faliure");
            actionFilter.addAction("Stop");
            actionFilter.addAction("result");
            actionFilter.addAction("end");
            actionFilter.addAction("faliure");
            actionFilter.addAction("progress");
            actionFilter.addAction("start");
            // Because the list is static, paths from an earlier instance would otherwise still be
            // present when this one starts.
            selectedImagePaths.clear();
            if (!hasCameraPermissions())
            {
                requestCameraPermissions();
            }
            else
            {
                startCapture(false);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public boolean showThumbnails=true;
    private static final String IMAGE = "image";
    private static final String VIDEO = "video";
    public boolean addMoreClicked=false;
    public boolean captureInProgress = false;
    public String[] requiredPermissions =
            new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Returns true only when CAMERA and the version-specific second permission are both granted:
     * READ_MEDIA_IMAGES on API 33 and up, WRITE_EXTERNAL_STORAGE below; the string flag just
     * carries that result to the return.
     */
    private boolean hasCameraPermissions() {
        String CreateFileFlag = "0";

        if(Build.VERSION.SDK_INT>32)
        {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&

                    (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED))
            {

                CreateFileFlag = "1";
            }
            else
            {

                CreateFileFlag = "0";

            }
        }
        else {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&

                    (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
            {
                CreateFileFlag = "1";
            }
            else {
                CreateFileFlag = "0";
            }
        }

        if(CreateFileFlag.equals("1")){
            return true;
        }else{
            return false;
        }


    }

    private void requestCameraPermissions() {
        // Marks that a capture is waiting on the permission dialog; 23 is the request code that
        // onRequestPermissionsResult matches.
        pendingAction = "capture";
        ActivityCompat.requestPermissions(this, requiredPermissions, 23);
    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 23) {
            // The grant results follow the order of requiredPermissions, CAMERA first, and both
            // must be granted; if either is denied nothing further happens and the activity stays
            // open.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                if(!pendingAction.equals("")) {
                    // This path always restarts with isAddMore false, which clears
                    // selectedImagePaths, including when the request came from the add-more
                    // button.
                    startCapture(false);
                }
            }
        }
    }
    /**
     * Shows each path in selectedImagePaths as a thumbnail; tapping a thumbnail loads the same
     * image into the large previewImage.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {

        public List<String> paths;

        public ThumbnailAdapter(Context context, List<String> paths) {
            try {
                this.paths = paths;
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cam_preview_rv_item, parent, false);
            return new ThumbnailHolder(view);
        }

        @Override
        public void onBindViewHolder(final ThumbnailHolder holder, int position) {

            try {
                String item = paths.get(position);

                item="file://" + item;
                Glide.with(SaveImageFromCamera.this).load(item).into(holder.thumbView);
                holder.thumbView.setTag(item);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            holder.thumbView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    try
                    {
                        String item=(String)holder.thumbView.getTag();
                        Glide.with(SaveImageFromCamera.this).load(item).into(previewImage);
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            return paths.size();
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {

            public ImageView thumbView;

            public ThumbnailHolder(View itemView) {
                super(itemView);

                thumbView=(ImageView)itemView.findViewById(R.id.iv_thumbs);
            }
        }

    }

    /**
     * Fills the view fields that every later setup step and handler uses; a lookup failure is only
     * printed, leaving the rest of the fields unset.
     */
    public final void bindViews()
    {
        try
        {
            this.toolbar = (Toolbar) findViewById(R.id.toolbar);
            SaveImageFromCamera.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            this.cancelButton = (ImageView) findViewById(R.id.iv_cancel);
            this.addMoreButton = (ImageView) findViewById(R.id.iv_addmore);
            this.sendButton = (ImageView) findViewById(R.id.iv_send);
            this.previewImage = (ImageView) findViewById(R.id.img);
            this.thumbsContainer = (LinearLayout) findViewById(R.id.tumbs);
            this.thumbnailList = (RecyclerView) findViewById(R.id.horizontal_recycler_view_thumbnill);
            this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            this.mainLayout=(RelativeLayout)findViewById(R.id.main_layout);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public final void setupToolbar()
    {
        setSupportActionBar(toolbar);
    }
    public DrawerLayout drawerLayout;
    public final void disableStrictMode()
    {
        // permitAll lets disk work run on the main thread without StrictMode flagging it, since
        // onActivityResult decodes, stamps, compresses and deletes image files there;
        // setupThumbnailList applies the same policy again.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);
    }
    public final void setupThumbnailList() {
        try {
            // Items are laid out in a horizontal row; setHasFixedSize tells RecyclerView that
            // content changes do not alter the list's own size.
            this.thumbnailList.setHasFixedSize(true);

            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            this.thumbnailList.setLayoutManager(layoutManager);
            StrictMode.ThreadPolicy rules = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(rules);

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public final void startCapture(boolean isAddMore)
    {
        try
        {
            // A fresh capture starts a new set of photos; add-more keeps the existing paths so the
            // new photo is appended.
            if(isAddMore==false)
            {
                selectedImagePaths.clear();
            }
            try
            {
                File file = new File(appDirectory);
                if (!file.isDirectory() || !file.exists())
                {
                    file.mkdir();
                }
                file = new File(tempDirectory);
                if (!file.isDirectory() || !file.exists())
                {
                    file.mkdir();
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File imgFile = null;
            try
            {

                imgFile= createMediaFile(IMAGE);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            if (imgFile != null)
            {
                {
                    // The camera app receives a content URI from FileProvider and writes the
                    // full-size photo straight into imgFile; request code 1 is the one
                    // onActivityResult handles for camera results, and if the file path could not
                    // be built no camera is launched.
                    captureUri = FileProvider.getUriForFile(this,
                            "com.velnora.clockme_in.provider", imgFile);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                    startActivityForResult(captureIntent, 1);
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }
    public final void setupClickListeners()
    {
        try
        {

            addMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If permissions are missing the request path runs instead, and its callback
                    // restarts capture with isAddMore false.
                    addMoreClicked=true;
                    try {
                        if (!hasCameraPermissions()) {
                            requestCameraPermissions();
                        } else {
                            startCapture(true);
                        }
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            });
            // Cancel and send perform the same teardown and differ only in the img_cancel value
            // passed to saveString, true here and false for send; selectedImagePaths is left as it
            // is in both cases.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SaveImageFromCamera.this.mainLayout.setPadding(16,16,16,16);
                    SaveImageFromCamera.this.previewImage.setVisibility(View.GONE);
                    SaveImageFromCamera.this.thumbsContainer.setVisibility(View.GONE);
                    SaveImageFromCamera.this.thumbnailList.setVisibility(View.GONE);
                    SaveImageFromCamera.this.addMoreButton.setVisibility(View.GONE);
                    SaveImageFromCamera.this.sendButton.setVisibility(View.GONE);
                    ClockmeUtils.helper.saveString(SaveImageFromCamera.this, "img_cancel", "true");
                    SaveImageFromCamera.this.finish();
                }
            });
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        addMoreClicked=false;
                        SaveImageFromCamera.this.mainLayout.setPadding(16,16,16,16);
                        SaveImageFromCamera.this.previewImage.setVisibility(View.GONE);
                        SaveImageFromCamera.this.thumbsContainer.setVisibility(View.GONE);
                        SaveImageFromCamera.this.thumbnailList.setVisibility(View.GONE);
                        SaveImageFromCamera.this.addMoreButton.setVisibility(View.GONE);
                        SaveImageFromCamera.this.sendButton.setVisibility(View.GONE);
                        ClockmeUtils.helper.saveString(SaveImageFromCamera.this, "img_cancel", "false");
                        SaveImageFromCamera.this.finish();
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            });

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            new StringBuilder().append("requestCode ").append(requestCode);
            new StringBuilder().append("resultCode ").append(resultCode);

            String type="";
            // 2000: images picked from the gallery, 1: photo taken with the camera
            if (requestCode == 2000 && resultCode == Activity.RESULT_OK && data != null) {
                // The gallery branch appends every returned path and sets multiSelectDone, which
                // makes the display block below skip showing thumbnails.
                type="img";
                multiSelectDone = true;
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("Preparing your files please wait..");
                ArrayList<com.velnora.clockme_in.multipleimageselect.models.Image> images = data.getParcelableArrayListExtra
                        ("images");
                int imgSize=images.size();
                for(int i=0;i<imgSize;i++)
                {
                    selectedImagePaths.add(images.get(i).path);
                }

            }
            else if (requestCode == 1 && resultCode == RESULT_OK) {
                type="img";
                new StringBuilder().append("imageFilePath1 ").append(imageFilePath);
                try
                {
                    // stampAndSaveImage catches its own errors, so compression still runs on an
                    // unstamped photo; the stamped original is compressed at quality 60 into the
                    // app's Pictures folder and then deleted, so only the compressed copy stays.
                    stampAndSaveImage(imageFilePath);
                    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File oldFile=new File(imageFilePath);
                    File compressedImageFile = new Compressor(appContext)
                            .setQuality(60)
                            .setDestinationDirectoryPath(storageDir.getAbsolutePath())
                            .compressToFile(oldFile);

                    // If compression throws, this and the delete are skipped, so imageFilePath
                    // still names the stamped original and that path is what gets added below.
                    imageFilePath=compressedImageFile.getAbsolutePath();
                    if(oldFile.exists())
                    {
                        oldFile.delete();
                    }
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
                new StringBuilder().append("imageFilePath2 ").append(imageFilePath);
                selectedImagePaths.add(imageFilePath);
                Glide.with(this).load("file://"+imageFilePath).into(previewImage);

            }
            else if (requestCode == 1 && resultCode != RESULT_OK) {

                // A cancelled or failed camera capture closes the activity.
                SaveImageFromCamera.this.finish();
            }

            // The preview and strip are shown only after a camera photo in this call (type img),
            // with thumbnails enabled, no gallery selection done and at least one path present;
            // padding drops to 0 so the preview fills the screen.
            if(showThumbnails)
            {
                if(multiSelectDone==false)
                {
                    if(selectedImagePaths.size()!=0) {
                        if(type.equals("img"))
                        {
                            mainLayout.setPadding(0,0,0,0);
                            previewImage.setVisibility(View.VISIBLE);
                            thumbsContainer.setVisibility(View.VISIBLE);
                            thumbnailList.setVisibility(View.VISIBLE);
                            addMoreButton.setVisibility(View.VISIBLE);
                            sendButton.setVisibility(View.VISIBLE);

                            // A new adapter is built over the same static list each time, so the
                            // strip shows every photo captured so far in this set.
                            thumbAdapter = new ThumbnailAdapter(this, selectedImagePaths);
                            thumbnailList.setAdapter(thumbAdapter);
                            thumbAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        catch(Exception ex)
        {ex.printStackTrace();
        }
    }
    @Override
    public  void onBackPressed() {
        // Same teardown as the cancel button, passing true for img_cancel, run after the default
        // back handling.
        super.onBackPressed();
        mainLayout.setPadding(16,16,16,16);
        previewImage.setVisibility(View.GONE);
        thumbsContainer.setVisibility(View.GONE);
        thumbnailList.setVisibility(View.GONE);
        addMoreButton.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        ClockmeUtils.helper.saveString(SaveImageFromCamera.this, "img_cancel", "true");
        finish();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
