/*
 * Fills four color fields of SearchCalendarActivity by resolving color resources through
 * ContextCompat.getColor with the given Context.
 */
package fr.ixvator.feature.search.calendar;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import fr.ixvator.R;

public final class SearchCalendarActivity_ViewBinding implements Unbinder {
    @UiThread
    public SearchCalendarActivity_ViewBinding(SearchCalendarActivity target) {
        // The activity itself serves as the Context used to resolve the colors.
        this(target, target);
    }

    @Deprecated
    @UiThread
    public SearchCalendarActivity_ViewBinding(SearchCalendarActivity target, View source) {
        // Only the view's Context is used; no views are looked up.
        this(target, source.getContext());
    }

    @UiThread
    public SearchCalendarActivity_ViewBinding(SearchCalendarActivity target, Context context) {
        target.blue = ContextCompat.getColor(context, R.color.lbc_blue_comflower);
        target.grey = ContextCompat.getColor(context, R.color.brownish_grey);
        target.white = ContextCompat.getColor(context, R.color.white);
        target.translucent = ContextCompat.getColor(context, R.color.translucent);
    }

    /**
     * Nothing to release, because only int color values were assigned.
     */
    @Override
    public void unbind() {
    }
}
