package com.velnora.clockme_in.attachment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AttachmentActivityBinding;
import app.binding.AttachmentFragmentBinding;

import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.network.ApiService;

import java.util.ArrayList;

import keyboard.KeyboardUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Screen that lists the attachments passed in the launching intent under the "data" extra and
 * opens one in an external viewer when its name is tapped.
 */
public final class AttachmentActivity extends AppCompatActivity implements AttachmentAdapter.AttachmentClickListener {
    public AttachmentActivityBinding binding;
    public AttachmentFragmentBinding contentBinding;
    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped by KeyboardUtils.wrapContext before the superclass sees it, so every resource
        // lookup in this activity goes through the wrapped context.
        newBase = KeyboardUtils.wrapContext(newBase);
        super.attachBaseContext(newBase);
    }
    public AttachmentAdapter adapter;
    public ArrayList<AttachmentName> attachments;
    public Context context;
    public final ApiService apiService = MyCustomApplication.apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AttachmentActivityBinding.inflate(getLayoutInflater());
        contentBinding = binding.contentLayout;
        setContentView(binding.getRoot());
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarTitle.setText(getString(R.string.toolbar_title_attachment));
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the list under the key "data"; the sender must put a parcelable ArrayList of
            // AttachmentName under that same key.
            ArrayList arrayList = intent.getParcelableArrayListExtra("data");
            // Copying into a new list throws if the extra is missing, because ArrayList's copy
            // constructor rejects null.
            attachments= new ArrayList<>(arrayList);

        }
        // If the intent itself was null, attachments is still null here and this size check
        // throws.
        if (attachments.size() == 0) {
            // An empty list only shows a toast; the screen still builds an empty list view below.
            Toast.makeText(context, getString(R.string.attachment_not_found), Toast.LENGTH_SHORT).show();
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        contentBinding.rvAttachment.setLayoutManager(manager);
        DividerItemDecoration decoration  = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_recycler);
        decoration.setDrawable(drawable);
        contentBinding.rvAttachment.addItemDecoration(decoration);
        // The adapter keeps this same list object, so later changes to attachments show up only
        // after the adapter is notified.
        adapter = new AttachmentAdapter(context, attachments, this);
        contentBinding.rvAttachment.setAdapter(adapter);
    }

    @Override
    public void onAttachmentClick(@NotNull AttachmentName name, int position) {
        // File_path is parsed as a URI as it stands; nothing here checks its scheme.
        Uri url = Uri.parse(name.getFile_path());
        Intent intent1 = new Intent();
        intent1.setAction(Intent.ACTION_VIEW);
        if (url.toString().endsWith(".pdf")) {
            intent1.setDataAndType(url, "application/pdf");

        } else if (url.toString().endsWith(".jpg")) {
            intent1.setDataAndType(url, "image/jpeg");

        } else if (url.toString().endsWith(".jpeg")) {
            intent1.setDataAndType(url, "image/jpeg");

        } else if (url.toString().endsWith(".png")) {
            // PNG files are also sent with the image/jpeg type.
            intent1.setDataAndType(url, "image/jpeg");

        } else {
            intent1.setDataAndType(url, "*/*");
        }
        // NEW_TASK opens the viewer in its own task.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // If no app handles this type and data, startActivity throws ActivityNotFoundException,
        // which is caught here and reported to the user with a toast.
        try {
            startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }
}
