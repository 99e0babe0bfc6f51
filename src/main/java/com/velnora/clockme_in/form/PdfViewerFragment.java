/*
 * Shows a PDF file whose path is passed as a fragment argument. newInstance stores the path under
 * "pdf_path", onCreateView inflates and keeps the binding, and onViewCreated reads the path back.
 * It then either opens the file in pdfView or shows a generic error toast. The binding has to be
 * set in onCreateView before getBinding is used.
 */
package com.velnora.clockme_in.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnora.clockme_in.R;

import java.io.File;

import app.binding.PdfViewerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public String pdfPath = "";

    public PdfViewerBinding binding;
    public String tag = "PDFViewerFragment";

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creating the fragment this way puts the path in the arguments, where onViewCreated looks
         * for it.
         */
        public final PdfViewerFragment newInstance(String pdfPath) {
            PdfViewerFragment fragment = new PdfViewerFragment();
            Bundle args = new Bundle();
            args.putString("pdf_path", pdfPath);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments or no key, String.valueOf(null) gives the text "null". That is not
        // empty, so it goes on to the file-exists check.
        this.pdfPath = String.valueOf(args != null ? args.getString("pdf_path") : null);
        String message = "str_pdf_path " + this.pdfPath;
        if (!this.pdfPath.equals("")) {
            File file = new File(this.pdfPath);
            // A missing file gets the same toast as an empty path.
            if (file.exists()) {
                this.getBinding().pdfView.fromFile(file).show();
            } else {
                FragmentActivity activity = this.getActivity();
                // Needs an attached activity; if there is none, checkNotNull throws.
                Intrinsics.checkNotNull(activity);
                Toast toast = Toast.makeText(activity, this.getString(R.string.message_on_something_went_wrong), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            Toast toast = Toast.makeText(activity, this.getString(R.string.message_on_something_went_wrong), Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Throws an uninitialized-property exception while no binding is set, for example before
     * onCreateView has run.
     */
    public final PdfViewerBinding getBinding() {
        PdfViewerBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(PdfViewerBinding binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PdfViewerBinding inflated = PdfViewerBinding.inflate(inflater, container, false);
        this.setBinding(inflated);
        return this.getBinding().getRoot();
    }
}
