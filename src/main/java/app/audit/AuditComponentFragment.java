/*
 * Shows one section of an audit read-only, one component at a time. Companion.newInstance stores
 * the audit and section in the arguments, and onCreateView reads them back, fills the header,
 * wires Previous, Next and the guidelines label, and renders the component at index. The index
 * field is the shared cursor: the navigation handlers move it within the section's component list
 * and call showComponent. That method redraws the question, answer, comment, guidelines, reference
 * pictures and attachments, then refreshes the position label and buttons. Thumbnail taps open
 * preview or player activities with either a local path or one prefixed by the image base URL.
 */
package app.audit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.auditreview.models.Audit;
import com.velnora.clockme_in.auditreview.models.Component;
import com.velnora.clockme_in.auditreview.models.FilledAttachment;
import com.velnora.clockme_in.auditreview.models.FilledData;
import com.velnora.clockme_in.auditreview.models.Section;
import com.velnora.clockme_in.form.VideoActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.SaveImagePreviews;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.FragmentAuditSectionBinding;

public final class AuditComponentFragment extends Fragment {

    /**
     * Zero-based position of the displayed component within the section's component list. The
     * navigation handlers change it and showComponent renders it, so it must stay within that
     * list's bounds.
     */
    public int index;
    /**
     * Section whose components are shown, set from the arguments in onCreateView. While it is
     * null, showComponent renders nothing and the header keeps its section name unset.
     */
    public Section section;
    /**
     * Audit that supplies the appointment date for the header; also read from the arguments in
     * onCreateView.
     */
    public Audit audit;
    /**
     * Holds the class's simple name, assigned once in the constructor.
     */
    public final String tag;

    /**
     * View binding created in onCreateView. Every rendering method reaches its views through
     * getBinding, so none of them may run before onCreateView has set it.
     */
    public FragmentAuditSectionBinding binding;

    /**
     * Static factory holder; fragments created through companion.newInstance carry the arguments
     * that onCreateView expects.
     */
    public static final Companion companion = new Companion();

    /**
     * Starts at the first component; the arguments are attached later by Companion.newInstance.
     */
    public AuditComponentFragment() {
        this.index = 0;
        this.tag = AuditComponentFragment.class.getSimpleName();
    }

    /**
     * Fills the section title and the appointment date. The appointment value is turned to text,
     * parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted as day, abbreviated month name
     * and year. If parsing yields null, requireNonNull throws a NullPointerException and view
     * creation stops.
     */
    public final void bindSectionHeader() {
        if (this.section != null) {
            getBinding().tvSection.setText(this.section.getFormName());
        }
        if (this.audit != null) {
            ClockmeUtils.Helper helper = ClockmeUtils.helper;
            Date parseDate = helper.parseDate(String.valueOf(this.audit.getAppointmentDt()), "yyyy-MM-dd HH:mm:ss");
            Objects.requireNonNull(parseDate);
            getBinding().tvDate.setText(helper.formatDate(parseDate, "dd MMM yyy"));
        }
    }

    /**
     * Rebuilds the reference-picture strip from a "|"-separated list of paths. Old views are
     * removed first and the new row is attached only at the end, so if any step throws, the
     * exception is printed and the strip stays empty rather than half filled. An empty string
     * yields a single "-" label instead of images.
     */
    private final void populateImageViews(String referencePics) {
        try {
            getBinding().layoutReferencePic.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setPadding(0, 0, 0, 30);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (referencePics.length() <= 0) {
                TextView textView = new TextView(getContext());
                textView.setText("-");
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.default_app_color));
                textView.setTextSize(16.0f);
                textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.roboto_medium));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.setMargins(30, 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                linearLayout.addView(textView);
            } else {
                int viewId = 700;
                // The -1 limit keeps empty pieces, which the check below skips. For example,
                // "a.jpg||b.jpg|" splits into four parts and produces two ImageViews with ids 700
                // and 701.
                for (String imagePath : referencePics.split("\\|", -1)) {
                    if (!Objects.equals(imagePath, "")) {
                        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(200, 225);
                        imageLayoutParams.setMargins(0, 0, 10, 0);
                        ImageView imageView = new ImageView(getContext());
                        imageView.setLayoutParams(imageLayoutParams);
                        imageView.setId(viewId);
                        // Paths without DCIM are treated as server paths and loaded from the image
                        // base URL. Paths with DCIM are loaded as local files, and a missing local
                        // file leaves the view without an image while it stays clickable.
                        if (!imagePath.contains("DCIM")) {
                            Glide.with(requireContext()).load(helpers.ImageUrls.getBaseUrl() + imagePath).placeholder(R.drawable.ic_loading).into(imageView);
                        } else if (imagePath.contains("DCIM")) {
                            File file = new File(imagePath);
                            if (file.exists()) {
                                Glide.with(requireContext()).asBitmap().load(Uri.fromFile(file)).placeholder(R.drawable.ic_loading).into(imageView);
                            }
                        }
                        // The lambda captures this iteration's imagePath, so each thumbnail opens
                        // its own picture.
                        imageView.setOnClickListener(view -> openReferenceImage(imagePath, this, view));
                        viewId++;
                        linearLayout.addView(imageView);
                    }
                }
            }
            getBinding().layoutReferencePic.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full-screen image preview. The same DCIM test as the thumbnails decides whether
     * the base URL is prepended, so the preview gets the same location the thumbnail was loaded
     * from.
     */
    public static final void openReferenceImage(String filePath, AuditComponentFragment fragment, View view) {
        if (!filePath.contains("DCIM")) {
            filePath = helpers.ImageUrls.getBaseUrl() + filePath;
        }
        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SaveImagePreviews.class).putExtra("images", filePath));
    }

    /**
     * Works like openReferenceImage, but an attachment path counts as local when it contains
     * Pictures rather than DCIM.
     */
    public static final void openAttachmentImage(String filePath, AuditComponentFragment fragment, View view) {
        if (!filePath.contains("Pictures")) {
            filePath = helpers.ImageUrls.getBaseUrl() + filePath;
        }
        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SaveImagePreviews.class).putExtra("images", filePath));
    }

    /**
     * Opens the video player with the attachment path under the video_url extra, prefixing the
     * base URL unless the path contains Pictures.
     */
    public static final void openAttachmentVideo(String filePath, AuditComponentFragment fragment, View view) {
        if (!filePath.contains("Pictures")) {
            filePath = helpers.ImageUrls.getBaseUrl() + filePath;
        }
        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), VideoActivity.class).putExtra("video_url", filePath));
    }

    /**
     * Starts VideoActivity with the audio_url extra only for a non-empty path containing .mp3.
     * Local recordings were given an empty path in bindAttachments, so tapping them does nothing.
     */
    public static final void playAttachmentAudio(AuditComponentFragment fragment, String audioPath, View view) {
        if (!Objects.equals(audioPath, "") && audioPath.contains(".mp3")) {
            fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), VideoActivity.class).putExtra("audio_url", audioPath));
        }
    }

    /**
     * Rebuilds the attachment row and its count label. Attachments are shown only when
     * getIsAttachment equals "1" and the list is non-null; otherwise the row stays empty and the
     * count is 0. The count is the list size, so entries with an empty path, or an extension other
     * than jpg, mp4 or mp3, are counted but get no view.
     */
    public final void bindAttachments(Component component) {
        int attachmentCount;
        getBinding().layoutAttachments.removeAllViews();
        if (!Objects.equals(component.getIsAttachment(), "1") || component.getFilledAttachments() == null) {
            attachmentCount = 0;
        } else {
            attachmentCount = component.getFilledAttachments().size();
            List<FilledAttachment> filledAttachments = component.getFilledAttachments();
            LinearLayout linearLayout = new LinearLayout(requireActivity());
            linearLayout.setPadding(0, 10, 0, 40);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Ids start at 900 and rise by one per image, video or audio tile, with one sequence
            // shared by all three kinds.
            int viewId = 900;
            for (int position = 0; position < filledAttachments.size(); position++) {
                FilledAttachment filledAttachment = filledAttachments.get(position);
                String filePath = filledAttachment.getFilePath();
                // A null path throws a NullPointerException here, which aborts the whole row,
                // including the count label.
                Objects.requireNonNull(filePath);
                LinearLayout itemLayout = new LinearLayout(requireActivity());
                itemLayout.setOrientation(LinearLayout.VERTICAL);
                // The jpg, mp4 and mp3 checks are separate substring tests on the path, each
                // adding its own tile when it matches.
                if (!Objects.equals(filePath, "")) {
                    if (filePath.contains(".jpg")) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 225);
                        layoutParams.setMargins(0, 0, 10, 0);
                        ImageView imageView = new ImageView(getContext());
                        imageView.setLayoutParams(layoutParams);
                        imageView.setBackgroundResource(R.drawable.image_border);
                        imageView.setId(viewId);
                        // Attachments whose path contains Pictures are not loaded, so they show
                        // only the border background; a click still opens them.
                        if (!filePath.contains("Pictures")) {
                            Glide.with(requireContext()).load(helpers.ImageUrls.getBaseUrl() + filePath).placeholder(R.drawable.ic_loading).into(imageView);
                        }
                        imageView.setOnClickListener(view -> openAttachmentImage(filePath, this, view));
                        viewId++;
                        itemLayout.addView(imageView);
                        linearLayout.addView(itemLayout);
                    }
                    // A video tile is a RelativeLayout holding the thumbnail, loaded from the base
                    // URL, with a play icon layered on top of it.
                    if (filePath.contains(".mp4")) {
                        RelativeLayout relativeLayout = new RelativeLayout(getContext());
                        LinearLayout.LayoutParams videoLayoutParams = new LinearLayout.LayoutParams(200, 225);
                        videoLayoutParams.setMargins(0, 0, 10, 0);
                        ImageView videoView = new ImageView(getContext());
                        videoView.setLayoutParams(videoLayoutParams);
                        videoView.setBackgroundResource(R.drawable.image_border);
                        videoView.setId(viewId);
                        if (!filePath.contains("Pictures")) {
                            Glide.with(requireContext()).load(helpers.ImageUrls.getBaseUrl() + filePath).placeholder(R.drawable.ic_loading).into(videoView);
                        }
                        videoView.setOnClickListener(view -> openAttachmentVideo(filePath, this, view));
                        viewId++;
                        relativeLayout.addView(videoView);
                        RelativeLayout.LayoutParams playLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        playLayoutParams.setMargins(50, 70, 55, 70);
                        // This centres the play icon over the video thumbnail. The margins
                        // shrink the icon inside the 200x225 frame.
                        playLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ImageView playIcon = new ImageView(getContext());
                        playIcon.setImageResource(R.drawable.ic_play_white);
                        playIcon.setLayoutParams(playLayoutParams);
                        relativeLayout.addView(playIcon);
                        itemLayout.addView(relativeLayout);
                        linearLayout.addView(itemLayout);
                    }
                    if (filePath.contains(".mp3")) {
                        LinearLayout.LayoutParams audioLayoutParams = new LinearLayout.LayoutParams(200, 225);
                        audioLayoutParams.setMargins(0, 0, 10, 0);
                        ImageView audioView = new ImageView(getContext());
                        audioView.setBackgroundResource(R.drawable.image_border);
                        audioView.setPadding(50, 60, 50, 60);
                        audioView.setLayoutParams(audioLayoutParams);
                        audioView.setId(viewId);
                        // Local recordings get no playable URL
                        String audioPath = !filePath.contains("recordings") ? helpers.ImageUrls.getBaseUrl() + filePath : "";
                        // Every audio tile shows the speaker drawable whatever the path; only the
                        // click target depends on audioPath.
                        Glide.with(requireContext()).asBitmap().load(R.drawable.ic_speaker).placeholder(R.drawable.ic_loading).into(audioView);
                        audioView.setOnClickListener(view -> playAttachmentAudio(this, audioPath, view));
                        viewId++;
                        itemLayout.addView(audioView);
                        linearLayout.addView(itemLayout);
                    }
                }
            }
            // The row is attached only when attachments are shown; removeAllViews above has
            // already cleared the previous component's tiles.
            getBinding().layoutAttachments.addView(linearLayout);
        }
        getBinding().tvAttachments.setText("Attachements (" + attachmentCount + ")");
    }

    public final FragmentAuditSectionBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(FragmentAuditSectionBinding fragmentAuditSectionBinding) {
        this.binding = fragmentAuditSectionBinding;
    }

    /**
     * Attaches the three click handlers once per view creation. They read index and section at
     * click time, so later changes to either are seen.
     */
    public final void setupNavigationButtons() {
        getBinding().btnPrevious.setOnClickListener(view -> showPreviousComponent(this, view));
        getBinding().btnNext.setOnClickListener(view -> showNextComponent(this, view));
        getBinding().labelGuidelines.setOnClickListener(view -> toggleGuidelines(this, view));
    }

    /**
     * Steps back only when index is at least 1, so a tap at the first component does nothing and
     * index never goes negative.
     */
    public static final void showPreviousComponent(AuditComponentFragment fragment, View view) {
        if (fragment.index >= 1) {
            fragment.index--;
            fragment.showComponent(fragment.index);
        }
    }

    /**
     * Steps forward only while index is below the last position. With 5 components, index 3 moves
     * to 4 and index 4 stays. A null section or component list makes requireNonNull throw a
     * NullPointerException.
     */
    public static final void showNextComponent(AuditComponentFragment fragment, View view) {
        List<Component> components;
        int currentIndex = fragment.index;
        Section section = fragment.section;
        Integer componentCount = (section == null || (components = section.getComponent()) == null) ? null : Integer.valueOf(components.size());
        Objects.requireNonNull(componentCount);
        if (currentIndex < componentCount.intValue() - 1) {
            fragment.index++;
            fragment.showComponent(fragment.index);
        }
    }

    /**
     * Switches the guidelines panel between GONE and VISIBLE; only the expanding branch schedules
     * a scroll.
     */
    public static final void toggleGuidelines(AuditComponentFragment fragment, View view) {
        // On expanding, the scroll to the bottom waits 300 ms so the newly shown guidelines are
        // laid out first.
        if (fragment.getBinding().layoutGuidelines.getVisibility() == View.GONE) {
            fragment.getBinding().layoutGuidelines.setVisibility(View.VISIBLE);
            // The no-argument Handler posts to the current thread's looper, which for a click
            // handler is the main thread, so the scroll runs on the UI thread.
            new Handler().postDelayed(() -> scrollToBottom(fragment), 300);
            fragment.getBinding().nestedScrollView.post(() -> onScrollViewPosted());
            return;
        }
        fragment.getBinding().layoutGuidelines.setVisibility(View.GONE);
    }

    /**
     * Smooth-scrolls the NestedScrollView to a vertical offset equal to its own bottom edge.
     */
    public static final void scrollToBottom(AuditComponentFragment fragment) {
        fragment.getBinding().nestedScrollView.smoothScrollTo(0, fragment.getBinding().nestedScrollView.getBottom());
    }

    public static final void onScrollViewPosted() {
    }

    /**
     * Renders the component at position; nothing happens when the section or its list is null. A
     * position outside the list throws IndexOutOfBoundsException from get, which is why the
     * navigation handlers bound index first. The question, guideline score and guidelines are
     * parsed as HTML, and the last two fall back to "-" when null or empty.
     */
    @SuppressLint("SetTextI18n")
    public final void showComponent(int position) {
        List<Component> list;
        Section section = this.section;
        Component component = (section == null || (list = section.getComponent()) == null) ? null : list.get(position);
        if (component != null) {
            getBinding().tvQuestion.setText(Html.fromHtml(component.getPlaceHolder()));
            // The answer and comment panels show only when filled data exists, and an empty
            // comment hides the comment panel.
            if (component.getFilledData() != null) {
                getBinding().layoutAnswer.setVisibility(View.VISIBLE);
                bindInputField(component);
                CharSequence comments = component.getFilledData().getComments();
                if (comments == null || comments.length() <= 0) {
                    getBinding().layoutComment.setVisibility(View.GONE);
                } else {
                    getBinding().tvComment.setText(component.getFilledData().getComments());
                    getBinding().layoutComment.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().layoutAnswer.setVisibility(View.GONE);
                getBinding().layoutComment.setVisibility(View.GONE);
            }
            CharSequence guidelinesScore = component.getGuidelinesScore();
            getBinding().tvGuidelineScore.setText(Html.fromHtml((guidelinesScore == null || guidelinesScore.length() <= 0) ? "-" : component.getGuidelinesScore()));
            CharSequence guidelines = component.getGuidelines();
            getBinding().tvAuditGuideline.setText(Html.fromHtml((guidelines == null || guidelines.length() <= 0) ? "-" : component.getGuidelines()));
            // Reference pictures, attachments and the navigation state are rebuilt for each
            // component, since each replaces what the previous component drew.
            populateImageViews(String.valueOf(component.getReferencePic()));
            bindAttachments(component);
            updateNavigationState();
        }
    }

    /**
     * Writes the one-based position label, for example index 2 of 5 components gives "3 of 5". It
     * also picks which navigation buttons show.
     */
    @SuppressLint("SetTextI18n")
    public final void updateNavigationState() {
        TextView textView = getBinding().tvOutOf;
        int displayPosition = this.index + 1;
        Section section = this.section;
        List<Component> list = null;
        Integer componentCount = (section == null || (list = section.getComponent()) == null) ? null : Integer.valueOf(list.size());
        textView.setText(displayPosition + " of " + componentCount);
        // INVISIBLE keeps the button's space in the layout. At index 0 Next stays visible even if
        // there is only one component.
        if (this.index == 0) {
            getBinding().btnPrevious.setVisibility(View.INVISIBLE);
            getBinding().btnNext.setVisibility(View.VISIBLE);
        } else {
            int currentIndex = this.index;
            Section currentSection = this.section;
            List<Component> components = null;
            if (currentSection != null) {
                components = currentSection.getComponent();
            }
            // Past index 0, a null section or list throws a NullPointerException here.
            Objects.requireNonNull(components);
            // At the last position Next is hidden; every middle position shows both buttons.
            if (currentIndex == components.size() - 1) {
                getBinding().btnNext.setVisibility(View.INVISIBLE);
                getBinding().btnPrevious.setVisibility(View.VISIBLE);
            } else {
                getBinding().btnPrevious.setVisibility(View.VISIBLE);
                getBinding().btnNext.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets up the read-only answer display by component type. The views are reused for each
     * component, so each branch explicitly sets the visibility of tvAnswer and layoutComponents. A
     * null or unrecognised type returns without touching them, leaving whatever the previous
     * component showed.
     */
    public final void bindInputField(Component component) {
        String type = component.getType();
        if (type != null) {
            switch (type) {
                // "textarea" and "text" break out of the switch to the shared plain-text display
                // that follows it.
                case "textarea":
                    break;
                case "select": {
                    // For select, the value is shown with a down arrow, and a tap opens the option
                    // list through showOptionsMenu.
                    getBinding().tvAnswer.setVisibility(View.VISIBLE);
                    TextView answerText = getBinding().tvAnswer;
                    FilledData filledData = component.getFilledData();
                    answerText.setText("" + (filledData != null ? filledData.getFieldValue() : null));
                    Drawable arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireActivity(), R.drawable.arrow_down);
                    getBinding().tvAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null);
                    getBinding().layoutComponents.setVisibility(View.GONE);
                    getBinding().tvAnswer.setOnClickListener(view -> showOptionsMenu(this, component, view));
                    return;
                }
                case "text":
                    break;
                case "radio": {
                    getBinding().tvAnswer.setVisibility(View.GONE);
                    getBinding().layoutComponents.setVisibility(View.VISIBLE);
                    // Old option views are cleared before each rebuild, so moving between radio or
                    // checkbox components does not stack groups.
                    getBinding().layoutComponents.removeAllViews();
                    List<String> options = component.getData();
                    Objects.requireNonNull(options);
                    RadioGroup radioGroup = new RadioGroup(getContext());
                    radioGroup.setOrientation(LinearLayout.VERTICAL);
                    radioGroup.setId(686);
                    // Button ids count up from 16464 within the group. The checked state is set
                    // directly on each button by comparing its option to the stored field value.
                    int buttonId = 16464;
                    for (String option : options) {
                        RadioButton radioButton = new RadioButton(getContext());
                        radioButton.setText(option);
                        radioButton.setId(buttonId);
                        FilledData filledData = component.getFilledData();
                        if (Objects.equals(option, filledData != null ? filledData.getFieldValue() : null)) {
                            radioButton.setChecked(true);
                        }
                        radioButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.default_app_color));
                        radioButton.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.roboto_medium));
                        radioButton.setTextSize(16.0f);
                        // The buttons are not clickable and the group is disabled, so the stored
                        // answer cannot be changed here.
                        radioButton.setClickable(false);
                        buttonId++;
                        radioGroup.addView(radioButton);
                    }
                    LinearLayout.LayoutParams radioLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    radioLayoutParams.setMargins(0, 20, 0, 0);
                    radioGroup.setLayoutParams(radioLayoutParams);
                    radioGroup.setEnabled(false);
                    getBinding().layoutComponents.addView(radioGroup);
                    return;
                }
                case "checkbox": {
                    getBinding().tvAnswer.setVisibility(View.GONE);
                    getBinding().layoutComponents.setVisibility(View.VISIBLE);
                    getBinding().layoutComponents.removeAllViews();
                    List<String> options = component.getData();
                    Objects.requireNonNull(options);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    // Ids count up from 746374, one per checkbox.
                    int checkBoxId = 746374;
                    for (String option : options) {
                        CheckBox checkBox = new CheckBox(getContext());
                        checkBox.setText(option);
                        checkBox.setId(checkBoxId);
                        String selectedValue = null;
                        // When the stored value contains "|", each split piece is compared to the
                        // option: with options A, B, C and value "A|C", A and C are checked.
                        // Otherwise the whole value must equal the option, so "B" checks only B.
                        if (!(component.getFilledData() == null || component.getFilledData().getFieldValue() == null || !component.getFilledData().getFieldValue().contains("|"))) {
                            // Several selected values are stored separated by "|"
                            Iterator<String> it = Arrays.asList(component.getFilledData().getFieldValue().split("\\|", -1)).iterator();
                            while (it.hasNext()) {
                                if (Objects.equals(it.next(), option)) {
                                    checkBox.setChecked(true);
                                }
                            }
                        } else {
                            FilledData filledData = component.getFilledData();
                            if (filledData != null) {
                                selectedValue = filledData.getFieldValue();
                            }
                            if (Objects.equals(selectedValue, option)) {
                                checkBox.setChecked(true);
                            }
                        }
                        checkBox.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.default_app_color));
                        checkBox.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.roboto_medium));
                        checkBox.setTextSize(16.0f);
                        // Like the radio buttons, the checkboxes are non-clickable and only
                        // reflect the stored answer.
                        checkBox.setClickable(false);
                        checkBoxId++;
                        linearLayout.addView(checkBox);
                    }
                    LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    checkBoxLayoutParams.setMargins(0, 20, 0, 0);
                    linearLayout.setLayoutParams(checkBoxLayoutParams);
                    getBinding().layoutComponents.addView(linearLayout);
                    return;
                }
                default:
                    return;
            }
            // Shared tail for text and textarea: shows the value as plain text. It also clears any
            // arrow and click listener that a select component may have left on the reused
            // tvAnswer.
            getBinding().tvAnswer.setVisibility(View.VISIBLE);
            TextView answerText = getBinding().tvAnswer;
            FilledData filledData = component.getFilledData();
            answerText.setText("" + (filledData != null ? filledData.getFieldValue() : null));
            getBinding().tvAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            getBinding().layoutComponents.setVisibility(View.GONE);
            getBinding().tvAnswer.setOnClickListener(null);
        }
    }

    /**
     * Lists the component's options in a popup anchored to tvAnswer. Every item is disabled, so
     * the menu only displays the choices and selecting one has no effect. A null option list
     * throws a NullPointerException.
     */
    public static final void showOptionsMenu(AuditComponentFragment fragment, Component component, View view) {
        PopupMenu popupMenu = new PopupMenu(fragment.requireActivity(), fragment.getBinding().tvAnswer);
        List<String> options = component.getData();
        Objects.requireNonNull(options);
        for (String option : options) {
            popupMenu.getMenu().add(option);
        }
        int size = popupMenu.getMenu().size();
        for (int i = 0; i < size; i++) {
            popupMenu.getMenu().getItem(i).setEnabled(false);
        }
        popupMenu.show();
    }

    /**
     * Inflates the binding without attaching it to the container and loads the section and audit
     * from the arguments. It then fills the header, wires navigation and renders the component at
     * index. This order matters because every later step reads binding, section or audit.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentAuditSectionBinding inflate = FragmentAuditSectionBinding.inflate(layoutInflater, viewGroup, false);
        setBinding(inflate);
        // From API 33 the type-checked getSerializable is used, and a missing argument throws a
        // NullPointerException. On older versions getParcelable is used, and a missing argument
        // leaves the field null, so the header and component rendering are skipped.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle sectionArguments = getArguments();
            Section sectionArgument = sectionArguments != null ? sectionArguments.getSerializable("section", Section.class) : null;
            Objects.requireNonNull(sectionArgument);
            this.section = sectionArgument;
            Bundle auditArguments = getArguments();
            Audit auditArgument = auditArguments != null ? auditArguments.getSerializable("audit", Audit.class) : null;
            Objects.requireNonNull(auditArgument);
            this.audit = auditArgument;
        } else {
            Bundle sectionArguments = getArguments();
            this.section = sectionArguments != null ? (Section) sectionArguments.getParcelable("section") : null;
            Bundle auditArguments = getArguments();
            this.audit = auditArguments != null ? (Audit) auditArguments.getParcelable("audit") : null;
        }
        bindSectionHeader();
        setupNavigationButtons();
        showComponent(this.index);
        return getBinding().getRoot();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a fragment with the audit and section under the keys that onCreateView reads. The
         * same API 33 test as in onCreateView picks Serializable or Parcelable storage, so writer
         * and reader use the same kind of entry on a given device.
         */
        public final AuditComponentFragment newInstance(Audit audit, Section section) {
            AuditComponentFragment auditComponentFragment = new AuditComponentFragment();
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.putSerializable("section", section);
                bundle.putSerializable("audit", audit);
            } else {
                bundle.putParcelable("section", section);
                bundle.putParcelable("audit", audit);
            }
            auditComponentFragment.setArguments(bundle);
            return auditComponentFragment;
        }
    }
}
