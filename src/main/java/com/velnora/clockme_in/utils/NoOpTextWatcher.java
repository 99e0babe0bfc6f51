/*
 * Text watcher whose three callbacks are all empty, so attaching it to the amount field leaves
 * typing unchanged.
 */
package com.velnora.clockme_in.utils;

import android.text.Editable;
import android.text.TextWatcher;

public final class NoOpTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override public void onTextChanged(
            CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
