/*
 * Page indicators are ViewPager page-change listeners; this type adds no methods.
 */
package fr.ixvator.ui.views.pageindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
