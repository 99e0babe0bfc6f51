package intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velnora.clockme_in.R;

/**
 * One page of the introduction: a picture, a title and a line of text, chosen by the page index
 * (0 to 3) given to newInstance.
 */
public class IntroSlideFragment extends Fragment {
    private static final String ARG_PAGE = "page";
    /**
     * The three arrays are indexed together and need one entry per page, four now.
     */
    private static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3, R.string.intro_title_4};
    private static final int[] TEXTS = {R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3, R.string.intro_text_4};
    private static final int[] IMAGES = {android.R.drawable.ic_menu_mylocation, android.R.drawable.ic_menu_agenda, android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_send};

    /**
     * page must be 0 to 3; any other value throws when the view is built.
     */
    public static IntroSlideFragment newInstance(int page) {
        IntroSlideFragment fragment = new IntroSlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        // Kept in the arguments so the page survives the fragment being recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_slide, container, false);
        // Missing arguments fall back to the first page.
        int page = getArguments() != null ? getArguments().getInt(ARG_PAGE, 0) : 0;
        ((ImageView) view.findViewById(R.id.img_intro)).setImageResource(IMAGES[page]);
        ((TextView) view.findViewById(R.id.txt_intro_title)).setText(TITLES[page]);
        ((TextView) view.findViewById(R.id.txt_intro_text)).setText(TEXTS[page]);
        return view;
    }
}
