/*
 * Lays out a material-style form field: a label above, an input view supplied by the subclass
 * through createView, a divider, and a row below holding the error text. Construction inflates the
 * shared layout, inserts the input at child index 1, then reads the label and colors from
 * attributes before onCustomAttributes lets the subclass read its own. Focus changes on the input
 * recolor the label and divider and are forwarded to an optional FocusListener. setError and
 * cleanError toggle the error line and the label's top margin, and SavedState keeps the error text
 * across state saves.
 */
package fr.ixvator.design.legacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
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

import fr.ixvator.common.android.utils.ConversionUtils;
import fr.ixvator.design.R;

@Deprecated
public abstract class AbstractMaterialView extends LinearLayout {

  /**
   * Optional callback, invoked after the label and divider have been recolored for a focus change
   * of the input view.
   */
  public interface FocusListener {
    void onFocusChanged(View view, boolean hasFocus);
  }

  public static final int VISIBLE_ALPHA_ANIMATION = 1;
  public static final int INVISIBLE_ALPHA_ANIMATION = 0;
  public static final int ANIMATION_DURATION = 200;
  public static final int ALIGN_COMPONENT_DPS = 8;
  public static final int NOT_ALIGN_COMPONENT_DPS = 4;

  public TextView mHint;
  public View mDivider;
  public RelativeLayout mTextUnderLayout;
  public TextView mError;

  public View mInternalView;

  /**
   * 2dp in pixels, used as the label's top margin while an error is shown and added by
   * getHintViewHeight.
   */
  public int hintPadding;
  public int mBaseColor;
  public int mFocusColor;
  public int mErrorColor;

  public DisplayMetrics mDisplayMetrics;
  public FocusListener mFocusListener;

  public AbstractMaterialView(Context context) {
    super(context);
    init(null);
  }

  public AbstractMaterialView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  /**
   * Order matters: the child views and display metrics must exist before createView and the
   * attribute handling use them, and the colors must be read before they are applied below.
   */
  private void init(AttributeSet attrs) {
    LayoutInflater.from(getContext()).inflate(R.layout.design_abstract_material_view, this, true);

    mHint = (TextView) findViewById(R.id.materialViewTextAbove);
    mDivider = findViewById(R.id.materialViewDivider);
    mTextUnderLayout = (RelativeLayout) findViewById(R.id.materialViewTextUnderLayout);
    mError = (TextView) findViewById(R.id.materialViewTextUnderRight);

    mDisplayMetrics = getResources().getDisplayMetrics();

    setOrientation(VERTICAL);
    // Virtual call into the subclass while this constructor is still running, so fields the
    // subclass sets in its own constructor are not yet assigned.
    mInternalView = createView();
    addView(mInternalView, 1);

    // Runs after createView so that onCustomAttributes can configure the input view.
    handleCustomAttributes(attrs);

    // Dispatched through any subclass override, which may redirect focusability to the input view.
    setFocusable(true);
    setFocusableInTouchMode(true);

    hintPadding = ConversionUtils.dpToPx(mDisplayMetrics, 2);

    mHint.setTextColor(mBaseColor);
    mError.setTextColor(mErrorColor);
    // Starts with the 4dp left margin on the label, divider and under-text row.
    alignLabelWithSpinnerItem(false);

    mInternalView.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        int color = hasFocus ? mFocusColor : mBaseColor;
        mHint.setTextColor(color);
        mDivider.setBackgroundColor(color);

        if (mFocusListener != null) {
          mFocusListener.onFocusChanged(v, hasFocus);
        }
      }
    });

    mDivider.setBackgroundColor(mBaseColor);
  }

  public abstract View createView();

  public abstract void onCustomAttributes(TypedArray typedArray);

  /**
   * Reads the label and three colors, each color falling back to a resource default, then passes
   * the same array to onCustomAttributes; both branches leave every color set.
   */
  public void handleCustomAttributes(@Nullable AttributeSet attrs) {
    Context context = getContext();
    final TypedArray typedArray = context.obtainStyledAttributes(attrs,
        R.styleable.AbstractCounterMaterialView);

    if (typedArray != null) {
      String label = typedArray.getString(R.styleable.AbstractMaterialView_labelText);
      mHint.setText(label);

      mBaseColor = typedArray.getColor(R.styleable.AbstractMaterialView_baseColor,
          ContextCompat.getColor(context, fr.ixvator.common.android.R.color.old_lbc_grey));
      mFocusColor = typedArray.getColor(R.styleable.AbstractMaterialView_focusColor,
          ContextCompat.getColor(context, fr.ixvator.common.android.R.color.commonandroid_color_primary));
      mErrorColor = typedArray.getColor(R.styleable.AbstractMaterialView_errorColor,
          ContextCompat.getColor(context, R.color.design_typography_red));

      onCustomAttributes(typedArray);
      // Recycled only after onCustomAttributes returns, so the subclass must not keep the array.
      typedArray.recycle();
    } else {
      mHint.setText("");
      mBaseColor = ContextCompat.getColor(context, fr.ixvator.common.android.R.color.old_lbc_grey);
      mFocusColor = ContextCompat.getColor(context, fr.ixvator.common.android.R.color.commonandroid_color_primary);
      mErrorColor = ContextCompat.getColor(context, R.color.design_typography_red);
      onCustomAttributes(null);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    mInternalView.setEnabled(enabled);
  }

  /**
   * Casts the label's layout params to MarginLayoutParams, which the inflated layout must provide;
   * while the error is shown, the label's top margin is hintPadding.
   */
  public void setError(String error) {
    mError.setText(error);
    mError.setVisibility(VISIBLE);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mHint.getLayoutParams();
    layoutParams.topMargin = hintPadding;
    mHint.setLayoutParams(layoutParams);
  }

  public String getError() {
    return mError.getText().toString();
  }

  public void cleanError() {
    mError.setText("");
    mError.setVisibility(GONE);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mHint.getLayoutParams();
    layoutParams.topMargin = 0;
    mHint.setLayoutParams(layoutParams);
  }

  /**
   * Passing true targets alpha 0 and false targets alpha 1 over 200 ms; any running label
   * animation is cancelled first so rapid edits do not stack.
   */
  public void animateHint(boolean hintVisible) {
    mHint.animate().cancel();
    float alpha = hintVisible ? INVISIBLE_ALPHA_ANIMATION : VISIBLE_ALPHA_ANIMATION;

    // Skips the animation when the label already sits at the target alpha; the property animator
    // starts on its own without an explicit start call.
    if (mHint.getAlpha() != alpha) {
      mHint.animate()
          .alpha(alpha)
          .setDuration(ANIMATION_DURATION);
    }
  }

  public void alignLabelWithSpinnerItem(boolean align) {
    alignLabelWithSpinnerItem(align ? ALIGN_COMPONENT_DPS : NOT_ALIGN_COMPONENT_DPS);
  }

  /**
   * component is in dp; the same converted margin is applied to the label, divider and under-text
   * row so the three stay left-aligned with each other.
   */
  public void alignLabelWithSpinnerItem(int component) {
    int marginAlign = ConversionUtils.dpToPx(mDisplayMetrics, component);

    ViewGroup.MarginLayoutParams lastHintLayoutParams = (ViewGroup.MarginLayoutParams) mHint.getLayoutParams();
    lastHintLayoutParams.leftMargin = marginAlign;
    mHint.setLayoutParams(lastHintLayoutParams);

    ViewGroup.MarginLayoutParams lastDividerLayoutParams =
        (ViewGroup.MarginLayoutParams) mDivider.getLayoutParams();
    lastDividerLayoutParams.leftMargin = marginAlign;
    mDivider.setLayoutParams(lastDividerLayoutParams);

    ViewGroup.MarginLayoutParams lastLayoutParams =
        (ViewGroup.MarginLayoutParams) mTextUnderLayout.getLayoutParams();
    lastLayoutParams.leftMargin = marginAlign;
    mTextUnderLayout.setLayoutParams(lastLayoutParams);
  }

  public void setHintText(String hint) {
    this.mHint.setText(hint);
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

  /**
   * Includes hintPadding even when no error is showing.
   */
  public int getHintViewHeight() {
    return mHint.getHeight() + hintPadding;
  }

  public void setFocusListener(FocusListener focusListener) {
    this.mFocusListener = focusListener;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // State not produced by onSaveInstanceState here goes to the parent unchanged and leaves the
    // error line as it is.
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());

    // Shows the error line only when the saved text is not empty.
    if (!TextUtils.isEmpty(savedState.error)) {
      setError(savedState.error);
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);

    savedState.error = getError();

    return savedState;
  }

  /**
   * Parcelable holder for the error text, layered on top of the view's own saved state.
   */
  public static class SavedState extends BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel parcelIn) {
        return new SavedState(parcelIn);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    public String error;

    public SavedState(Parcelable superState) {
      super(superState);
    }

    /**
     * Reads fields in the same order writeToParcel writes them: parent state first, then the error
     * string.
     */
    public SavedState(Parcel parcelIn) {
      super(parcelIn);

      error = parcelIn.readString();
    }

    @Override
    public void writeToParcel(Parcel parcelOut, int flags) {
      super.writeToParcel(parcelOut, flags);

      parcelOut.writeString(error);
    }
  }
}
