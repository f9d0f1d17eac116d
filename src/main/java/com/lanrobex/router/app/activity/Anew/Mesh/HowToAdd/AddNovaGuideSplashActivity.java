/*
 * Builds a swipeable guide of four fragment pages in a ViewPager, with a RadioGroup of indicator
 * buttons that follows the current page. initValues creates the four fragments in display order
 * and collects them in fragmentList. It hands that list to the adapter together with the support
 * fragment manager, and registers the activity as page-change listener so that onPageSelected can
 * move the checked indicator.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.AddNovaGuideAdapter;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AddNovaGuideSplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.add_nova_pager)
    ViewPager addNovaPager;

    @Bind(R.id.add_nova_indicator)
    RadioGroup addNovaIndicator;

    @Bind(R.id.rb_first)
    RadioButton rbFirst;
    @Bind(R.id.rb_second)
    RadioButton rbSecond;
    @Bind(R.id.rb_third)
    RadioButton rbThird;

    private Context context;

    /**
     * Order in this list is page order: index 0 is the first page, and onPageSelected maps the
     * same indices to indicator buttons.
     */
    private List<Fragment> fragmentList;

    private AddOtherNovaFragment mAddNova;
    private PlaceOtherNovaFragment mPlaceNova;
    private PlugInNovaFragment mPlugNova;
    private DetemineByLightFragment mLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_how_to_add_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        context = this;
        fragmentList = new ArrayList<>();
        mAddNova = new AddOtherNovaFragment();
        mPlaceNova = new PlaceOtherNovaFragment();
        mPlugNova = new PlugInNovaFragment();
        mLight = new DetemineByLightFragment();
        fragmentList.add(mAddNova);
        fragmentList.add(mPlaceNova);
        fragmentList.add(mPlugNova);
        fragmentList.add(mLight);
        // The first indicator is checked up front because ViewPager does not call onPageSelected
        // for the page it shows at start.
        addNovaIndicator.check(R.id.rb_first);
        // The listener is added before the adapter is set, so every later page change reaches
        // onPageSelected.
        addNovaPager.addOnPageChangeListener(this);
        addNovaPager.setAdapter(new AddNovaGuideAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the page index to an indicator button, with one case for each index from 0 to 3; for
     * example, swiping to index 2 checks rb_third. Any other index hides the whole indicator group
     * instead of checking a button.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                addNovaIndicator.check(R.id.rb_first);
                break;
            case 1:
                addNovaIndicator.check(R.id.rb_second);
                break;
            case 2:
                addNovaIndicator.check(R.id.rb_third);
                break;
            case 3:
                addNovaIndicator.check(R.id.rb_four);
                break;
            default:
                addNovaIndicator.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
