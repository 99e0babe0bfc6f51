package app.listener;

import android.view.View;

/**
 * Click on one section (row) of a list: the row's position and the view clicked. Implemented by
 * SaveImageFromCamera and SaveImagePreviews, called by AuditScheduleAdapter.
 */
public interface OnSectionClickListener {
    void onSectionClick(int position, View view);
}
