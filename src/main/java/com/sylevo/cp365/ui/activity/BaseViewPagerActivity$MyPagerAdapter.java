/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page object is the view itself.
 * instantiateItem adds a view only if it has no parent, and destroyItem never removes it, so every
 * page stays inside the pager once added and is reused on later visits.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class BaseViewPagerActivity$MyPagerAdapter extends PagerAdapter {
    final BaseViewPagerActivity activity;
    /**
     * The page count and the position of each page come from this list.
     */
    public List<View> pages;

    public BaseViewPagerActivity$MyPagerAdapter(BaseViewPagerActivity baseviewpageractivity, List list) {
        super();
        activity = baseviewpageractivity;
        pages = list;
    }

    /**
     * Left empty, so pages are never detached; this is why instantiateItem must check for an
     * existing parent.
     */
    @Override
    public void destroyItem(View view, int i, Object obj) {

    }

    @Override
    public void finishUpdate(View view) {
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(View view, int i) {
        // Adding a view that already has a parent makes ViewGroup.addView throw
        // IllegalStateException, so pages that are already attached are only returned.
        if (((View) pages.get(i)).getParent() == null)
            ((ViewPager) view).addView((View) pages.get(i), 0);
        return pages.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Compares by identity because instantiateItem returns the page view itself as the key.
        return view == obj;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager has no adapter state to restore.
        return null;
    }

    @Override
    public void startUpdate(View view) {
    }
}
