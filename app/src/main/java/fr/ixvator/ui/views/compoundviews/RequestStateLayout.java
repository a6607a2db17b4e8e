/*
 * Gives one overlay that shows either nothing, a progress bar or an error message, and keeps a
 * simple state flag that matches whichever of the three was shown last. The constructors run init,
 * which inflates the child layout, looks up its views and starts hidden. Callers then switch
 * between hideAll, displayLoader and displayError, and isHidden reports the result. Each display
 * method sets the state field and the visibility of the layout and both children together, so the
 * flag and the screen change in step.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Layout that is used to display some messages when some network call are made:
 * <ul>
 *     <li>hidden</li>
 *     <li>loading</li>
 *     <li>and an error the request failed</li>
 * </ul>
 */
public class RequestStateLayout extends RelativeLayout {

    /**
     * The allowed state values; SOURCE retention means the annotation only guides lint checks and
     * is gone at runtime.
     */
    @IntDef({HIDE, REFRESHING, ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestState {}

    @RequestState
    public static final int HIDE = 0;
    public static final int REFRESHING = 1;
    public static final int ERROR = 2;

    private View mErrorContainer;
    private ProgressBar mProgressBar;
    private TextView mErrorTextView;

    /**
     * Only hideAll, displayLoader and displayError write this field, and only isHidden reads it.
     */
    private int state;

    public RequestStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RequestStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RequestStateLayout(Context context) {
        super(context);
        init();
    }

    /**
     * The inflate must come first because the three findViewById lookups search the children it
     * adds. Ending with hideAll means a freshly built layout is gone until a display method is
     * called.
     */
    private void init() {
        inflate(getContext(), R.layout.request_state_layout, this);
        state = HIDE;

        mErrorContainer = findViewById(R.id.error_container);
        mProgressBar = findViewById(R.id.progress_bar);
        mErrorTextView = findViewById(R.id.text_view_error_message);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_white));

        hideAll();
    }

    /**
     * Hides the layout itself as well as both children, so nothing of it takes space in the
     * parent.
     */
    public void hideAll() {
        state = HIDE;
        setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.GONE);
    }

    public void displayLoader() {
        state = REFRESHING;
        setVisibility(View.VISIBLE);
        mErrorContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * errorMessage is a string resource id, resolved by TextView.setText(int), not literal text.
     */
    public void displayError(@StringRes int errorMessage) {
        state = ERROR;
        setVisibility(View.VISIBLE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mErrorTextView.setText(errorMessage);
    }

    /**
     * Reflects the last of the three state methods called; a direct setVisibility call from
     * outside does not change it.
     */
    public boolean isHidden() {
        return state == HIDE;
    }
}
