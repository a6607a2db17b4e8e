/*
 * Builds a labeled input field as a vertical LinearLayout. It inflates a shared layout holding a
 * label, a divider and a row of text under the field, binds those views, then inserts the
 * subclass's input view from createView(). The label text and the three colors come from the
 * AbstractCounterMaterialView styleable or from resource defaults, and subclasses then read their
 * own attributes through onCustomAttributes. Focus changes on the inner view recolor the label and
 * divider and are passed on to an optional FocusListener, while the error message under the field
 * is kept across instance-state save and restore through SavedState.
 */
package fr.ixvator.ui.views.materialviews.abstracts;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

/**
 * Abstract class to create the Material Views
 */

public abstract class AbstractMaterialView extends LinearLayout {

    // View
    @BindView(R.id.materialViewTextAbove)
    protected TextView mHint;
    @BindView(R.id.materialViewDivider)
    protected View mDivider;
    @BindView(R.id.materialViewTextUnderLayout)
    protected RelativeLayout mTextUnderLayout;
    @BindView(R.id.materialViewTextUnderRight)
    protected TextView mError;
    /**
     * The subclass's input view returned by createView(); focus handling, the enabled state and
     * the focus listener are applied to it rather than to this layout.
     */
    protected View mInternalView;

    // Model
    protected int hintPadding;
    /**
     * Resolved in handleCustomAttributes: base color while unfocused, focus color while the inner
     * view has focus, error color for the message under the field.
     */
    protected int mBaseColor;
    protected int mFocusColor;
    protected int mErrorColor;
    protected DisplayMetrics mDisplayMetrics;
    /**
     * Optional; while null, focus changes only recolor the label and divider.
     */
    private FocusListener mFocusListener;

    // ==============================================================
    // Constructors
    // ==============================================================

    public AbstractMaterialView(Context context) {
        super(context);
        init(null);
    }

    public AbstractMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    // ==============================================================
    // Initializer
    // ==============================================================

    /**
     * Initialize the view
     *
     * @param attrs the AttributeSet attributes
     */
    private void init(AttributeSet attrs) {
        // Inflate
        LayoutInflater.from(getContext()).inflate(R.layout.abstract_material_view, this, true);
        // Must follow inflation, since the bound ids live in the inflated layout; a missing id
        // fails here.
        ButterKnife.bind(this);

        // Set resources
        mDisplayMetrics = this.getResources().getDisplayMetrics();

        // Create object
        setOrientation(LinearLayout.VERTICAL);
        // Created before the attributes are handled, so a subclass's onCustomAttributes can
        // already configure its inner view; index 1 places it right after the first inflated
        // child.
        mInternalView = createView();
        addView(mInternalView, 1);

        // Handle the attributes
        handleCustomAttributes(attrs);

        // These calls go through overridable methods, so a subclass may send them to the inner
        // view instead.
        setFocusable(true);
        setFocusableInTouchMode(true);
        hintPadding = ConversionUtils.dpToPx(mDisplayMetrics, 2);
        mHint.setTextColor(mBaseColor);
        mError.setTextColor(mErrorColor);
        // Starts with the 4 dp left margin used when not aligning with a spinner item.
        alignLabelWithSpinnerItem(false);

        // Replaces any focus listener already set on the inner view; on each change the label and
        // divider take the focus color, or go back to the base color, before the external listener
        // is told.
        mInternalView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus) {
                int color = focus ? mFocusColor : mBaseColor;
                mHint.setTextColor(color);
                mDivider.setBackgroundColor(color);
                if (mFocusListener != null) {
                    mFocusListener.onFocusChanged(v, focus);
                }
            }
        });
        // No focus event has happened yet, so the divider starts in the base color.
        mDivider.setBackgroundColor(mBaseColor);
    }

    /**
     * Method to handle the attributes
     *
     * @param attrs the attributes
     */
    protected void handleCustomAttributes(@Nullable AttributeSet attrs) {
        Context context = getContext();
        // The label text and the three colors are read here; each color falls back to a resource
        // color when its attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AbstractCounterMaterialView);
        if (a != null) {
            String hint = a.getString(R.styleable.AbstractCounterMaterialView_hintText);
            this.mHint.setText(hint);
            this.mBaseColor = a.getColor(R.styleable.AbstractCounterMaterialView_baseColor, ContextCompat.getColor(context, R.color.lbc_grey));
            this.mFocusColor = a.getColor(R.styleable.AbstractCounterMaterialView_focusColor, ContextCompat.getColor(context, R.color.common_color_primary));
            this.mErrorColor = a.getColor(R.styleable.AbstractCounterMaterialView_errorColor, ContextCompat.getColor(context, R.color.lbc_red));

            // Runs while the TypedArray is still open, before recycle(), so a subclass must read
            // what it needs now and not keep the array.
            onCustomAttributes(a);

            a.recycle();
        } else {
            this.mHint.setText("");
            this.mBaseColor = ContextCompat.getColor(context, R.color.lbc_grey);
            this.mFocusColor = ContextCompat.getColor(context, R.color.common_color_primary);
            this.mErrorColor = ContextCompat.getColor(context, R.color.lbc_red);
            // Subclasses receive null here and must choose their own defaults.
            onCustomAttributes(null);
        }
    }

    // ==============================================================
    // Abstract Methods
    // ==============================================================

    /**
     * Method to create the object to display
     *
     * @return the object to display
     */
    protected abstract View createView();

    /**
     * Method to handle custom attributes
     *
     * @param attrs the TypedArray,
     *              can be null
     */
    protected abstract void onCustomAttributes(TypedArray attrs);

    // ==============================================================
    // Methods
    // ==============================================================

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Mirrored onto the inner view, which is the part that takes input.
        mInternalView.setEnabled(enabled);
    }

    /**
     * Method to set an error message
     *
     * @param error the error message
     */
    public void setError(String error) {
        // Shows the message and pushes the label down by hintPadding; cleanError() undoes both
        // steps, so the two must stay paired.
        mError.setText(error);
        mError.setVisibility(VISIBLE);
        MarginLayoutParams params = (MarginLayoutParams) mHint.getLayoutParams();
        params.topMargin = hintPadding;
        mHint.setLayoutParams(params);
    }

    /**
     * @return the current error message
     */
    public String getError() {
        return mError.getText().toString();
    }

    /**
     * Method to remove the current error
     */
    public void cleanError() {
        mError.setText("");
        mError.setVisibility(GONE);
        MarginLayoutParams params = (MarginLayoutParams) mHint.getLayoutParams();
        params.topMargin = 0;
        mHint.setLayoutParams(params);
    }

    protected void animateHint(boolean hintIsEmpty) {
        // Cancels a running fade so two animations never compete. The label then fades to alpha 0
        // when the text is empty or to 1 otherwise, over 200 ms, and no animation starts when the
        // alpha already matches. For example, the first character typed into an empty field leads
        // to a call with false and a fade from 0 to 1.
        mHint.animate().cancel();

        // Indicates if the hint field should be visible or not
        float alpha = hintIsEmpty ? 0.f : 1.f;
        if (mHint.getAlpha() != alpha) {
            mHint.animate().alpha(alpha).setDuration(200);
        }
    }

    protected void alignLabelWithSpinnerItem(boolean alignWithSpinnerItem) {
        // true gives 8 dp and false gives 4 dp.
        alignLabelWithSpinnerItem(alignWithSpinnerItem ? 8 : 4);
    }

    protected void alignLabelWithSpinnerItem(int value) {
        // The same left margin goes on the label, the divider and the under-text row, so the three
        // stay aligned.
        int padding = ConversionUtils.dpToPx(mDisplayMetrics, value);
        ViewGroup.MarginLayoutParams marginAutoCompleteLayoutParams = (ViewGroup.MarginLayoutParams) mHint.getLayoutParams();
        marginAutoCompleteLayoutParams.leftMargin = padding;
        mHint.setLayoutParams(marginAutoCompleteLayoutParams);

        ViewGroup.MarginLayoutParams marginDividerLayoutParams = (ViewGroup.MarginLayoutParams) mDivider.getLayoutParams();
        marginDividerLayoutParams.leftMargin = padding;
        mDivider.setLayoutParams(marginDividerLayoutParams);

        ViewGroup.MarginLayoutParams marginRightUnderLayoutParams = (ViewGroup.MarginLayoutParams) mTextUnderLayout.getLayoutParams();
        marginRightUnderLayoutParams.leftMargin = padding;
        mTextUnderLayout.setLayoutParams(marginRightUnderLayoutParams);
    }

    public void setHintText(String hintText) {
        mHint.setText(hintText);
    }

    @Override
    public String toString() {
        return "AbstractMaterialView{" +
                "mHint=" + mHint +
                ", mDivider=" + mDivider +
                ", mTextUnderLayout=" + mTextUnderLayout +
                ", mError=" + mError +
                ", mInternalView=" + mInternalView +
                ", hintPadding=" + hintPadding +
                ", mBaseColor=" + mBaseColor +
                ", mFocusColor=" + mFocusColor +
                ", mErrorColor=" + mErrorColor +
                ", mDisplayMetrics=" + mDisplayMetrics +
                '}';
    }

    public int getHintViewHeight() {
        // Adds hintPadding even when no error is shown and the label's top margin is 0.
        return mHint.getHeight() + hintPadding;
    }

    public void setFocusListener(FocusListener focusListener) {
        this.mFocusListener = focusListener;
    }

    /**
     * Called after the label and divider have been recolored for the new focus state.
     */
    public interface FocusListener {

        void onFocusChanged(View view, boolean focus);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a SavedState goes to the parent unchanged and restores no error.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only a saved error is shown again, as the counter view does with its saved text.
        if (!StringUtils.isNullOrEmpty(ss.error)) {
            setError(ss.error);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // getError() returns the text even when it is empty, so an empty string is saved when no
        // error is shown.
        ss.error = getError();
        return ss;
    }

    /**
     * Parcels the parent state and then the error string; the Parcel constructor must read them
     * back in the same order they are written.
     */
    private static class SavedState extends BaseSavedState {
        String error;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.error = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.error);
        }

        /**
         * Parcelable needs this to rebuild SavedState instances, one at a time or as arrays, from
         * a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
