/*
 * Connects each annotated field of AdFeaturesSelectionView to its view, looking each one up by id
 * inside a source view and casting it to the declared type. The one-argument constructor uses the
 * target as its own source, which matches init binding against the view it inflated into itself.
 * unbind may run once: it drops the target and nulls every field it assigned.
 */
package fr.ixvator.ui.views.compoundviews.ad_option_selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class AdFeaturesSelectionView_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: it is non-null from construction until unbind and null
   * afterwards.
   */
  private AdFeaturesSelectionView target;

  @UiThread
  public AdFeaturesSelectionView_ViewBinding(AdFeaturesSelectionView target) {
    // Used when the target's own hierarchy holds the views, as it does after init inflates the
    // layout into the view itself.
    this(target, target);
  }

  @UiThread
  public AdFeaturesSelectionView_ViewBinding(AdFeaturesSelectionView target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails at bind time rather than later. The quoted field
    // name is used only in the error message.
    target.mSubTopInfo = Utils.findRequiredViewAsType(source, R.id.infoSubTopButton, "field 'mSubTopInfo'", ImageView.class);
    target.mBump7DaysContainer = Utils.findRequiredViewAsType(source, R.id.RelativeLayoutSubTopLine2, "field 'mBump7DaysContainer'", ViewGroup.class);
    target.mBump7Days = Utils.findRequiredViewAsType(source, R.id.radioSubTopButton1, "field 'mBump7Days'", CheckBox.class);
    target.mBump7DaysPrice = Utils.findRequiredViewAsType(source, R.id.radioSubTopText1, "field 'mBump7DaysPrice'", TextView.class);
    target.mBump30DaysContainer = Utils.findRequiredViewAsType(source, R.id.RelativeLayoutSubTopLine3, "field 'mBump30DaysContainer'", ViewGroup.class);
    target.mBump30Days = Utils.findRequiredViewAsType(source, R.id.radioSubTopButton2, "field 'mBump30Days'", CheckBox.class);
    target.mBump30DaysPrice = Utils.findRequiredViewAsType(source, R.id.radioSubTopText2, "field 'mBump30DaysPrice'", TextView.class);
    target.mBumpEveryWeekContainer = Utils.findRequiredViewAsType(source, R.id.RelativeLayoutSubTopLine4, "field 'mBumpEveryWeekContainer'", ViewGroup.class);
    target.mBumpEveryWeek = Utils.findRequiredViewAsType(source, R.id.radioSubTopButton3, "field 'mBumpEveryWeek'", CheckBox.class);
    target.mBumpEveryWeekPrice = Utils.findRequiredViewAsType(source, R.id.radioSubTopText3, "field 'mBumpEveryWeekPrice'", TextView.class);
    target.mGalleryInfo = Utils.findRequiredViewAsType(source, R.id.infoAluButton, "field 'mGalleryInfo'", ImageView.class);
    target.mALU7DaysContainer = Utils.findRequiredViewAsType(source, R.id.RelativeLayoutAluLine2, "field 'mALU7DaysContainer'", ViewGroup.class);
    target.mALU7Days = Utils.findRequiredViewAsType(source, R.id.radioAluButton1, "field 'mALU7Days'", CheckBox.class);
    target.mALU7DaysPrice = Utils.findRequiredViewAsType(source, R.id.radioAluText1, "field 'mALU7DaysPrice'", TextView.class);
    target.mALU30DaysContainer = Utils.findRequiredViewAsType(source, R.id.RelativeLayoutAluLine3, "field 'mALU30DaysContainer'", ViewGroup.class);
    target.mALU30Days = Utils.findRequiredViewAsType(source, R.id.radioAluButton2, "field 'mALU30Days'", CheckBox.class);
    target.mALU30DaysPrice = Utils.findRequiredViewAsType(source, R.id.radioAluText2, "field 'mALU30DaysPrice'", TextView.class);
    target.mUrgentInfo = Utils.findRequiredViewAsType(source, R.id.infoUrgentButton, "field 'mUrgentInfo'", ImageView.class);
    target.mUrgentContainer = Utils.findRequiredViewAsType(source, R.id.urgent_container, "field 'mUrgentContainer'", ViewGroup.class);
    target.mUrgent = Utils.findRequiredViewAsType(source, R.id.radioUrgentButton1, "field 'mUrgent'", CheckBox.class);
    target.mUrgentPrice = Utils.findRequiredViewAsType(source, R.id.urgentPrice, "field 'mUrgentPrice'", TextView.class);
    // The top-list row is bound through the FrameLayoutBump id, not an id under the top-list
    // names.
    target.mTopListImmediatelyContainer = Utils.findRequiredViewAsType(source, R.id.FrameLayoutBump, "field 'mTopListImmediatelyContainer'", ViewGroup.class);
    target.mTopListImmediately = Utils.findRequiredViewAsType(source, R.id.top_listCheckbox, "field 'mTopListImmediately'", CheckBox.class);
    target.mTopListImmediatelyPrice = Utils.findRequiredViewAsType(source, R.id.top_listText, "field 'mTopListImmediatelyPrice'", TextView.class);
    // These three views and the section containers below are the targets of the warning, the
    // already-taken message and the hide…IfNo…Available logic.
    target.mTextViewWarning = Utils.findRequiredViewAsType(source, R.id.ad_features_selection_warning, "field 'mTextViewWarning'", TextView.class);
    target.mAllOptionsAlreadyTaken = Utils.findRequiredViewAsType(source, R.id.ad_features_selection_all_options_already_subscribed, "field 'mAllOptionsAlreadyTaken'", TextView.class);
    target.mPremiumOptionsTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitlePremiumOptions, "field 'mPremiumOptionsTitle'", TextView.class);
    target.mSubTopFrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayoutSubTop, "field 'mSubTopFrameLayout'", LinearLayout.class);
    target.mGalleryFrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayoutAlu, "field 'mGalleryFrameLayout'", LinearLayout.class);
    target.mUrgentFrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayoutUrgent, "field 'mUrgentFrameLayout'", LinearLayout.class);
    target.mAdPriceContainer = Utils.findRequiredViewAsType(source, R.id.ad_insertion_price_container, "field 'mAdPriceContainer'", LinearLayout.class);
    target.mAdPrice = Utils.findRequiredViewAsType(source, R.id.ad_insertion_price, "field 'mAdPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdFeaturesSelectionView target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure part-way through still leaves the binding marked as
    // unbound.
    this.target = null;

    // Once this runs, any setter on the view that touches these fields would throw
    // NullPointerException, so presenter callbacks must stop before unbind.
    target.mSubTopInfo = null;
    target.mBump7DaysContainer = null;
    target.mBump7Days = null;
    target.mBump7DaysPrice = null;
    target.mBump30DaysContainer = null;
    target.mBump30Days = null;
    target.mBump30DaysPrice = null;
    target.mBumpEveryWeekContainer = null;
    target.mBumpEveryWeek = null;
    target.mBumpEveryWeekPrice = null;
    target.mGalleryInfo = null;
    target.mALU7DaysContainer = null;
    target.mALU7Days = null;
    target.mALU7DaysPrice = null;
    target.mALU30DaysContainer = null;
    target.mALU30Days = null;
    target.mALU30DaysPrice = null;
    target.mUrgentInfo = null;
    target.mUrgentContainer = null;
    target.mUrgent = null;
    target.mUrgentPrice = null;
    target.mTopListImmediatelyContainer = null;
    target.mTopListImmediately = null;
    target.mTopListImmediatelyPrice = null;
    target.mTextViewWarning = null;
    target.mAllOptionsAlreadyTaken = null;
    target.mPremiumOptionsTitle = null;
    target.mSubTopFrameLayout = null;
    target.mGalleryFrameLayout = null;
    target.mUrgentFrameLayout = null;
    target.mAdPriceContainer = null;
    target.mAdPrice = null;
  }
}
