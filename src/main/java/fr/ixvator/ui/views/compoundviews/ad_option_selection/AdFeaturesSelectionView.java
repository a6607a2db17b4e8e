/*
 * Shows a list of paid ad options with a checkbox and a price for each row, grouped into bump,
 * gallery, urgent and top-list sections, and acts as the passive view of a presenter that it
 * creates itself. User input goes one way: checkbox toggles and info-button clicks are forwarded
 * straight to presenter methods. The presenter then calls back the setters here to reveal rows
 * with their prices, set check states, show warnings and collapse empty sections. The host feeds
 * data and reads selections only through the delegating public methods. Info dialogs are not shown
 * here but handed to an optional listener.
 */
package fr.ixvator.ui.views.compoundviews.ad_option_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.common.android.utils.LBCStringUtil;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.OldAdOption;

import java.util.List;
import java.util.Map;

/**
 * View for displaying ad features selection
 */
public class AdFeaturesSelectionView extends RelativeLayout implements AdFeaturesSelectionContract.View {

   /**
    * Callback through which the host shows the info dialog; the feature and divider position come
    * from the presenter through showDialog.
    */
   public interface AdFeaturesSelectionViewListener {
      /**
       * The method to show a dialog when an info button of a feature was clicked
       */
      void onShowDialogForOptionInfoClicked(int selectedOption, int dividerPosition);
   }

   /**
    * Assigned by ButterKnife.bind in init, so these fields are null until then and again after
    * unbind. They stay non-private because the binding class in this package writes them directly.
    */
   @BindView(R.id.infoSubTopButton) ImageView mSubTopInfo;
   /**
    * A row container's visibility is the state that the hide…IfNo…Available methods read. Only the
    * matching price setter makes a row VISIBLE.
    */
   @BindView(R.id.RelativeLayoutSubTopLine2) ViewGroup mBump7DaysContainer;
   @BindView(R.id.radioSubTopButton1) CheckBox mBump7Days;
   @BindView(R.id.radioSubTopText1) TextView mBump7DaysPrice;
   @BindView(R.id.RelativeLayoutSubTopLine3) ViewGroup mBump30DaysContainer;
   @BindView(R.id.radioSubTopButton2) CheckBox mBump30Days;
   @BindView(R.id.radioSubTopText2) TextView mBump30DaysPrice;
   @BindView(R.id.RelativeLayoutSubTopLine4) ViewGroup mBumpEveryWeekContainer;
   @BindView(R.id.radioSubTopButton3) CheckBox mBumpEveryWeek;
   @BindView(R.id.radioSubTopText3) TextView mBumpEveryWeekPrice;

   @BindView(R.id.infoAluButton) ImageView mGalleryInfo;
   @BindView(R.id.RelativeLayoutAluLine2) ViewGroup mALU7DaysContainer;
   @BindView(R.id.radioAluButton1) CheckBox mALU7Days;
   @BindView(R.id.radioAluText1) TextView mALU7DaysPrice;
   @BindView(R.id.RelativeLayoutAluLine3) ViewGroup mALU30DaysContainer;
   @BindView(R.id.radioAluButton2) CheckBox mALU30Days;
   @BindView(R.id.radioAluText2) TextView mALU30DaysPrice;

   @BindView(R.id.infoUrgentButton) ImageView mUrgentInfo;
   @BindView(R.id.urgent_container) ViewGroup mUrgentContainer;
   @BindView(R.id.radioUrgentButton1) CheckBox mUrgent;
   @BindView(R.id.urgentPrice) TextView mUrgentPrice;

   @BindView(R.id.FrameLayoutBump) ViewGroup mTopListImmediatelyContainer;
   @BindView(R.id.top_listCheckbox) CheckBox mTopListImmediately;
   @BindView(R.id.top_listText) TextView mTopListImmediatelyPrice;

   @BindView(R.id.ad_features_selection_warning) TextView mTextViewWarning;
   @BindView(R.id.ad_features_selection_all_options_already_subscribed) TextView mAllOptionsAlreadyTaken;
   @BindView(R.id.textViewTitlePremiumOptions) TextView mPremiumOptionsTitle;

   @BindView(R.id.FrameLayoutSubTop) LinearLayout mSubTopFrameLayout;
   @BindView(R.id.FrameLayoutAlu) LinearLayout mGalleryFrameLayout;
   @BindView(R.id.FrameLayoutUrgent) LinearLayout mUrgentFrameLayout;

   @BindView(R.id.ad_insertion_price_container) LinearLayout mAdPriceContainer;
   @BindView(R.id.ad_insertion_price) TextView mAdPrice;

   /**
    * May be null, in which case info-button clicks are silently dropped by showDialog.
    */
   private AdFeaturesSelectionViewListener mListener;

   //================================================================================
   // Dependencies
   //================================================================================

   private AdFeaturesSelectionContract.Presenter mPresenter;

   //================================================================================
   // Constructors
   //================================================================================

   public AdFeaturesSelectionView(Context context) {
      // Every constructor funnels into init, so a view built from code or inflated from XML gets
      // the same bound fields, listeners and presenter.
      super(context);
      init();
   }

   public AdFeaturesSelectionView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public AdFeaturesSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
   }

   /**
    * Passing null detaches the host; later info clicks then do nothing.
    */
   public void setListener(@Nullable AdFeaturesSelectionViewListener listener) {
      mListener = listener;
   }

   //================================================================================
   // Initialize
   //================================================================================

   private void init() {
      // The order matters: inflate, then bind, then listeners, then presenter. Binding before
      // initListeners avoids null fields. The lambdas read mPresenter only when they fire, so
      // registering them before the presenter exists is fine as long as no checkbox changes before
      // it is assigned.
      final LayoutInflater inflater = LayoutInflater.from(getContext());
      // With this as root, the layout's children are attached to this RelativeLayout and the
      // returned view is this same object.
      final View view = inflater.inflate(R.layout.ad_features_selection, this);

      ButterKnife.bind(this, view);

      initListeners();

      // Instantiate Presenter and attach View
      mPresenter = new AdFeaturesSelectionPresenter();
      // Attached last so any presenter callback made during attach finds every view already bound.
      mPresenter.attachView(this);
   }

   /**
    * The presenter decides from the ad and category which rows and warnings to show, by calling
    * the setters below.
    */
   public void initData(Ad ad, int categoryId) {
      mPresenter.init(ad, categoryId);
   }

   public void selectOptions(List<String> options) {
      mPresenter.selectOptions(options);
   }

   private void initListeners() {
      mSubTopInfo.setOnClickListener(view -> mPresenter.onSubTopInfoClicked());
      mGalleryInfo.setOnClickListener(view -> mPresenter.onGalleryInfoClicked());
      mUrgentInfo.setOnClickListener(view -> mPresenter.onUrgentInfoClicked());

      // CompoundButton notifies this listener on programmatic setChecked as well, whenever the
      // state actually changes. So the presenter's own setChecked… calls loop back into its
      // on…Toggle methods, and it must tolerate that re-entry.
      mBump7Days.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onBump7DaysToggle(isChecked));
      mBump30Days.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onBump30DaysToggle(isChecked));
      mBumpEveryWeek.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onBumpEveryWeekToggle(isChecked));
      mALU7Days.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onALU7DaysToggle(isChecked));
      mALU30Days.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onALU30DaysToggle(isChecked));
      mUrgent.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onUrgentToggle(isChecked));
      mTopListImmediately.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onTopListImmediatelyToggle(isChecked));
   }

   @Override
   public void showDialog(int feature, int dividerPosition) {
      // Without a listener the request is ignored; nothing is shown.
      if (mListener != null) {
         mListener.onShowDialogForOptionInfoClicked(feature, dividerPosition);
      }
   }

   /**
    * Goes through the checkbox's change listener, so a real state change is reported back to the
    * presenter as a toggle.
    */
   @Override
   public void setCheckedBump7Days(boolean isChecked) {
      mBump7Days.setChecked(isChecked);
   }

   @Override
   public void setCheckedBump30Days(boolean isChecked) {
      mBump30Days.setChecked(isChecked);
   }

   @Override
   public void setCheckedBumpEveryWeek(boolean isChecked) {
      mBumpEveryWeek.setChecked(isChecked);
   }

   @Override
   public void setCheckedALU7Days(boolean isChecked) {
      mALU7Days.setChecked(isChecked);
   }

   @Override
   public void setCheckedALU30Days(boolean isChecked) {
      mALU30Days.setChecked(isChecked);
   }

   @Override
   public void setCheckedTopListImmediately(boolean isChecked) {
      mTopListImmediately.setChecked(isChecked);
   }

   @Override
   public void setCheckedUrgent(boolean isChecked) {
      mUrgent.setChecked(isChecked);
   }

   @Override
   public void adjustPaddingTop() {
      // Replaces the top padding with a fixed 12dp converted to pixels for this display, rather
      // than adding to it, and keeps the other three sides.
      setPadding(getPaddingLeft(), ConversionUtils.dpToPx(getContext().getResources().getDisplayMetrics(), 12), getPaddingRight(),
         getPaddingBottom());
   }

   @Override
   public void setWarningMessage(@StringRes int value, int count) {
      // The resource string is formatted with the integer count first and the literal "s" second,
      // so it needs placeholders in that order. Extra placeholders throw, while unused arguments
      // are ignored.
      setWarningMessage(String.format(getContext().getString(value), count, "s"));
   }

   @Override
   public void setWarningMessage(@StringRes int value) {
      setWarningMessage(getContext().getString(value));
   }

   private void setWarningMessage(@NonNull String value) {
      // The warning is only ever shown here, never hidden, so the latest message stays visible.
      mTextViewWarning.setVisibility(View.VISIBLE);
      mTextViewWarning.setText(value);
   }

   @Override
   public void setAdPrice(@NonNull String price) {
      // The price block is revealed on the first call and stays visible afterwards.
      mAdPriceContainer.setVisibility(View.VISIBLE);
      // The price is rendered with the euro unit taken from resources.
      mAdPrice.setText(LBCStringUtil.formatPrice(price, getContext().getString(R.string.price_unit_euro), true));
   }

   @Override
   public void hideGalleryOptions() {
      // Hides the gallery section outright, whatever the visibility of its rows.
      mGalleryFrameLayout.setVisibility(View.GONE);
   }

   @Override
   public void hideBumpViewsIfNoBumpOptionAvailable() {
      // The section collapses only when all four rows are still GONE. Rows turn visible only in
      // the price setters, so this must run after them. Nothing here ever makes the section
      // visible again, so calling it too early hides rows that are revealed later.
      if (mBump7DaysContainer.getVisibility() == View.GONE
          && mBump30DaysContainer.getVisibility() == View.GONE
          && mBumpEveryWeekContainer.getVisibility() == View.GONE
          && mTopListImmediatelyContainer.getVisibility() == View.GONE) {
         mSubTopFrameLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void hideALUViewsIfNoALUOptionAvailable() {
      // Same rule as the bump section, over the two gallery rows: call it after setALU7DaysPrice
      // and setALU30DaysPrice.
      if (mALU7DaysContainer.getVisibility() == View.GONE
          && mALU30DaysContainer.getVisibility() == View.GONE) {
         mGalleryFrameLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void hideUrgentViewsIfNoALUOptionAvailable() {
      // The urgent section has a single row, so it collapses exactly when that row was never given
      // a price.
      if (mUrgentContainer.getVisibility() == View.GONE) {
         mUrgentFrameLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void setBump7DaysPrice(@NonNull OldAdOption option7D) {
      // Receiving a price is what reveals a row; a row whose option is never priced stays as the
      // layout defines it.
      mBump7DaysContainer.setVisibility(View.VISIBLE);
      mBump7DaysPrice.setText(formatPrice(option7D));
   }

   @Override
   public void setBump30DaysPrice(@NonNull OldAdOption option30D) {
      mBump30DaysContainer.setVisibility(View.VISIBLE);
      mBump30DaysPrice.setText(formatPrice(option30D));
   }

   @Override
   public void setBumpEveryWeekDaysPrice(@NonNull OldAdOption optionEveryWeek) {
      mBumpEveryWeekContainer.setVisibility(View.VISIBLE);
      mBumpEveryWeekPrice.setText(formatPrice(optionEveryWeek));
   }

   @Override
   public void setALU7DaysPrice(@NonNull OldAdOption option7D) {
      mALU7DaysContainer.setVisibility(View.VISIBLE);
      mALU7DaysPrice.setText(formatPrice(option7D));
   }

   @Override
   public void setALU30DaysPrice(@NonNull OldAdOption option30D) {
      mALU30DaysContainer.setVisibility(View.VISIBLE);
      mALU30DaysPrice.setText(formatPrice(option30D));
   }

   @Override
   public void setUrgentPrice(@NonNull OldAdOption urgentOption) {
      mUrgentContainer.setVisibility(View.VISIBLE);
      mUrgentPrice.setText(formatPrice(urgentOption));
   }

   @Override
   public void setTopListImmediatelyPrice(@NonNull OldAdOption topListImmediatelyOption) {
      mTopListImmediatelyContainer.setVisibility(View.VISIBLE);
      mTopListImmediatelyPrice.setText(formatPrice(topListImmediatelyOption));
   }

   @Override
   public void showAllOptionsHaveAlreadyBeenTaken() {
      // Swaps the options title for the message saying that everything is already taken; the
      // option sections themselves are left as they are.
      mPremiumOptionsTitle.setVisibility(View.GONE);
      mAllOptionsAlreadyTaken.setVisibility(View.VISIBLE);
   }

   /**
    * Shared by every row so that all option prices use the same euro unit and the same formatting
    * flag.
    */
   private String formatPrice(@NonNull OldAdOption option) {
      return OldAdOption.formatOptionPrice(option, getContext().getString(R.string.price_unit_euro), true);
   }

   public void setInsertionTaxesPrices(@NonNull String insertionTaxesPrice) {
      mPresenter.setInsertionTaxesPrices(insertionTaxesPrice);
   }

   /**
    * The presenter turns this list into calls to the individual price setters above.
    */
   public void setOptionsPrices(List<OldAdOption> options) {
      mPresenter.setOptionsPrices(options);
   }

   /**
    * The selection is held by the presenter, not read from the checkboxes, so it reflects every
    * toggle the presenter received.
    */
   public Map<String, String> getSelectedFeatures() {
      return mPresenter.getSelectedFeatures();
   }

}
