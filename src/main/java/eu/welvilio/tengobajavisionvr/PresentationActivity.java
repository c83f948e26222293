/*
 * Intro screen that shows four swipeable slides in a ViewPager, with a CircleIndicator marking the
 * current page. Through the Slide3Fragment callbacks this activity implements, the user then opens
 * either the normal simulator (MainActivity) or the VR path (ExplicacionActivity). It remembers
 * the language at creation and recreates itself in onResume when the preference has changed.
 */
package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.fragment.slide.Slide0Fragment;
import eu.welvilio.tengobajavisionvr.fragment.slide.Slide1Fragment;
import eu.welvilio.tengobajavisionvr.fragment.slide.Slide2Fragment;
import eu.welvilio.tengobajavisionvr.fragment.slide.Slide3Fragment;
import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Language;

import me.relex.circleindicator.CircleIndicator;

public class PresentationActivity extends BaseActivity implements
        Slide3Fragment.OnFragmentInteractionListener {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;

    private Language lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation);
        ButterKnife.bind(this);
        // The indicator is attached only after the adapter is set, so it binds to a pager that
        // already has its four pages.
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        circleIndicator.setViewPager(viewPager);
        lang = BajaVisionPreferencesManager.getLanguage(this);
    }

    /**
     * Inner, non-static class, so each instance is tied to this activity; it maps page indices to
     * slide fragments.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page count; getItem gives each index from 0 to 3 its own slide.
         */
        private int NUM_ITEMS = 4;

        public SectionsPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible slide reaches the
            // resumed state, and neighbouring slides stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 3, or any index past it, yields Slide3Fragment; with a count of 4,
            // positions 0 to 2 get the first three slides.
            switch (position) {
                case 0:
                    return Slide0Fragment.newInstance();
                case 1:
                    return Slide1Fragment.newInstance();
                case 2:
                    return Slide2Fragment.newInstance();
                default:
                    return Slide3Fragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For example, position 2 gives "Page 2"; the label is fixed text and not a string
            // resource.
            return "Page " + position;
        }
    }

    @Override
    public void onSimuladorSelected() {
        // This screen is not finished, so back from the simulator returns to the slides.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onSimuladorVRSelected() {
        startActivity(new Intent(this, ExplicacionActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (lang != BajaVisionPreferencesManager.getLanguage(this)){
            recreate();
        }
    }
}
