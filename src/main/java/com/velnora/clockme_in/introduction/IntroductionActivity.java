/*
 * Runs a four-page introduction carousel, then hands off to either the login screen or the home
 * screen. onCreate wires a ViewPager fed by IntroPagerAdapter and links a TabLayout to it as page
 * dots. It then adjusts the previous, skip and next buttons each time a page is selected. The skip
 * button, relabelled on the last page, starts the screen named by the launching intent's "go_to"
 * extra in a fresh task and finishes this activity.
 */
package com.velnora.clockme_in.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import intro.IntroSlideFragment;

public class IntroductionActivity extends AppCompatActivity {


    public Button previousButton, skipButton, nextButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public IntroPagerAdapter pagerAdapter;
    public static final int FIRST_PAGE_INDEX = 0;
    /**
     * Stays empty unless the launching intent carries "go_to"; the skip handler compares it with
     * "1" and "2".
     */
    public String destination = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);

        previousButton = findViewById(R.id.btn_previous);
        skipButton = findViewById(R.id.btn_got);
        nextButton = findViewById(R.id.btn_next);
        if (getIntent().hasExtra("go_to")) {
            destination = getIntent().getExtras().getString("go_to");
        }

        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);

// Give the TabLayout the ViewPager
        tabLayout = findViewById(R.id.tb_dots);
        // setupWithViewPager builds one tab per adapter page, so the dot count follows getCount.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

                // Page 0 hides and disables previous. Page 3, the last of the four, hides and
                // disables next and labels skip "GOT IT". Any middle page shows all three buttons.
                // Each branch sets every button in full, so moving back from the last page
                // restores the "SKIP" label and the next button.
                if(i==FIRST_PAGE_INDEX){
                    skipButton.setText("SKIP");
                    previousButton.setVisibility(View.INVISIBLE);
                    skipButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setEnabled(false);
                    skipButton.setEnabled(true);
                    nextButton.setEnabled(true);
                } else if (i==3){
                    skipButton.setText("GOT IT");
                    previousButton.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setEnabled(true);
                    skipButton.setEnabled(true);
                    nextButton.setEnabled(false);

                } else {
                    skipButton.setText("SKIP");
                    previousButton.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setEnabled(true);
                    skipButton.setEnabled(true);
                    nextButton.setEnabled(true);

                }
            }
        });

        skipButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = null;
                        // Destination "1" opens LoginActivity and "2" opens HomeActivity.
                        if (destination.equals("1")) {
                            intent = new Intent(IntroductionActivity.this, LoginActivity.class);
                        } else if (destination.equals("2")) {
                            intent = new Intent(IntroductionActivity.this, HomeActivity.class);
                        }
                        // NEW_TASK with CLEAR_TASK clears the current task, so the chosen screen
                        // becomes its root and Back cannot lead to the introduction; finish() then
                        // closes this activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
        );

        previousButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops at page 0 so the pager is never asked for index -1.
                        if (viewPager.getCurrentItem() != FIRST_PAGE_INDEX) {
                            viewPager.setCurrentItem( viewPager.getCurrentItem() -1);
                        }
                    }
                }
        );

        nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getCount() returns 4, so on page 3 this still asks for page 4; the pager clamps
                        // it to the last page.
                        if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount()) {
                            viewPager.setCurrentItem( viewPager.getCurrentItem() +1);
                        }
                    }
                }
        );

    }


    // Pager adapter supplying the four introduction pages
    public static class IntroPagerAdapter extends FragmentPagerAdapter {
        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at four pages; onPageSelected treats page 3 as the last one, so changing this
            // count means changing that branch too.
            return 4;
        }

        @Override
        public Fragment getItem(int pos) {
            new StringBuilder().append("Dana position ").append(pos);
            // Called to instantiate the fragment for the given page.
            switch (pos) {
                case 0:
                    return  IntroSlideFragment.newInstance(0);
                case 1:
                    return  IntroSlideFragment.newInstance(1);
                case 2:
                    return  IntroSlideFragment.newInstance(2);
                case 3:
                    return  IntroSlideFragment.newInstance(3);
            }

            return null;
        }

    }
}
