/*
 * Hosts a seven-column grid and a weekday header, and delegates all month content and navigation
 * to an AbstractMonthAdapter. The header stays invisible until setMonthAdapter receives a non-null
 * adapter. showNextMonth and showPreviousMonth only ask the adapter to step its month and rebuild
 * its cells.
 */
package fr.ixvator.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.ixvator.R;
import fr.ixvator.ui.views.CustomGridView;

/**
 * <p>A generic calendar for month and year.</p>
 * Before using this class, pleases use the setMonthAdapter method to set the month behaviour.
 */
public class MonthViewRenderer extends LinearLayout implements MonthView {

    private CustomGridView mGridView;

    private ViewGroup mWeekHeader;

    private AbstractMonthAdapter mMonthAdapter;

    public MonthViewRenderer(Context context) {
        super(context);
        init(context);
    }

    public MonthViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonthViewRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.calendar_monthview_generic, this, true);
        mGridView = (CustomGridView) findViewById(R.id.calendar_grid_view);
        mWeekHeader = (ViewGroup) findViewById(R.id.rc_calendar_week);
        // Seven columns, one per weekday, turn the adapter's flat list of cells into week rows.
        mGridView.setNumColumns(7);
        // mMonthAdapter is always null while a constructor runs, so the header always starts
        // invisible.
        if (mMonthAdapter == null) {
            mWeekHeader.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void showNextMonth() {
        if (mMonthAdapter == null) {
            // Navigation needs an adapter, so calling this before setMonthAdapter throws
            // IllegalStateException.
            throw new IllegalStateException("Could not move forward when adapter is empty.");
        }
        mMonthAdapter.goNextMonth();
    }

    @Override
    public void showPreviousMonth() {
        if (mMonthAdapter == null) {
            throw new IllegalStateException("Could not move forward when adapter is empty.");
        }
        mMonthAdapter.goPreviousMonth();
    }

    @Override
    public void setMonthAdapter(AbstractMonthAdapter adapter) {
        // A null adapter empties the grid but leaves the header visibility and the grid expansion
        // as they were.
        mGridView.setAdapter(adapter);
        mMonthAdapter = adapter;
        if (mMonthAdapter != null) {
            mWeekHeader.setVisibility(VISIBLE);
            mGridView.setExpanded(true);
        }
    }
}
