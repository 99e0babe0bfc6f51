/*
 * Copies a check box's state into one ReportObject: each checked-state change, from a tap or from
 * code, writes the new value through setChecked.
 */
package app.settings;

import android.widget.CompoundButton;

import com.velnora.clockme_in.settings.ReportObject;

public final class ReportCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportObject reportObject;

    public ReportCheckedListener(ReportObject reportObject) {
        this.reportObject = reportObject;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            this.reportObject.setChecked(true);
        } else {
            this.reportObject.setChecked(false);
        }
    }
}
