/*
 * Fills the view fields of an AdDetailFragment from an inflated layout and clears them again. bind
 * looks up each view by its resource id in the given source, casts it to the field's declared type
 * where that type is narrower than View, and assigns it. unbind sets each of those fields back to
 * null, so the fragment keeps no view references from the old layout. The fields assigned here
 * must match the fragment's @Bind fields one to one; a field added on one side needs a matching
 * line on the other.
 */
package fr.ixvator.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.R;

public class AdDetailFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.AdDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root that ButterKnife.bind(this, view) in the fragment's onCreateView
   * passes in. Every lookup below is scoped to that root.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch holder for each lookup before it is cast and stored in the
    // target field.
    View view;
    // findRequiredView fails when the id is missing from the layout. The quoted description names
    // the field in that failure, so a layout change that drops an id fails at bind time rather
    // than later with a null field.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.deactivated_ad_full_layout, "field 'deactivatedAdLayout'");
    // Fields declared as plain View take the found view directly, so no cast step is needed.
    target.deactivatedAdLayout = view;
    view = finder.findRequiredView(source, R.id.my_ad_detail_content, "field 'viewAdDetailContent'");
    target.viewAdDetailContent = view;
    view = finder.findRequiredView(source, R.id.my_ad_detail_inner_container, "field 'mainAdDetailContainer'");
    target.mainAdDetailContainer = view;
    view = finder.findRequiredView(source, R.id.textViewAdTitle, "field 'textViewAdTitle'");
    target.textViewAdTitle = finder.castView(view, R.id.textViewAdTitle, "field 'textViewAdTitle'");
    view = finder.findRequiredView(source, R.id.view_list_detail_features, "field 'listViewDetailFeatures'");
    target.listViewDetailFeatures = finder.castView(view, R.id.view_list_detail_features, "field 'listViewDetailFeatures'");
    view = finder.findRequiredView(source, R.id.textViewUrgent, "field 'textViewUrgent'");
    target.textViewUrgent = finder.castView(view, R.id.textViewUrgent, "field 'textViewUrgent'");
    view = finder.findRequiredView(source, R.id.imageViewBooster, "field 'imageViewBooster'");
    target.imageViewBooster = finder.castView(view, R.id.imageViewBooster, "field 'imageViewBooster'");
    view = finder.findRequiredView(source, R.id.textViewValueDate, "field 'textViewValueDate'");
    target.textViewValueDate = finder.castView(view, R.id.textViewValueDate, "field 'textViewValueDate'");
    view = finder.findRequiredView(source, R.id.my_ad_layout_price, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.my_ad_layout_price, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.my_ad_category_separator, "field 'priceDivider'");
    target.priceDivider = view;
    view = finder.findRequiredView(source, R.id.my_ad_category_divider, "field 'categoryDivider'");
    target.categoryDivider = view;
    view = finder.findRequiredView(source, R.id.textViewLabelPrice, "field 'textViewLabelPrice'");
    target.textViewLabelPrice = finder.castView(view, R.id.textViewLabelPrice, "field 'textViewLabelPrice'");
    view = finder.findRequiredView(source, R.id.textViewValuePrice, "field 'textViewValuePrice'");
    target.textViewValuePrice = finder.castView(view, R.id.textViewValuePrice, "field 'textViewValuePrice'");
    view = finder.findRequiredView(source, R.id.textViewValueCategory, "field 'textViewValueCategory'");
    target.textViewValueCategory = finder.castView(view, R.id.textViewValueCategory, "field 'textViewValueCategory'");
    view = finder.findRequiredView(source, R.id.textViewValueLocation, "field 'textViewValueLocation'");
    target.textViewValueLocation = finder.castView(view, R.id.textViewValueLocation, "field 'textViewValueLocation'");
    view = finder.findRequiredView(source, R.id.ad_view_cartographie_fallback, "field 'containerLocationFallback'");
    target.containerLocationFallback = finder.castView(view, R.id.ad_view_cartographie_fallback, "field 'containerLocationFallback'");
    view = finder.findRequiredView(source, R.id.textViewValueTitle, "field 'textViewValueTitle'");
    target.textViewValueTitle = finder.castView(view, R.id.textViewValueTitle, "field 'textViewValueTitle'");
    view = finder.findRequiredView(source, R.id.textViewValueDescription, "field 'textViewValueDescription'");
    target.textViewValueDescription = finder.castView(view, R.id.textViewValueDescription, "field 'textViewValueDescription'");
    view = finder.findRequiredView(source, R.id.ad_view_cartographie_location, "field 'textViewTuileLocation'");
    target.textViewTuileLocation = finder.castView(view, R.id.ad_view_cartographie_location, "field 'textViewTuileLocation'");
    view = finder.findRequiredView(source, R.id.ad_view_cartographie_container, "field 'containerTuile'");
    target.containerTuile = finder.castView(view, R.id.ad_view_cartographie_container, "field 'containerTuile'");
    view = finder.findRequiredView(source, R.id.ad_view_cartographie_layout_and_loader, "field 'containerTuileAndLoader'");
    target.containerTuileAndLoader = finder.castView(view, R.id.ad_view_cartographie_layout_and_loader, "field 'containerTuileAndLoader'");
    view = finder.findRequiredView(source, R.id.ad_view_cartographie_progress, "field 'tuileProgressBar'");
    target.tuileProgressBar = finder.castView(view, R.id.ad_view_cartographie_progress, "field 'tuileProgressBar'");
    view = finder.findRequiredView(source, R.id.ad_view_tablet_options_menu_frame_layout, "field 'mTabletOptionsMenuContainer'");
    target.mTabletOptionsMenuContainer = finder.castView(view, R.id.ad_view_tablet_options_menu_frame_layout, "field 'mTabletOptionsMenuContainer'");
    view = finder.findRequiredView(source, R.id.my_ad_separator, "field 'mInfoDivider'");
    target.mInfoDivider = view;
    view = finder.findRequiredView(source, R.id.sv, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.sv, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.container_host_bottom_view, "field 'mBottomActionLayout'");
    target.mBottomActionLayout = finder.castView(view, R.id.container_host_bottom_view, "field 'mBottomActionLayout'");
    view = finder.findRequiredView(source, R.id.ad_view_banner, "field 'mBannerPubView'");
    target.mBannerPubView = finder.castView(view, R.id.ad_view_banner, "field 'mBannerPubView'");
    // This is the only optional lookup. A layout without the calendar stub does not fail here, and
    // showAvailabilityCalendar checks mTabAvailabilityStub for null before inflating it.
    view = finder.findOptionalView(source, R.id.availability_calendar_root_container_stub, null);
    target.mTabAvailabilityStub = finder.castView(view, R.id.availability_calendar_root_container_stub, "field 'mTabAvailabilityStub'");
    view = finder.findRequiredView(source, R.id.my_ad_pro_stub, "field 'mInfoUserProStub'");
    target.mInfoUserProStub = finder.castView(view, R.id.my_ad_pro_stub, "field 'mInfoUserProStub'");
    view = finder.findRequiredView(source, R.id.my_ad_pro_with_shop_stub, "field 'mInfoUserProWithShopStub'");
    target.mInfoUserProWithShopStub = finder.castView(view, R.id.my_ad_pro_with_shop_stub, "field 'mInfoUserProWithShopStub'");
    view = finder.findRequiredView(source, R.id.my_ad_user_stub, "field 'mInfoUserPartStub'");
    target.mInfoUserPartStub = finder.castView(view, R.id.my_ad_user_stub, "field 'mInfoUserPartStub'");
  }

  @Override
  public void unbind(final T target) {
    // Clears exactly the fields that bind assigned. A field added to bind must also be nulled
    // here, or the fragment keeps a reference to a view from the old layout.
    target.container = null;
    target.deactivatedAdLayout = null;
    target.viewAdDetailContent = null;
    target.mainAdDetailContainer = null;
    target.textViewAdTitle = null;
    target.listViewDetailFeatures = null;
    target.textViewUrgent = null;
    target.imageViewBooster = null;
    target.textViewValueDate = null;
    target.layoutPrice = null;
    target.priceDivider = null;
    target.categoryDivider = null;
    target.textViewLabelPrice = null;
    target.textViewValuePrice = null;
    target.textViewValueCategory = null;
    target.textViewValueLocation = null;
    target.containerLocationFallback = null;
    target.textViewValueTitle = null;
    target.textViewValueDescription = null;
    target.textViewTuileLocation = null;
    target.containerTuile = null;
    target.containerTuileAndLoader = null;
    target.tuileProgressBar = null;
    target.mTabletOptionsMenuContainer = null;
    target.mInfoDivider = null;
    target.scrollView = null;
    target.mBottomActionLayout = null;
    target.mBannerPubView = null;
    target.mTabAvailabilityStub = null;
    target.mInfoUserProStub = null;
    target.mInfoUserProWithShopStub = null;
    target.mInfoUserPartStub = null;
  }
}
