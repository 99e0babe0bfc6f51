package com.velnora.clockme_in.utils;

import android.content.DialogInterface;

import zf.w_2;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public ChoiceClickListener(w_2<String[]> items, AddExpenseFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matching is done on the shown label text, so renaming an entry in showAttachmentOptions
        // breaks its action.
        if (this.items.e[which].equals("Camera")) {
            AddExpenseFragment.setFromCamera(this.fragment, true);
            AddExpenseFragment.openCamera(this.fragment);
        } else if (this.items.e[which].equals("Gallery")) {
            AddExpenseFragment.setFromCamera(this.fragment, false);
            AddExpenseFragment.openGallery(this.fragment);
        } else {
            // Cancel does nothing; the dialog closes on item click.
            this.items.e[which].equals("Cancel");
        }
    }

    public final w_2<String[]> items;
    public final AddExpenseFragment fragment;
}
