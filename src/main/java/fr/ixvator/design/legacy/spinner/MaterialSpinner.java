/*
 * Wraps an LBCSpinner in the material field from AbstractMaterialView, adding focus colors, hint
 * animation, error clearing and observer dispatch. createView inflates the spinner and installs a
 * selection listener, a touch listener and a focus listener. Each selection then animates the hint
 * against mPositionToDisappearHint, may clear the error, and goes to the registered observers. The
 * adapter and selection methods delegate to mSpinner, so createView must have run first.
 */
package fr.ixvator.design.legacy.spinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import fr.ixvator.common.android.extensions.views.ViewExtensionsKt;
import fr.ixvator.common.android.ui.views.LBCSpinner;
import fr.ixvator.design.R;
import fr.ixvator.design.legacy.AbstractMaterialView;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MaterialSpinner extends AbstractMaterialView implements
        AdapterView.OnItemSelectedListener {

    /**
     * Null until createView assigns it; every delegating getter and setter below dereferences it.
     */
    public LBCSpinner mSpinner;
    public EventBus mEventBus = EventBus.getDefault();
    /**
     * An int field, so it starts at 0, which makes the first item the hint position by default.
     */
    public int mPositionToDisappearHint;
    public final MaterialSpinnerObservable mMaterialSpinnerObservable = new MaterialSpinnerObservable();

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View createView() {
        mSpinner = (LBCSpinner) LayoutInflater.from(getContext()).inflate(R.layout.design_material_spinner, this, false);
        mSpinner.setOnItemSelectedListener(this);
        // Returning false leaves the touch unconsumed, so the spinner's own touch handling still
        // runs.
        mSpinner.setOnTouchListener((view, event) -> {
            // If spinner not focused => spinner.parentLayout focus from touch
            if (event.getAction() == MotionEvent.ACTION_DOWN && !hasFocus()) {
                ((ViewGroup) mSpinner.getParent()).requestFocusFromTouch();
            }
            // Runs for every touch action, not only ACTION_DOWN.
            ViewExtensionsKt.hideInputMethod(this);
            return false;
        });
        // Installed on this wrapper, not on mSpinner: focused uses mFocusColor, unfocused uses
        // mBaseColor, for both hint and divider.
        setOnFocusChangeListener((v, hasFocus) -> {
            int color;
            if (hasFocus) {
                color = mFocusColor;
            } else {
                color = mBaseColor;
            }
            mHint.setTextColor(color);
            mDivider.setBackgroundColor(color);
        });
        return mSpinner;
    }

    public int getSelectedItemPosition() {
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
        // With mPositionToDisappearHint 0, selecting position 0 passes true and selecting position
        // 2 passes false.
        animateHint(position == mPositionToDisappearHint);
        // Fixed to position 0 whatever mPositionToDisappearHint is, so selecting the first item
        // leaves an existing error shown.
        if (position != 0)
            cleanError();
        // Observers run after the hint and error updates above.
        mMaterialSpinnerObservable.notifyOnItemSelected(parent, view, position, id);
    }

    /**
     * Nothing is forwarded to observers when the selection becomes empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onCustomAttributes(TypedArray typedArray) {
    }

    @Override
    public void setHintText(String text) {
        mHint.setText(text);
    }

    public int getPositionToDisappearHint() {
        return mPositionToDisappearHint;
    }
    /**
     * Only checked on the next selection; the current hint state is not recomputed here.
     */
    public void setPositionToDisappearHint(int position) {
        mPositionToDisappearHint = position;
    }

    public void registerMaterialSpinnerObserver(final MaterialSpinnerObserver materialSpinnerObserver) {
        mMaterialSpinnerObservable.registerObserver(materialSpinnerObserver);
    }

    public void unregisterMaterialSpinnerObserver(final MaterialSpinnerObserver materialSpinnerObserver) {
        mMaterialSpinnerObservable.unregisterObserver(materialSpinnerObserver);
    }

    public void unregisterMaterialSpinnerObservers() {
        mMaterialSpinnerObservable.unregisterAll();
    }

    @Override
    public String toString() {
        return "MaterialSpinner{" +
                "mSpinner=" + mSpinner +
                ", mMaterialSpinnerObservable=" + mMaterialSpinnerObservable +
                '}';
    }
}
