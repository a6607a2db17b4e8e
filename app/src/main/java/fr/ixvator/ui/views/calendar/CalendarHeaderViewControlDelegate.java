/*
 * Builds a month-navigation header from a layout holding previous and next arrow images and a
 * frame for custom content, and forwards arrow clicks to registered
 * CalendarHeaderControlListenerHandler objects. Each constructor runs init, which wires both
 * arrows to this view's onClick. When the main_content styled attribute names a layout, init also
 * inflates it into the frame. onClick maps the clicked view's id to onPreviousMonthClicked or
 * onNextMonthClicked and calls it on each listener in the order they were added. The enable
 * setters let the owner hide an arrow at either end of the allowed range.
 */
package fr.ixvator.ui.views.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import fr.ixvator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage {@link CalendarHeaderControlListenerHandler} and be a delegate to control header via arrows.
 */
public class CalendarHeaderViewControlDelegate extends RelativeLayout implements View.OnClickListener, CalendarHeaderControlDelegateView {

    private ImageView btnPrev, btnNext;
    private FrameLayout headerRootContainer;
    private View contentView;
    /**
     * Listeners are kept in registration order, and a listener added twice is called twice per
     * click.
     */
    private List<CalendarHeaderControlListenerHandler> listeners;

    public CalendarHeaderViewControlDelegate(Context context) {
        super(context);
        init(context, null);
    }

    public CalendarHeaderViewControlDelegate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarHeaderViewControlDelegate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CalendarHeaderViewControlDelegate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        layoutInflater.inflate(R.layout.calendar_header, this);
        btnPrev = (ImageView)findViewById(R.id.calendar_header_prev_button);
        btnNext = (ImageView)findViewById(R.id.calendar_header_next_button);
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        headerRootContainer = (FrameLayout)findViewById(R.id.calendar_header_root_content);
        listeners = new ArrayList<CalendarHeaderControlListenerHandler>();

        // When attrs is null, as from the one-argument constructor, the TypedArray only yields
        // defaults, so main_content resolves to -1 and no content is inflated.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CalendarHeaderViewControlDelegate, 0, 0);

        int contentLayoutId = a.getResourceId(R.styleable.CalendarHeaderViewControlDelegate_main_content, -1);
        if (contentLayoutId != -1) {
            setHeaderContent(contentLayoutId);
        }
        // Returns the TypedArray to the framework pool, so it must not be read after this.
        a.recycle();
    }

    public void setHeaderContent(int layoutId) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because attachToRoot is true, inflate returns headerRootContainer itself, so contentView
        // holds the frame and lookups through getHeaderContentView search inside it. Earlier
        // children of the frame are not removed.
        contentView = inflater.inflate(layoutId, headerRootContainer, true);
    }

    public void setHeaderContent(View view) {
        // Empties the frame first so only one content view is shown. A null view leaves the frame
        // empty while contentView keeps its previous value.
        headerRootContainer.removeAllViews();
        if (view != null) {
            contentView = view;
            headerRootContainer.addView(contentView);
        }
    }

    @Override
    public View getHeaderContentView() {
        return contentView;
    }

    @Override
    public void addCalendarHeaderControlListener(CalendarHeaderControlListenerHandler calendarHeaderControlListener) {
        if (calendarHeaderControlListener != null) {
            listeners.add(calendarHeaderControlListener);
        }
    }

    @Override
    public void setNextMonthEnabled(boolean isEnabled) {
        if (isEnabled) {
            btnNext.setEnabled(true);
            btnNext.setVisibility(View.VISIBLE);
        } else {
            // Disabling and hiding are always done together, and enabling and showing likewise, so
            // an arrow is never visible but disabled.
            btnNext.setEnabled(false);
            btnNext.setVisibility(View.INVISIBLE); // use invisible, to keep gravity into the layout.
        }
    }

    @Override
    public void setPreviousMonthEnabled(boolean isEnabled) {
        if (isEnabled) {
            btnPrev.setEnabled(true);
            btnPrev.setVisibility(View.VISIBLE);
        } else {
            btnPrev.setEnabled(false);
            btnPrev.setVisibility(View.INVISIBLE); // use invisible, to keep gravity into the layout.
        }
    }

    private void fireClickEventForListener(int viewId) {
        if (!listeners.isEmpty()) {
            // Ids other than the two arrows fall to the default branch and notify nobody.
            switch (viewId) {
                case R.id.calendar_header_prev_button : {
                    for (CalendarHeaderControlListenerHandler listener : listeners) {
                        listener.onPreviousMonthClicked();
                    }
                    break;
                }
                case R.id.calendar_header_next_button : {
                    for (CalendarHeaderControlListenerHandler listener : listeners) {
                        listener.onNextMonthClicked();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        fireClickEventForListener(vId);
    }
}
