/*
 * Previews a comma-separated list of images from the launching intent's "images" extra. A
 * horizontal thumbnail strip shows every entry, the large preview always shows entry 0, and
 * tapping a thumbnail swaps the large preview. Entries containing "storage" are loaded by Glide as
 * local files and the rest as URIs. For URI entries a download button appears, which runs
 * SaveImageTask on currentImagePath: it fetches the image, writes it as a JPEG under the public
 * Pictures folder and asks the media scanner to index it. Binding and thumbnail taps write
 * currentImagePath and the download button reads it, so the image saved is the last path set.
 * Cancel and back hide the preview views and finish the activity.
 */
package com.velnora.clockme_in.utils;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.listener.OnSectionClickListener;
import com.bumptech.glide.Glide;

public class SaveImagePreviews extends AppCompatActivity implements OnSectionClickListener {

    public static String clockmeDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Documents/clockme/";
    public static String tempDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Documents/clockme/temp/";

    public Toolbar toolbar;

    public ImageView addMoreButton, cancelButton, sendButton, previewImage, downloadButton;
    public String permissionState = "";
    public PreviewAdapter adapter;
    public DrawerLayout drawerLayout;

    public RecyclerView thumbnailRecycler;
    /**
     * Sizes for the ThreadPoolExecutor built in onCreate; maxPoolSize also caps the capacity of
     * its work queue.
     */
    public int corePoolSize = 60;
    public int maxPoolSize = 128;
    public int keepAliveSeconds = 1;
    public BlockingQueue<Runnable> workQueue;
    public Executor executor;
    /**
     * Static, so it holds the last list parsed by any instance; onCreate replaces it rather than
     * appending.
     */
    public static List<String> imagePaths = new ArrayList<>();

    /**
     * Shared between binding, thumbnail clicks and the download button; the download button saves
     * whatever value was written last.
     */
    public String currentImagePath = "";
    public IntentFilter intentFilter;
    public String TAG = "SaveImagePreviews";
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    private void setupToolbar() {
        setSupportActionBar(toolbar);
    }

    private void setStrictModePolicy() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void setupRecyclerView() {
        try {
            thumbnailRecycler.setHasFixedSize(true);
            // Horizontal orientation lays the thumbnails out in a single scrolling row.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            thumbnailRecycler.setLayoutManager(mLayoutManager);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupCancelButton() {
        try {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the screen to its padded, empty state before finishing;
                    // getRecyclerView returns the same thumbnailRecycler field.
                    mainLayout.setPadding(16, 16, 16, 16);
                    previewImage.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.GONE);
                    thumbsLayout.setVisibility(View.GONE);
                    getRecyclerView(SaveImagePreviews.this).setVisibility(View.GONE);
                    addMoreButton.setVisibility(View.GONE);
                    sendButton.setVisibility(View.GONE);
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RelativeLayout mainLayout;
    public LinearLayout thumbsLayout;

    /**
     * Must run after setContentView and before the setup methods, because they dereference the
     * fields assigned here; an id missing from the layout leaves its field null.
     */
    private void bindViews() {
        try {
            toolbar = findViewById(R.id.toolbar);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            cancelButton = findViewById(R.id.iv_cancel);
            addMoreButton = findViewById(R.id.iv_addmore);
            sendButton = findViewById(R.id.iv_send);
            previewImage = findViewById(R.id.img);
            thumbsLayout = findViewById(R.id.tumbs);
            thumbnailRecycler = findViewById(R.id.horizontal_recycler_view_thumbnill);
            drawerLayout = findViewById(R.id.drawer_layout);
            mainLayout = findViewById(R.id.main_layout);
            downloadButton = findViewById(R.id.download_img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the super call and repeats the cancel button's reset of padding and
        // visibility.
        mainLayout.setPadding(16, 16, 16, 16);
        previewImage.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        thumbsLayout.setVisibility(View.GONE);
        thumbnailRecycler.setVisibility(View.GONE);
        addMoreButton.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_image_from_camera);
        try {

            // With a bounded queue, ThreadPoolExecutor adds threads beyond the 60 core ones only
            // after the 128 queue slots fill, and those extra threads idle out after 1 second.
            workQueue = new LinkedBlockingQueue<Runnable>(maxPoolSize);

            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds,
                    TimeUnit.SECONDS, workQueue);

            // The order matters: bindViews fills the view fields that setupToolbar,
            // setupRecyclerView and setupCancelButton then use.
            setStrictModePolicy();
            bindViews();
            setupToolbar();
            setupRecyclerView();
            setupCancelButton();

            intentFilter = new IntentFilter();
            intentFilter.addAction("Faliure");
            intentFilter.addAction("Stop");
            intentFilter.addAction("result");
            intentFilter.addAction("end");
            intentFilter.addAction("faliure");
            intentFilter.addAction("progress");
            intentFilter.addAction("start");

            Bundle pathBundle = this.getIntent().getExtras();
            if (pathBundle != null) {
                // The regex swallows whitespace around each comma, so "a.jpg , b.jpg" becomes
                // ["a.jpg", "b.jpg"]. Arrays.asList returns a fixed-size list. If the extras lack
                // "images", getString returns null and split throws; the outer catch then swallows
                // it and the views keep their layout state.
                List<String> imageURIs = Arrays.asList(pathBundle.getString("images").split("\\s*,\\s*"));
                imagePaths = imageURIs;

                // Switches to the full-bleed preview. The download button starts INVISIBLE and
                // binding decides whether to show it.
                mainLayout.setPadding(0, 0, 0, 0);
                previewImage.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.INVISIBLE);
                thumbsLayout.setVisibility(View.VISIBLE);
                thumbnailRecycler.setVisibility(View.VISIBLE);
                addMoreButton.setVisibility(View.GONE);
                sendButton.setVisibility(View.GONE);
                adapter = new PreviewAdapter(this, imagePaths);
                thumbnailRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 23) {
            if ((grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (permissionState.equals("")) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static accessor that returns the given activity's thumbnailRecycler field.
     */
    public static RecyclerView getRecyclerView(SaveImagePreviews previews) {
        return previews.thumbnailRecycler;
    }

    public ProgressDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSectionClick(int position, View view) {

    }

    /**
     * Inner, non-static class, so it reaches the activity's previewImage, downloadButton and
     * currentImagePath directly; it keeps the list it is given by reference.
     */
    public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ThumbnailViewHolder> {

        public List<String> imagePaths;

        public PreviewAdapter(Context context, List<String> imagePaths) {
            try {
                this.imagePaths = imagePaths;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        @Override
        public void onBindViewHolder(final ThumbnailViewHolder holder, int position) {
            File imgFile;
            try {
                String imgPath = imagePaths.get(position);
                currentImagePath = imgPath;
                // Paths without "storage" are treated as URIs and loaded through Uri.parse; the
                // others are treated as local files. Only the URI branch shows the download button,
                // as SaveImageTask reads the image from its URL.
                if (!imgPath.contains("storage")) {

                    Glide.with(SaveImagePreviews.this)
                            .load(Uri.parse(imagePaths.get(0))) // Uri of the picture
                            .into(previewImage);
                    Glide.with(SaveImagePreviews.this)
                            .load(Uri.parse(imgPath)) // Uri of the picture
                            .into(holder.thumbnail);
                    currentImagePath = imagePaths.get(0);
                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    imgFile = new File(imgPath);
                    File larImageFile = new File(imagePaths.get(0));

                    Glide.with(SaveImagePreviews.this)
                            .load(larImageFile)
                            .into(previewImage);
                    Glide.with(SaveImagePreviews.this)
                            .load(imgFile)
                            .into(holder.thumbnail);
                    downloadButton.setVisibility(View.GONE);
                }
                // The tag carries the path of the row as last bound, so a recycled holder's click
                // reads its current path rather than an earlier one.
                holder.thumbnail.setTag(imgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the large preview changes; Glide accepts a String model directly in the URI
            // branch, and file paths are wrapped in File.
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String imgURL = (String) holder.thumbnail.getTag();
                        currentImagePath = imgURL;
                        if (!currentImagePath.contains("storage")) {
                            Glide.with(SaveImagePreviews.this)
                                    .load(imgURL)
                                    .into(previewImage);
                        } else {
                            File imgFile = new File(imgURL);
                            Glide.with(SaveImagePreviews.this)
                                    .load(imgFile)
                                    .into(previewImage);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Each bind replaces this listener with an identical one; it reads currentImagePath at
            // click time, not bind time.
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // A fresh dialog is created before execute because onPreExecute calls
                        // methods on progressDialog.
                        progressDialog = new ProgressDialog(SaveImagePreviews.this);
                        new SaveImageTask().execute(currentImagePath);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            });
        }

        @Override
        public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the view itself.
            View view = inflater.inflate(R.layout.cam_preview_rv_item, parent, false);
            return new ThumbnailViewHolder(view);
        }

        public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;

            public ThumbnailViewHolder(View itemView) {
                super(itemView);
                thumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbs);
            }
        }
    }

    /**
     * AsyncTask: onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a
     * worker thread, so the network fetch and file write stay off the main thread.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Void> {

        /**
         * Set only after compress returns, so any exception earlier in doInBackground leaves it
         * false and the toast reports failure.
         */
        private boolean saved = false;

        @Override
        public Void doInBackground(String... urls) {
            URL imageURL = null;
            try {
                imageURL = new URL(urls[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = null;
            try {
                // decodeStream returns null when the stream is not a decodable image; the null
                // bitmap then throws at compress, which the later catch absorbs.
                bitmap = BitmapFactory.decodeStream(imageURL.openConnection().getInputStream());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Create a directory for your app
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/clockmeImages");
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // Save the image to the directory
            File file = new File(directory, System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // Quality 100 is the highest JPEG quality; compress returns whether it wrote the
                // image, and flush and close run before the scan so the scanner reads a complete
                // file.
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                saved = written;
                // Scan the file to make it visible in the gallery
                MediaScannerConnection.scanFile(SaveImagePreviews.this, new String[]{file.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground returns and dismisses the dialog shown in
            // onPreExecute.
            super.onPostExecute(result);
            // Dismiss the progress dialog
            progressDialog.dismiss();
            // Show a toast indicating whether the image has been saved
            Toast.makeText(getApplicationContext(), saved ? "Image Saved" : "Image could not be saved",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Show a progress dialog to indicate that the image is being saved
            progressDialog.setMessage("Please wait");
            // Not cancelable, so the user cannot dismiss the dialog by tapping outside it or
            // pressing back while the save runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }


}
