/*
 * Builds the concrete text field of a material view: subclasses supply the EditText through
 * create(), and this class styles it and watches its text. After each edit it fades the label,
 * updates the counter, clears any error once text is present, and relays the event to observers
 * registered through MaterialObservable. Touch, click and focus setters are redirected to the
 * field, and the typed text is saved in a Bundle that wraps the parent's saved state.
 */
package fr.ixvator.design.legacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.common.android.R;
import fr.ixvator.common.android.utils.ConversionUtils;

@Deprecated
public abstract class AbstractMaterialCounterView<T extends EditText> extends AbstractCounterView
    implements TextWatcher {

  public static final String BUNDLE_KEY = "AbstractMaterialCounterView.bundle";
  public static final String MESSAGE_KEY = "message";

  /**
   * Assigned only after super() returns, so it does not yet exist while createView runs from the
   * parent constructor.
   */
  public final MaterialObservable mMaterialEditTextObservable;
  public T mMaterialView;

  public AbstractMaterialCounterView(Context context) {
    super(context);
    mMaterialEditTextObservable = new MaterialObservable();
  }

  public AbstractMaterialCounterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mMaterialEditTextObservable = new MaterialObservable();
  }

  /**
   * Runs from AbstractMaterialView's constructor before this class's constructor body, so create()
   * must not rely on fields of this class; the returned field also becomes mInternalView.
   */
  @Override
  public View createView() {
    mMaterialView = create();
    mMaterialView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.commonandroid_transparent));
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    mMaterialView.setLayoutParams(layoutParams);
    mMaterialView.setPadding(ConversionUtils.dpToPx(mDisplayMetrics, 8), 0, 0,
        ConversionUtils.dpToPx(mDisplayMetrics, 2));
    // Registering this class as the watcher is what drives afterTextChanged for every edit,
    // including setText and state restoration.
    mMaterialView.addTextChangedListener(this);
    return mMaterialView;
  }

  public abstract T create();

  public String getText() {
    return mMaterialView.getText().toString();
  }

  public void setText(String text) {
    mMaterialView.setText(text);
  }

  public void setSingleLine(boolean singleLine) {
    mMaterialView.setSingleLine(singleLine);
  }

  public void setImeOptions(int imeOptions) {
    mMaterialView.setImeOptions(imeOptions);
  }

  public void setInputType(int inputType) {
    mMaterialView.setInputType(inputType);
  }

  @Override
  public void setHintText(String text) {
    super.setHintText(text);
    mMaterialView.setHint(text);
  }

  public void registerMaterialEditTextObserver(@NonNull MaterialObserver observer) {
    mMaterialEditTextObservable.registerObserver(observer);
  }

  public void unregisterMaterialEditTextObserver(@NonNull MaterialObserver observer) {
    mMaterialEditTextObservable.unregisterObserver(observer);
  }

  /**
   * Overrides the counter class's version without calling it, so only the label attribute is read
   * here and applied as the field's hint. mMaterialView already exists because createView runs
   * before the attributes are read.
   */
  @Override
  public void onCustomAttributes(@NonNull TypedArray typedArray) {
    if (typedArray != null) {
      String label = typedArray.getString(fr.ixvator.design.R.styleable.AbstractMaterialView_labelText);
      mMaterialView.setHint(label);
    } else {
      mMaterialView.setHint("");
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    beforeMaterialTextChanged(s, start, count, after);
  }

  public abstract void beforeMaterialTextChanged(CharSequence s, int start, int count, int after);

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  /**
   * Example: typing "abc" with a maximum of 5 sets the label alpha to 1, shows "3 / 5" in the base
   * color, clears the error line and notifies observers. Deleting back to empty fades the label to
   * 0 and leaves any error in place.
   */
  @Override
  public void afterTextChanged(Editable s) {
    int charactersLength = s.toString().length();
    animateHint(charactersLength == 0);
    setCounterValue(charactersLength);

    if (charactersLength != 0) {
      cleanError();
    }

    mMaterialEditTextObservable.notifyAfterTextChanged(s);
  }

  @Override
  public String toString() {
    return "AbstractMaterialCounterView{" +
        "mMaterialView=" + mMaterialView +
        ", mMaterialEditTextObservable=" + mMaterialEditTextObservable +
        '}';
  }

  /**
   * mInternalView is the same object as mMaterialView, so these overrides attach listeners and
   * focus flags to the field rather than to this layout; the parent constructor's setFocusable
   * calls also land here.
   */
  @Override
  public void setOnTouchListener(@NonNull OnTouchListener l) {
    mInternalView.setOnTouchListener(l);
  }

  @Override
  public void setFocusable(boolean focusable) {
    mInternalView.setFocusable(focusable);
  }

  @Override
  public void setOnClickListener(@NonNull OnClickListener l) {
    mInternalView.setOnClickListener(l);
  }

  @Override
  public void setFocusableInTouchMode(boolean focusable) {
    mInternalView.setFocusableInTouchMode(focusable);
  }

  public T getField() {
    return mMaterialView;
  }

  /**
   * Only a Bundle carrying BUNDLE_KEY is unwrapped; any other state goes to the parent unchanged.
   * The text is set first, which fires afterTextChanged and may clear the error; the parent then
   * restores the saved error, so it survives.
   */
  @Override
  public void onRestoreInstanceState(Parcelable state) {
    Parcelable superState = state;

    if (state instanceof Bundle) {
      Bundle outState = (Bundle) state;

      if (outState.containsKey(BUNDLE_KEY)) {
        String editTextText = outState.getString(MESSAGE_KEY);

        if (editTextText != null && !editTextText.isEmpty()) {
          mMaterialView.setText(editTextText);
        }

        superState = outState.getParcelable(BUNDLE_KEY);
      }
    }

    super.onRestoreInstanceState(superState);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // Wraps the parent's SavedState under BUNDLE_KEY alongside the typed text, which is the layout
    // onRestoreInstanceState expects.
    Bundle outState = new Bundle();
    outState.putParcelable(BUNDLE_KEY, super.onSaveInstanceState());
    outState.putString(MESSAGE_KEY, mMaterialView.getText().toString());
    return outState;
  }
}
