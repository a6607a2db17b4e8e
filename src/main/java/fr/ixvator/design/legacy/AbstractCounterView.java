/*
 * Adds a character counter to the material field: a small TextView at the left of the under-text
 * row that shows "current / max" once a maximum is set. The maximum comes from the maxCounter
 * attribute through onCustomAttributes, which the superclass constructor calls before init runs
 * here, or later from setMaxCounter. Zero keeps the counter hidden and makes setCounterValue do
 * nothing.
 */
package fr.ixvator.design.legacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import fr.ixvator.design.R;

import java.util.Locale;

@Deprecated
public abstract class AbstractCounterView extends AbstractMaterialView {

  /**
   * Counter text size, passed to setTextSize and so read as scaled pixels.
   */
  public static final int TEXT_SIZE = 12;

  public TextView mCounter;
  public int mMaxCounter;

  public AbstractCounterView(Context context) {
    super(context);
    init();
  }

  public AbstractCounterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    mCounter = new TextView(getContext());
    mCounter.setTextSize(TEXT_SIZE);

    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    mCounter.setLayoutParams(layoutParams);

    // mMaxCounter already holds whatever onCustomAttributes set during the superclass constructor,
    // so a nonzero value shows "0 / max" straight away.
    if (mMaxCounter != 0) {
      mCounter.setVisibility(VISIBLE);
      setCounterValue(0);
    } else {
      mCounter.setVisibility(GONE);
    }

    // mTextUnderLayout comes from the superclass inflation, which has already run by the time this
    // constructor body executes.
    mTextUnderLayout.addView(mCounter);
  }

  @Override
  public void onCustomAttributes(@Nullable TypedArray typedArray) {
    if (typedArray != null) {
      mMaxCounter = typedArray.getInt(R.styleable.AbstractCounterMaterialView_maxCounter, 0);
    } else {
      mMaxCounter = 0;
    }
  }

  /**
   * Example: with a maximum of 10, a value of 9 shows "9 / 10" in the base color and 10 shows "10
   * / 10" in the error color; with a maximum of 0 nothing changes.
   */
  public void setCounterValue(int counterValue) {
    if (mMaxCounter != 0) {
      mCounter.setText(String.format(Locale.FRENCH, "%d / %d", counterValue, mMaxCounter));
      mCounter.setTextColor((counterValue < mMaxCounter) ? mBaseColor : mErrorColor);
    }
  }

  /**
   * Only visibility is updated here; the text refreshes on the next setCounterValue call, and a
   * negative value hides the counter just as zero does.
   */
  public void setMaxCounter(int characters) {
    mMaxCounter = characters;
    mCounter.setVisibility(characters > 0 ? VISIBLE : GONE);
  }

  @Override
  public String toString() {
    return "AbstractCounterView{" +
        "mCounter=" + mCounter +
        ", mMaxCounter=" + mMaxCounter +
        '}';
  }
}
