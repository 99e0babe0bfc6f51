/*
 * Binds five text views under an existing ConstraintLayout into final public fields. Unlike the
 * other binding classes in this package, it has only bind, with no inflate and no getRoot. Callers
 * must therefore supply a view tree built elsewhere and read root directly. bind checks
 * tv_version_name, txtFirstLetter, txtRole, txtSubType and txtUserName in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding {

    public final ConstraintLayout root;

    public final TextView versionNameText;

    public final TextView firstLetterText;

    public final TextView roleText;

    public final TextView subTypeText;

    public final TextView userNameText;

    /**
     * Stores the arguments without checks. All five views are TextView, so argument order alone
     * decides which field gets which view.
     */
    public UserInfoBinding(ConstraintLayout root, TextView versionNameText, TextView firstLetterText,
                           TextView roleText, TextView subTypeText, TextView userNameText) {
        this.root = root;
        this.versionNameText = versionNameText;
        this.firstLetterText = firstLetterText;
        this.roleText = roleText;
        this.subTypeText = subTypeText;
        this.userNameText = userNameText;
    }

    /**
     * rootView must already contain all five IDs among its descendants and must itself be a
     * ConstraintLayout. The cast runs only after every lookup succeeds.
     */
    public static UserInfoBinding bind(View rootView) {
        int id = R.id.tv_version_name;
        TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
        if (versionNameText != null) {
            id = R.id.txtFirstLetter;
            TextView firstLetterText = ViewBindings.findChildViewById(rootView, id);
            if (firstLetterText != null) {
                id = R.id.txtRole;
                TextView roleText = ViewBindings.findChildViewById(rootView, id);
                if (roleText != null) {
                    id = R.id.txtSubType;
                    TextView subTypeText = ViewBindings.findChildViewById(rootView, id);
                    if (subTypeText != null) {
                        id = R.id.txtUserName;
                        TextView userNameText = ViewBindings.findChildViewById(rootView, id);
                        if (userNameText != null) {
                            return new UserInfoBinding((ConstraintLayout) rootView, versionNameText,
                                firstLetterText, roleText, subTypeText, userNameText);
                        }
                    }
                }
            }
        }
        // id holds the last ID searched for, so if txtRole is missing after the first two are
        // found, the message names txtRole.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
