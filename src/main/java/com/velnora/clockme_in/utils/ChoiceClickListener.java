/*
 * Maps a tap in the attachment options dialog to an action by the label at the tapped index.
 * "Camera" sets fromCamera and opens the camera, and "Gallery" clears it and opens the file
 * picker. Any other label does nothing. The label array comes through the shared Ref holder.
 */
package com.velnora.clockme_in.utils;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public ChoiceClickListener(Ref.ObjectRef<String[]> items, AddExpenseFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.items.element[which].equals("Camera")) {
            AddExpenseFragment.setFromCamera(this.fragment, true);
            AddExpenseFragment.openCamera(this.fragment);
        } else if (this.items.element[which].equals("Gallery")) {
            AddExpenseFragment.setFromCamera(this.fragment, false);
            AddExpenseFragment.openGallery(this.fragment);
        } else {
            this.items.element[which].equals("Cancel");
        }
    }

    public final Ref.ObjectRef<String[]> items;
    public final AddExpenseFragment fragment;
}
