package com.velnora.clockme_in.utils;

import androidx.appcompat.app.AlertDialog;

// Dismisses the loader (posted with a 4s delay)
public final class DismissRunnable implements Runnable {
    public final AlertDialog dialog;
    public final AddExpenseFragment fragment;

    public DismissRunnable(AlertDialog dialog, AddExpenseFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs 4s after save and pops the back stack; the pop is skipped once the screen has
        // already been left.
        dialog.dismiss();
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();    // Close the fragment
        }
    }
}
