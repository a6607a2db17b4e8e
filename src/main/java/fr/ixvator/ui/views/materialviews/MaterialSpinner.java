package fr.ixvator.ui.views.materialviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.observers.ui.views.material_views.MaterialSpinnerObservable;
import fr.ixvator.observers.ui.views.material_views.MaterialSpinnerObserver;
import fr.ixvator.ui.views.LBCSpinner;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * This material view handles a simple spinner
 */
public class MaterialSpinner extends AbstractMaterialView implements AdapterView.OnItemSelectedListener {

    // Spinner object
    private LBCSpinner mSpinner;

    // The position where the hint must disappear
    private int mPositionToDisappearHint;



    // Observable
    private final MaterialSpinnerObservable mMaterialSpinnerObservable = new MaterialSpinnerObservable();

    // Dependencies ////////////////////

    @Inject
    protected EventBus mEventBus;

    ////////////////////////////////////



    /**
     * Default constructor
     *
     * @param context Context
     */
    public MaterialSpinner(Context context) {
        super(context);
        init();
    }

    /**
     * Additional constructor
     *
     * @param context Context
     * @param attrs   MaterialSpinner's attribute set
     */
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Initialize dependencies
     */
    private void init() {
        // Runs in every constructor, so mEventBus is injected before the instance is used.
        LBCApplication.get(getContext()).getLayoutComponent().resolveDependencies(this);
    }

    @Override
    protected void onCustomAttributes(TypedArray attributes) {

    }

    @Override
    protected View createView() {

        // Inflate views
        mSpinner = (LBCSpinner) LayoutInflater.from(getContext()).inflate(R.layout.widget_lbc_spinner, null, false);
        // This view is its own item listener, so the hint, the error state and the registered
        // observers all follow each selection.
        mSpinner.setOnItemSelectedListener(this);
        mSpinner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false in every case, so the event still reaches the spinner and it opens
                // on the same tap; the listener only moves focus on ACTION_DOWN.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !hasFocus()) {
                    ((ViewGroup) mSpinner.getParent()).requestFocusFromTouch();
                }
                return false;
            }
        });

        // Listen to focus changes
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                // The hint and the divider always share one color: mFocusColor while focused,
                // mBaseColor otherwise.
                int color = isFocus ? mFocusColor : mBaseColor;
                mHint.setTextColor(color);
                mDivider.setBackgroundColor(color);
            }
        });

        // Return root view
        return mSpinner;
    }

    /**
     * Get the position selected by the user
     *
     * @return int Position
     */
    public int getSelectedItemPosition() {
        // These delegates rely on mSpinner, which is only assigned in createView; calling them
        // before that point dereferences null.
        return mSpinner.getSelectedItemPosition();
    }

    public void setAdapter(SpinnerAdapter adapter) {
        mSpinner.setAdapter(adapter);
    }

    public SpinnerAdapter getAdapter() {
        return mSpinner.getAdapter();
    }

    public void setSelection(int position) {
        mSpinner.setSelection(position);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Animate hint
        boolean rollDown = position == mPositionToDisappearHint;
        animateHint(rollDown);

        // Position 0 never clears the error, so a pending error stays visible while the first
        // entry is selected.
        if (position != 0) {
            cleanError();
        }

        // Observers are notified after the hint and error are updated, so they see the view
        // already in its new state.
        mMaterialSpinnerObservable.notifyOnItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Set the hint label
     *
     * @param hint Hint label
     */
    @Override
    public void setHintText(String hint) {
        mHint.setText(hint);
    }

    /**
     * Return the position where the hint must disappear
     *
     * @return Position
     */
    public int getPositionToDisappearHint() {
        return mPositionToDisappearHint;
    }

    /**
     * Set the position where the hint must disappear
     *
     * @param positionToDisappearHint Position
     */
    public void setPositionToDisappearHint(int positionToDisappearHint) {
        this.mPositionToDisappearHint = positionToDisappearHint;
    }

    /**
     * Register the given observer against this one
     *
     * @param observer MaterialSpinnerObserver
     */
    public void registerMaterialSpinnerObserver(MaterialSpinnerObserver observer) {
        mMaterialSpinnerObservable.registerObserver(observer);
    }

    /**
     * Unregister observer
     *
     * @param observer Observer to unregister
     */
    public void unregisterMaterialSpinnerObserver(MaterialSpinnerObserver observer) {
        mMaterialSpinnerObservable.unregisterObserver(observer);
    }

    /**
     * Unregister all observers
     */
    public void unregisterMaterialSpinnerObservers() {
        mMaterialSpinnerObservable.unregisterAll();
    }

    /**
     * Utility method
     *
     * @return the string representation of this UI element
     */
    @Override
    public String toString() {
        return "MaterialSpinner{" +
                "mSpinner=" + mSpinner +
                ", mMaterialSpinnerObservable=" + mMaterialSpinnerObservable +
                '}';
    }
}
