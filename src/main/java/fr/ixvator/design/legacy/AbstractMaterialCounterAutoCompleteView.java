/*
 * Specializes the counter field for an LBCAutoCompleteTextView and forwards suggestion-related
 * settings to it: drawable padding, completion threshold, adapter, drop-down dismissal and item
 * clicks. Each method works on mMaterialView, which create() supplies while the superclass
 * constructor runs.
 */
package fr.ixvator.design.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

import fr.ixvator.common.android.utils.ConversionUtils;
import fr.ixvator.design.legacy.autocompletetextview.LBCAutoCompleteTextView;

@Deprecated
public abstract class AbstractMaterialCounterAutoCompleteView
    extends AbstractMaterialCounterView<LBCAutoCompleteTextView> {

  public AbstractMaterialCounterAutoCompleteView(Context context) {
    super(context);
  }

  public AbstractMaterialCounterAutoCompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * padding is given in dp and converted to pixels with the view's display metrics before it is
   * applied.
   */
  public void setDrawablePadding(int padding) {
    mMaterialView.setCompoundDrawablePadding(ConversionUtils.dpToPx(mDisplayMetrics, padding));
  }

  public void setCompletionThreshold(int threshold) {
    mMaterialView.setThreshold(threshold);
  }

  /**
   * The intersection bound accepts only adapters that are both a ListAdapter and Filterable, so a
   * plain ListAdapter without filtering is rejected at compile time.
   */
  public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
    (mMaterialView).setAdapter(adapter);
  }

  /**
   * Returns whatever adapter the field currently holds, which may be null if setAdapter was never
   * called.
   */
  public ListAdapter getAdapter() {
    return mMaterialView.getAdapter();
  }

  public void dismissDropDown() {
    mMaterialView.dismissDropDown();
  }

  public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener listener) {
    mMaterialView.setOnItemClickListener(listener);
  }
}
