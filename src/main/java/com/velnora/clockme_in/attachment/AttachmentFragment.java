package com.velnora.clockme_in.attachment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnora.clockme_in.R;

import app.binding.AttachmentFragmentBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment form of the attachment list. It reads the list from its arguments instead of an intent,
 * and opens items as browsable links.
 */
public final class AttachmentFragment extends Fragment implements AttachmentAdapter.AttachmentClickListener {
    public static final Companion Companion = new Companion();
    public AttachmentFragmentBinding binding;
    public AttachmentAdapter adapter;
    public ArrayList<AttachmentName> attachments;

    public AttachmentFragment() {
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The list must be put in the arguments under "data". With no arguments or no such key,
        // arrayList is null.
        ArrayList arrayList = bundle!= null? bundle.getParcelableArrayList("data"):null;
        // Java assertions are normally off on Android, so a null list here reaches the copy on the
        // next line and throws a NullPointerException there.
        assert arrayList != null;
        attachments= new ArrayList<>(arrayList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvAttachment.setLayoutManager(manager);
        // requireActivity and requireContext throw if the fragment is no longer attached. That
        // cannot happen during onViewCreated.
        DividerItemDecoration decoration  = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        assert drawable != null;
        decoration.setDrawable(drawable);
        binding.rvAttachment.addItemDecoration(decoration);
        adapter = new AttachmentAdapter(requireContext(), attachments, this);
        binding.rvAttachment.setAdapter(adapter);
    }

    public final AttachmentFragmentBinding getBinding() {
        assert binding != null;
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The binding is inflated here and kept after the view is destroyed, so it holds the old
        // view hierarchy until the next onCreateView.
        binding = AttachmentFragmentBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onAttachmentClick(@NonNull @NotNull AttachmentName name, int position) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // BROWSABLE limits the handlers to activities that accept links opened from a browser. No
        // MIME type is set, so the handler is resolved from the URI alone.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(name.getFile_path()));
        // Throws ActivityNotFoundException when no browsable handler matches the URI.
        startActivity(intent);
    }

    public static final class Companion {

    }
}
