/*
 * Binds the twenty-eight child views of the refill_wallet_fragment layout, plus its root, into
 * final public fields. inflate builds the layout without attaching it, optionally adds it to a
 * parent and passes it to bind. bind looks up each view by ID in a fixed order and constructs the
 * holder only when all of them are present. The set includes ten text views bound from txt0
 * through txt9, four image views, several labels and seven guidelines. The holder only exposes
 * these views and sets no listeners or text. A missing ID ends binding with a NullPointerException
 * naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances from inflate or bind have every field non-null. The public constructor does no
 * validation, so direct callers carry that responsibility.
 */
public final class RefillWalletFragmentBinding {

    /**
     * Top-level view cast from bind's argument, which requires the layout root to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final Guideline guidelineBottom;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineNumEnd;

    public final Guideline guidelineNumStart;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    /**
     * Bound from imageRemove and typed ImageView.
     */
    public final ImageView removeImage;

    public final ProgressBar progressBar;

    /**
     * addBalanceText, rupeeSymbolText, userNameText and walletAccountText are bound from
     * textAddBalance, textRupeeSymbol, textUserName and textWalletAccount respectively.
     */
    public final TextView addBalanceText;

    public final TextView rupeeSymbolText;

    public final TextView userNameText;

    public final TextView walletAccountText;

    /**
     * digit0Text through digit9Text are bound from txt0 through txt9 respectively. They are
     * separate fields rather than an array, so code treating all ten alike has to reference each
     * one.
     */
    public final TextView digit0Text;

    public final TextView digit1Text;

    public final TextView digit2Text;

    public final TextView digit3Text;

    public final TextView digit4Text;

    public final TextView digit5Text;

    public final TextView digit6Text;

    public final TextView digit7Text;

    public final TextView digit8Text;

    public final TextView digit9Text;

    /**
     * Bound from txtAdd but typed ImageView, so the view under that ID must be an ImageView
     * despite the txt prefix. The same holds for submitImage from txtSubmit and subtractImage from
     * txtSubstract.
     */
    public final ImageView addImage;

    /**
     * Bound from txtAmountAdded.
     */
    public final TextView amountAddedText;

    public final ImageView submitImage;

    public final ImageView subtractImage;

    /**
     * Bound from the view with ID txtd.
     */
    public final TextView decimalText;

    /**
     * Stores twenty-nine references in parameter order with no checks. With ten consecutive
     * TextView digit parameters, a shifted argument would compile yet map a digit field to the
     * wrong view, so edits here and in bind's final call must stay in step.
     */
    public RefillWalletFragmentBinding(ConstraintLayout root, Guideline guidelineBottom,
                                       Guideline guidelineCenter, Guideline guidelineEnd,
                                       Guideline guidelineNumEnd, Guideline guidelineNumStart,
                                       Guideline guidelineStart, Guideline guidelineTop,
                                       ImageView removeImage, ProgressBar progressBar,
                                       TextView addBalanceText, TextView rupeeSymbolText,
                                       TextView userNameText, TextView walletAccountText,
                                       TextView digit0Text, TextView digit1Text, TextView digit2Text,
                                       TextView digit3Text, TextView digit4Text, TextView digit5Text,
                                       TextView digit6Text, TextView digit7Text, TextView digit8Text,
                                       TextView digit9Text, ImageView addImage, TextView amountAddedText,
                                       ImageView submitImage, ImageView subtractImage,
                                       TextView decimalText) {
        this.root = root;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineNumEnd = guidelineNumEnd;
        this.guidelineNumStart = guidelineNumStart;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.removeImage = removeImage;
        this.progressBar = progressBar;
        this.addBalanceText = addBalanceText;
        this.rupeeSymbolText = rupeeSymbolText;
        this.userNameText = userNameText;
        this.walletAccountText = walletAccountText;
        this.digit0Text = digit0Text;
        this.digit1Text = digit1Text;
        this.digit2Text = digit2Text;
        this.digit3Text = digit3Text;
        this.digit4Text = digit4Text;
        this.digit5Text = digit5Text;
        this.digit6Text = digit6Text;
        this.digit7Text = digit7Text;
        this.digit8Text = digit8Text;
        this.digit9Text = digit9Text;
        this.addImage = addImage;
        this.amountAddedText = amountAddedText;
        this.submitImage = submitImage;
        this.subtractImage = subtractImage;
        this.decimalText = decimalText;
    }

    /**
     * Returns the view that inflate may attach and that callers place in their hierarchy.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static RefillWalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating detached makes the inflater return the layout root rather than parent, while
        // parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.refill_wallet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // If bind throws for a missing ID, a view added in the branch above stays attached to
        // parent.
        return bind(view);
    }

    /**
     * Performs twenty-eight lookups, each guarded by its own null check nested inside the previous
     * one. The order is: seven guidelines, imageRemove, progressBar, four labels, txt0 to txt9,
     * then txtAdd, txtAmountAdded, txtSubmit, txtSubstract and txtd.
     */
    public static RefillWalletFragmentBinding bind(View rootView) {
        // id is reassigned before every lookup, so it always names the view most recently searched
        // for; the failure message depends on that.
        int id = R.id.guidelineBottom;
        Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
        if (guidelineBottom != null) {
            id = R.id.guidelineCenter;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter != null) {
                id = R.id.guidelineEnd;
                Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                if (guidelineEnd != null) {
                    id = R.id.guidelineNumEnd;
                    Guideline guidelineNumEnd = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineNumEnd != null) {
                        id = R.id.guidelineNumStart;
                        Guideline guidelineNumStart = ViewBindings.findChildViewById(rootView, id);
                        if (guidelineNumStart != null) {
                            id = R.id.guidelineStart;
                            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineStart != null) {
                                id = R.id.guidelineTop;
                                Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineTop != null) {
                                    id = R.id.imageRemove;
                                    ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
                                    if (removeImage != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.textAddBalance;
                                            TextView addBalanceText = ViewBindings.findChildViewById(rootView, id);
                                            if (addBalanceText != null) {
                                                id = R.id.textRupeeSymbol;
                                                TextView rupeeSymbolText = ViewBindings.findChildViewById(rootView, id);
                                                if (rupeeSymbolText != null) {
                                                    id = R.id.textUserName;
                                                    TextView userNameText = ViewBindings.findChildViewById(rootView, id);
                                                    if (userNameText != null) {
                                                        id = R.id.textWalletAccount;
                                                        TextView walletAccountText = ViewBindings.findChildViewById(rootView, id);
                                                        if (walletAccountText != null) {
                                                            // The digit views are checked in ascending order. If
                                                            // txt0 to txt4 exist but txt5 does not, id equals
                                                            // R.id.txt5 when the checks fall through, so the
                                                            // error names txt5 rather than any later missing
                                                            // view.
                                                            id = R.id.txt0;
                                                            TextView digit0Text = ViewBindings.findChildViewById(rootView, id);
                                                            if (digit0Text != null) {
                                                                id = R.id.txt1;
                                                                TextView digit1Text = ViewBindings.findChildViewById(rootView, id);
                                                                if (digit1Text != null) {
                                                                    id = R.id.txt2;
                                                                    TextView digit2Text = ViewBindings.findChildViewById(rootView, id);
                                                                    if (digit2Text != null) {
                                                                        id = R.id.txt3;
                                                                        TextView digit3Text = ViewBindings.findChildViewById(rootView, id);
                                                                        if (digit3Text != null) {
                                                                            id = R.id.txt4;
                                                                            TextView digit4Text = ViewBindings.findChildViewById(rootView, id);
                                                                            if (digit4Text != null) {
                                                                                id = R.id.txt5;
                                                                                TextView digit5Text = ViewBindings.findChildViewById(rootView, id);
                                                                                if (digit5Text != null) {
                                                                                    id = R.id.txt6;
                                                                                    TextView digit6Text = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (digit6Text != null) {
                                                                                        id = R.id.txt7;
                                                                                        TextView digit7Text = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (digit7Text != null) {
                                                                                            id = R.id.txt8;
                                                                                            TextView digit8Text = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (digit8Text != null) {
                                                                                                id = R.id.txt9;
                                                                                                TextView digit9Text = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (digit9Text != null) {
                                                                                                    // The generic lookup result is cast to ImageView at
                                                                                                    // this assignment, so a view of another type under
                                                                                                    // txtAdd raises a ClassCastException here instead of
                                                                                                    // the missing-view message.
                                                                                                    id = R.id.txtAdd;
                                                                                                    ImageView addImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (addImage != null) {
                                                                                                        id = R.id.txtAmountAdded;
                                                                                                        TextView amountAddedText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (amountAddedText != null) {
                                                                                                            id = R.id.txtSubmit;
                                                                                                            ImageView submitImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (submitImage != null) {
                                                                                                                id = R.id.txtSubstract;
                                                                                                                ImageView subtractImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (subtractImage != null) {
                                                                                                                    // Last required lookup. Only when txtd is also found
                                                                                                                    // does control reach construction.
                                                                                                                    id = R.id.txtd;
                                                                                                                    TextView decimalText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (decimalText != null) {
                                                                                                                        // The root cast runs only after all twenty-eight
                                                                                                                        // lookups succeed. A non-ConstraintLayout root
                                                                                                                        // therefore passes every lookup and then fails with
                                                                                                                        // a ClassCastException.
                                                                                                                        return new RefillWalletFragmentBinding((ConstraintLayout) rootView,
                                                                                                                            guidelineBottom, guidelineCenter, guidelineEnd,
                                                                                                                            guidelineNumEnd, guidelineNumStart,
                                                                                                                            guidelineStart, guidelineTop, removeImage,
                                                                                                                            progressBar, addBalanceText,
                                                                                                                            rupeeSymbolText, userNameText, walletAccountText,
                                                                                                                            digit0Text, digit1Text, digit2Text, digit3Text,
                                                                                                                            digit4Text, digit5Text, digit6Text, digit7Text,
                                                                                                                            digit8Text, digit9Text, addImage,
                                                                                                                            amountAddedText, submitImage, subtractImage,
                                                                                                                            decimalText);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted ID into its resource name, and throws
        // Resources.NotFoundException if the ID is unknown to rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
