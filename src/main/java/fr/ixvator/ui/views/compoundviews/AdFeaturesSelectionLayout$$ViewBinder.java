/*
 * Copies the views of an inflated options layout into the package-private fields of
 * AdFeaturesSelectionLayout, and clears them again. bind looks up each of the 23 ids under the
 * source, casts each view to its field's declared type and assigns it. unbind sets the same 23
 * fields back to null. The string passed with each lookup names the field, so a missing id or a
 * wrong widget type reports which field failed. The two methods must stay in step: a field added
 * to one needs a matching line in the other.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.R;

/**
 * Generic over AdFeaturesSelectionLayout and its subclasses, so one binder fills any of them; it
 * sits in the same package because the target fields have no access modifier.
 */
public class AdFeaturesSelectionLayout$$ViewBinder<T extends AdFeaturesSelectionLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: findRequiredView raises an error instead of returning null when the id is
   * absent under source, so when bind returns every field is non-null. Lookups run in field order
   * and stop at the first failure, leaving the earlier fields assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for every lookup; castView converts it to the field's type,
    // LinearLayout here, and fails if the layout declares a different widget under this id.
    view = finder.findRequiredView(source, R.id.options_premium_layout, "field 'optionsPremiumLayout'");
    target.optionsPremiumLayout = finder.castView(view, R.id.options_premium_layout, "field 'optionsPremiumLayout'");
    view = finder.findRequiredView(source, R.id.premium_options_title, "field 'premiumOptionsTitle'");
    target.premiumOptionsTitle = finder.castView(view, R.id.premium_options_title, "field 'premiumOptionsTitle'");
    view = finder.findRequiredView(source, R.id.options_subtop_line_1, "field 'optionsSubtopLine1'");
    target.optionsSubtopLine1 = finder.castView(view, R.id.options_subtop_line_1, "field 'optionsSubtopLine1'");
    view = finder.findRequiredView(source, R.id.options_subtop_line_2, "field 'optionsSubtopLine2'");
    target.optionsSubtopLine2 = finder.castView(view, R.id.options_subtop_line_2, "field 'optionsSubtopLine2'");
    view = finder.findRequiredView(source, R.id.options_subtop_line_3, "field 'optionsSubtopLine3'");
    target.optionsSubtopLine3 = finder.castView(view, R.id.options_subtop_line_3, "field 'optionsSubtopLine3'");
    view = finder.findRequiredView(source, R.id.subtop_radio_button_1, "field 'subTopRadioButton1'");
    target.subTopRadioButton1 = finder.castView(view, R.id.subtop_radio_button_1, "field 'subTopRadioButton1'");
    view = finder.findRequiredView(source, R.id.subtop_radio_button_2, "field 'subTopRadioButton2'");
    target.subTopRadioButton2 = finder.castView(view, R.id.subtop_radio_button_2, "field 'subTopRadioButton2'");
    view = finder.findRequiredView(source, R.id.subtop_radio_button_3, "field 'subTopRadioButton3'");
    target.subTopRadioButton3 = finder.castView(view, R.id.subtop_radio_button_3, "field 'subTopRadioButton3'");
    view = finder.findRequiredView(source, R.id.options_alu_line_1, "field 'optionsAluLine1'");
    target.optionsAluLine1 = finder.castView(view, R.id.options_alu_line_1, "field 'optionsAluLine1'");
    view = finder.findRequiredView(source, R.id.options_alu_line_2, "field 'optionsAluLine2'");
    target.optionsAluLine2 = finder.castView(view, R.id.options_alu_line_2, "field 'optionsAluLine2'");
    view = finder.findRequiredView(source, R.id.alu_radio_button_1, "field 'aluRadioButton1'");
    target.aluRadioButton1 = finder.castView(view, R.id.alu_radio_button_1, "field 'aluRadioButton1'");
    view = finder.findRequiredView(source, R.id.alu_radio_button_2, "field 'aluRadioButton2'");
    target.aluRadioButton2 = finder.castView(view, R.id.alu_radio_button_2, "field 'aluRadioButton2'");
    view = finder.findRequiredView(source, R.id.urgent_checkbox, "field 'urgentCheckbox'");
    target.urgentCheckbox = finder.castView(view, R.id.urgent_checkbox, "field 'urgentCheckbox'");
    view = finder.findRequiredView(source, R.id.sub_top_frame_layout_info, "field 'subTopInfo'");
    target.subTopInfo = finder.castView(view, R.id.sub_top_frame_layout_info, "field 'subTopInfo'");
    view = finder.findRequiredView(source, R.id.gallery_frame_layout_info, "field 'galleryInfo'");
    target.galleryInfo = finder.castView(view, R.id.gallery_frame_layout_info, "field 'galleryInfo'");
    view = finder.findRequiredView(source, R.id.urgent_container, "field 'urgentContainer'");
    target.urgentContainer = finder.castView(view, R.id.urgent_container, "field 'urgentContainer'");
    view = finder.findRequiredView(source, R.id.urgent_frame_layout_info, "field 'urgentInfo'");
    target.urgentInfo = finder.castView(view, R.id.urgent_frame_layout_info, "field 'urgentInfo'");
    view = finder.findRequiredView(source, R.id.top_list_checkbox, "field 'topListCheckbox'");
    target.topListCheckbox = finder.castView(view, R.id.top_list_checkbox, "field 'topListCheckbox'");
    view = finder.findRequiredView(source, R.id.subtop_frame_layout, "field 'subTopFrameLayout'");
    target.subTopFrameLayout = finder.castView(view, R.id.subtop_frame_layout, "field 'subTopFrameLayout'");
    view = finder.findRequiredView(source, R.id.gallery_frame_layout, "field 'galleryFrameLayout'");
    target.galleryFrameLayout = finder.castView(view, R.id.gallery_frame_layout, "field 'galleryFrameLayout'");
    view = finder.findRequiredView(source, R.id.urgent_frame_layout, "field 'urgentFrameLayout'");
    target.urgentFrameLayout = finder.castView(view, R.id.urgent_frame_layout, "field 'urgentFrameLayout'");
    view = finder.findRequiredView(source, R.id.top_list_frame_layout, "field 'topListFrameLayout'");
    target.topListFrameLayout = finder.castView(view, R.id.top_list_frame_layout, "field 'topListFrameLayout'");
    // view_warning must be an LBCTextView, the only custom widget type among the targets; the
    // layout writes its expiry warning through this field.
    view = finder.findRequiredView(source, R.id.view_warning, "field 'textViewWarning'");
    target.textViewWarning = finder.castView(view, R.id.view_warning, "field 'textViewWarning'");
  }

  /**
   * Drops every view reference set by bind. Afterwards returnSelectedFeatures on the layout sees
   * null buttons and returns an empty map, while the methods that touch the views directly would
   * throw.
   */
  @Override public void unbind(T target) {
    target.optionsPremiumLayout = null;
    target.premiumOptionsTitle = null;
    target.optionsSubtopLine1 = null;
    target.optionsSubtopLine2 = null;
    target.optionsSubtopLine3 = null;
    target.subTopRadioButton1 = null;
    target.subTopRadioButton2 = null;
    target.subTopRadioButton3 = null;
    target.optionsAluLine1 = null;
    target.optionsAluLine2 = null;
    target.aluRadioButton1 = null;
    target.aluRadioButton2 = null;
    target.urgentCheckbox = null;
    target.subTopInfo = null;
    target.galleryInfo = null;
    target.urgentContainer = null;
    target.urgentInfo = null;
    target.topListCheckbox = null;
    target.subTopFrameLayout = null;
    target.galleryFrameLayout = null;
    target.urgentFrameLayout = null;
    target.topListFrameLayout = null;
    target.textViewWarning = null;
  }
}
