package fr.ixvator.ui.views.pageindicator;

import android.support.v4.view.ViewPager;

/**
 * Marker type: a page indicator is simply a listener for a ViewPager's page changes.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
