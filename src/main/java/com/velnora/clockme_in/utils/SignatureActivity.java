/*
 * Lets the user draw a signature on a SignatureView and save it as a JPEG in the app's external
 * Pictures files directory. The saved file's absolute path goes into the static savedImagePath,
 * which outlives the activity. Save writes immediately when something is drawn. Back and clear ask
 * first through showConfirmDialog, but only when the view is not blank. On start it requests
 * write-storage permission if it is missing, and only on API 29 and below.
 */
package com.velnora.clockme_in.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velnora.clockme_in.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureActivity extends AppCompatActivity {

    public SignatureView signatureView;
    public ImageView clearButton, saveButton, backButton;
    public Bitmap signatureBitmap;
    public static String savedImagePath = "";
    public Context context;

    /**
     * action selects both the text and the outcome. "erase" gives Clear/Cancel, and Clear wipes
     * the drawing. Any other value gives Yes/No, and Yes saves and finishes. No on "back"
     * continues the back navigation without saving; Cancel on "erase" only closes the dialog.
     */
    public void showConfirmDialog(Context context, String action) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(
                    action.equals("erase") ? "This will clear the signature." : "Do you want to save this signature?");
            builder.setPositiveButton(action.equals("erase") ? "Clear" : "Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (action.equals("erase"))
                        signatureView.clearSignature();
                    else {
                        signatureBitmap = signatureView.getSignatureBitmap();
                        savedImagePath = saveSignature(signatureBitmap);
                        finish();
                    }
                }
            });
            builder.setNegativeButton(action.equals("erase") ? "Cancel" : "No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Declining to save on back still leaves the screen, discarding the drawing.
                    if (action.equals("back"))
                        getOnBackPressedDispatcher().onBackPressed();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        context = SignatureActivity.this;

        // Initialize SignatureView
        signatureView = findViewById(R.id.signature_view);
        clearButton = findViewById(R.id.clear);
        saveButton = findViewById(R.id.save);
        backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank view needs no confirmation, so back proceeds at once.
                if (!signatureView.isBlank())
                    showConfirmDialog(context, "back");
                else
                    getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Handle clear button click
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signatureView.isBlank())
                    showConfirmDialog(context, "erase");
                else
                    Toast.makeText(getApplicationContext(), "Nothing to clear!", Toast.LENGTH_SHORT).show();
            }
        });



        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving skips the confirmation dialog and finishes right after writing, so
                // savedImagePath is set before the activity closes.
                if (!signatureView.isBlank()) {
                    signatureBitmap = signatureView.getSignatureBitmap();
                    savedImagePath = saveSignature(signatureBitmap);
                    finish();
                } else
                    Toast.makeText(getApplicationContext(), "Signature cannot be empty!", Toast.LENGTH_SHORT).show();
            }
        });

        if (!hasStoragePermission())
            requestStoragePermission();
    }

    /**
     * Matched in onRequestPermissionsResult to recognise the reply to this activity's own request.
     */
    private static final int STORAGE_PERMISSION_CODE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Storage permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Storage permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestStoragePermission() {
        // From API 30 onward no request is made, so onRequestPermissionsResult never sees this
        // code there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Compresses to memory first at JPEG quality 80, then writes the bytes to a timestamped file
     * and asks the media scanner to index it as image/jpeg. Returns the absolute path, or "" when
     * an IOException occurs.
     */
    public String saveSignature(Bitmap bitmap) {
        // This local shadows the static field; callers assign the returned value to the static.
        String savedImagePath = "";

        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOS);

        String[] paths = new String[1];
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            File imageFile = new File(storageDir, "signature_" + System.currentTimeMillis() + ".jpg");
            imageFile.createNewFile();

            FileOutputStream fos = new FileOutputStream(imageFile);
            fos.write(byteArrayOS.toByteArray());

            paths[0] = imageFile.getPath();
            String[] mimeTypes = {"image/jpeg"};

            MediaScannerConnection.scanFile(this, paths, mimeTypes, null);

            fos.close();
            // Assigned only after the write and close succeed, so any failure before this returns
            // "".
            savedImagePath = imageFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return savedImagePath;
    }
}
