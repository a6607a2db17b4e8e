/*
 * A RecyclerView that ViewPager2 hosts as its scrolling child. It reports accessibility events as
 * those of a ViewPager and ignores touch input while the pager has user input disabled. Touch
 * handling passes to RecyclerView only when mUserInputEnabled is true.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 pager, Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // getClass() only dereferences the provider, so a null provider throws
        // NullPointerException here.
        pager.mAccessibilityProvider.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = pager;
        // The from and to indexes are both the current item, so accessibility services see a
        // single visible page.
        accessibilityEvent.setFromIndex(viewPager2.mCurrentItem);
        accessibilityEvent.setToIndex(viewPager2.mCurrentItem);
        accessibilityEvent.setSource(viewPager2.mAccessibilityProvider.host);
        // Reports the class name of the older ViewPager widget, a type that accessibility services
        // recognise.
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // With input disabled, the event is neither intercepted nor consumed, so it goes back to
        // the parent.
        if (pager.mUserInputEnabled && super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (pager.mUserInputEnabled && super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
