/*
 * Gathers this module's Showkase browser entries behind one ShowkaseProvider, so getMetadata can
 * reach them by creating this single class through reflection. Colors and typography are reported
 * as empty lists, so every entry this provider offers comes from getShowkaseComponents. That
 * method calls one top-level getter per preview, imported from the component and token packages,
 * and merges the results into one new list in a fixed order. The class holds no state, so each
 * call rebuilds the list from scratch.
 */
package com.fenlelia.spark

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.spark.components.appbar.getBottomAppBarPreviewAppBarBottomAppBar
import com.fenlelia.spark.components.appbar.getPreviewNavigationBarAppBarNavigationBar
import com.fenlelia.spark.components.appbar.getPreviewTopAppBarAppBarTopAppBar
import com.fenlelia.spark.components.badge.getBadgeNoStrokeIntentPreviewBadgeBadgenostroke
import com.fenlelia.spark.components.badge.getBadgeWithStrokeIntentPreviewBadgeBadgewithstroke
import com.fenlelia.spark.components.badge.getBadgedBoxNoStrokePreviewBadgeBadgedBoxNoStroke
import com.fenlelia.spark.components.badge.getBadgedBoxWithStrokePreviewBadgeBadgedBoxWithStroke
import com.fenlelia.spark.components.bottomsheet.scaffold.getBottomSheetPreviewBottomSheetBottomSheetScaffold
import com.fenlelia.spark.components.buttons.getButtonContrastIntentPreviewButtonsButtonContrastIntents
import com.fenlelia.spark.components.buttons.getButtonContrastPreviewButtonsButtonContrast
import com.fenlelia.spark.components.buttons.getButtonFilledIntentPreviewButtonsButtonFilledIntents
import com.fenlelia.spark.components.buttons.getButtonGhostIntentPreviewButtonsButtonGhostIntents
import com.fenlelia.spark.components.buttons.getButtonGhostPreviewButtonsButtonGhost
import com.fenlelia.spark.components.buttons.getButtonOutlinedIntentPreviewButtonsButtonOutlinedIntents
import com.fenlelia.spark.components.buttons.getButtonOutlinedPreviewButtonsButtonOutlined
import com.fenlelia.spark.components.buttons.getButtonSizePreviewButtonsButtonSizes
import com.fenlelia.spark.components.buttons.getButtonTintedIntentPreviewButtonsButtonTintedIntents
import com.fenlelia.spark.components.buttons.getButtonTintedPreviewButtonsButtonTinted
import com.fenlelia.spark.components.buttons.getDropdownMenuPreviewButtonsDropdownMenu
import com.fenlelia.spark.components.buttons.getMainButtonPreviewButtonsButtonFilled
import com.fenlelia.spark.components.card.getCardPreviewCardsCard
import com.fenlelia.spark.components.chips.getChipDashedPreviewChipsChipsDashed
import com.fenlelia.spark.components.chips.getChipOutlinedPreviewChipsChipsOutlined
import com.fenlelia.spark.components.chips.getChipTintedPreviewChipsChipsTinted
import com.fenlelia.spark.components.dialog.getAlertDialogPreviewDialogAlertDialog
import com.fenlelia.spark.components.divider.getDividerPreviewSeparatorDivider
import com.fenlelia.spark.components.drawer.getAlertDialogPreviewDrawerDismissibleNavigationDrawer
import com.fenlelia.spark.components.drawer.getDismissibleDrawerSheetPreviewDrawerDismissibleDrawerSheet
import com.fenlelia.spark.components.drawer.getModalDrawerSheetPreviewDrawerModalDrawerSheet
import com.fenlelia.spark.components.drawer.getModalNavigationDrawerPreviewDrawerModalNavigationDrawer
import com.fenlelia.spark.components.image.getIllustrationPreviewImagesIllustration
import com.fenlelia.spark.components.image.getImagePreviewImagesImage
import com.fenlelia.spark.components.image.getUserAvatarPreviewImagesUserAvatar
import com.fenlelia.spark.components.list.getOneLineListItemPreviewListOneLine
import com.fenlelia.spark.components.list.getThreeLineContentListItemPreviewListThreeLineExtendedContent
import com.fenlelia.spark.components.list.getThreeLineListItemPreviewListThreeLine
import com.fenlelia.spark.components.list.getTwoLineListItemPreviewListTwoLine
import com.fenlelia.spark.components.menu.getDropdownMenuPreviewMenuDropdownMenu
import com.fenlelia.spark.components.navigation.getNavigationDrawerItemPreviewNavigationDrawerItemNavigationDrawerItem
import com.fenlelia.spark.components.navigation.getNavigationRailItemPreviewNavigationRailItemNavigationRailItem
import com.fenlelia.spark.components.navigation.getNavigationRailPreviewNavigationRailNavigationRail
import com.fenlelia.spark.components.navigation.getPermanentDrawerSheetPreviewPermanentDrawerSheetPermanentDrawerSheet
import com.fenlelia.spark.components.navigation.getPermanentNavigationDrawerPreviewPermanentNavigationDrawerPermanentNavigationDrawer
import com.fenlelia.spark.components.placeholder.getPreviewPlaceHolderTokensPlaceholder
import com.fenlelia.spark.components.progress.getPreviewCircularProgressIndicatorProgressIndicatorCircularProgressIndicator
import com.fenlelia.spark.components.progress.getPreviewLinearProgressIndicatorIndeterminateProgressIndicatorLinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.progress.getPreviewLinearProgressIndicatorProgressIndicatorLinearProgressIndicator
import com.fenlelia.spark.components.progress.getPreviewSpinnerMediumSpinnerSpinnerMedium
import com.fenlelia.spark.components.progress.getPreviewSpinnerSmallSpinnerSpinnerSmall
import com.fenlelia.spark.components.rating.getRatingCompressedPreviewRatingsRatingCompressed
import com.fenlelia.spark.components.rating.getRatingDisplayPreviewRatingsRatingDisplay
import com.fenlelia.spark.components.rating.getRatingFullPreviewRatingsRatingFull
import com.fenlelia.spark.components.rating.getRatingInputPreviewRatingsRatingDisplay
import com.fenlelia.spark.components.rating.getRatingNakedPreviewRatingsRatingNaked
import com.fenlelia.spark.components.rating.getRatingSmallPreviewRatingsRatingSmall
import com.fenlelia.spark.components.tags.getTagFilledPreviewTagsTagFilledPreview
import com.fenlelia.spark.components.tags.getTagOutlinedPreviewTagsTagOutlinedPreview
import com.fenlelia.spark.components.tags.getTagTonalPreviewTagsTagTonalPreview
import com.fenlelia.spark.components.textfields.getTextFieldSlotsPreviewTextFieldsTextFieldSlots
import com.fenlelia.spark.components.toggles.getAllStatesCheckBoxLabelledPreviewTogglesCheckboxLabelled
import com.fenlelia.spark.components.toggles.getAllStatesCheckboxPreviewTogglesCheckbox
import com.fenlelia.spark.components.toggles.getAllStatesRadioButtonLabelledPreviewTogglesRadioButtonLabelled
import com.fenlelia.spark.components.toggles.getAllStatesRadioButtonPreviewTogglesRadioButton
import com.fenlelia.spark.components.toggles.getAllStatesSwitchLabelledPreviewTogglesSwitchLabelled
import com.fenlelia.spark.components.toggles.getAllStatesSwitchPreviewTogglesSwitch
import com.fenlelia.spark.components.toggles.getTogglesLabelledSlotPreviewTogglesLabelledSlot
import com.fenlelia.spark.tokens.getDimPreviewTokensDim
import com.fenlelia.spark.tokens.getEmphasePreviewTokensEmphasis
import com.fenlelia.spark.tokens.getLayoutPreviewdevicesLayoutPreviewfoldable1
import com.fenlelia.spark.tokens.getLayoutPreviewdevicesLayoutPreviewphone
import com.fenlelia.spark.tokens.getLayoutPreviewdevicesLayoutPreviewtablet2
import com.fenlelia.spark.tokens.getLayoutPreviewdevicesLayoutPreviewtablet3
import com.fenlelia.spark.tokens.getShapePreviewTokensShapes
import com.airbnb.android.showkase.annotation.ShowkaseRootCodegen
import com.airbnb.android.showkase.models.ShowkaseBrowserColor
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.airbnb.android.showkase.models.ShowkaseBrowserTypography
import com.airbnb.android.showkase.models.ShowkaseProvider

/**
 * Generated root class for discovering Showkase elements using Reflection
 */
@StabilityInferred(parameters = 1)
@ShowkaseRootCodegen(
  numColors = 0,
  numTypography = 0,
  numComposablesWithoutPreviewParameter = 7,
  numComposablesWithPreviewParameter = 66
)
/**
 * The annotation counts match the bodies below. numColors and numTypography are 0, like the two
 * empty lists. The seven composables without a preview parameter are the seven single add calls,
 * and the 66 with one are the 66 addAll calls. Keep each count equal to the number of calls of its
 * kind when a getter call is added or removed.
 */
public class SparkShowkaseRootModuleCodegen : ShowkaseProvider {
  
  /**
   * Empty, matching numColors = 0, so this module offers no color entries to the browser.
   */
  public override fun getShowkaseColors(): List<ShowkaseBrowserColor> = emptyList()
  
  /**
   * Builds a new MutableList on every call and returns it typed as List. Entries appear in call
   * order and nothing is sorted or de-duplicated, so a component returned by two getters would be
   * listed twice.
   */
  public override fun getShowkaseComponents(): List<ShowkaseBrowserComponent> = mutableListOf<ShowkaseBrowserComponent>().apply {
    
    // add takes exactly one ShowkaseBrowserComponent, so each of these seven getters yields a
    // single entry. They run before every addAll call, so they lead the list.
    add(getBottomSheetPreviewBottomSheetBottomSheetScaffold())
        
    // The text field slots preview and the labelled toggle slot preview are also single entries,
    // added right after the bottom sheet scaffold.
    add(getTextFieldSlotsPreviewTextFieldsTextFieldSlots())
        
    add(getTogglesLabelledSlotPreviewTogglesLabelledSlot())
        
    // Four device layout previews from the tokens package are each added on their own; with the
    // three above they make up the seven single entries.
    add(getLayoutPreviewdevicesLayoutPreviewphone())
        
    add(getLayoutPreviewdevicesLayoutPreviewfoldable1())
        
    add(getLayoutPreviewdevicesLayoutPreviewtablet2())
        
    add(getLayoutPreviewdevicesLayoutPreviewtablet3())
        
    // From here on, each getter returns a collection, one per preview that takes a preview
    // parameter, and addAll appends all of its elements. The sizes come from those getters, so the
    // final list holds seven entries plus the sum of those sizes. An empty collection adds
    // nothing.
    addAll(getBottomAppBarPreviewAppBarBottomAppBar())
        
    addAll(getPreviewNavigationBarAppBarNavigationBar())
        
    addAll(getPreviewTopAppBarAppBarTopAppBar())
        
    // Badge previews: the two intent variants, followed by the two badged-box variants, with and
    // without stroke.
    addAll(getBadgeNoStrokeIntentPreviewBadgeBadgenostroke())
        
    addAll(getBadgeWithStrokeIntentPreviewBadgeBadgewithstroke())
        
    addAll(getBadgedBoxNoStrokePreviewBadgeBadgedBoxNoStroke())
        
    addAll(getBadgedBoxWithStrokePreviewBadgeBadgedBoxWithStroke())
        
    // Button previews, including a dropdown menu preview from the buttons package. A second
    // dropdown menu getter, from the menu package, is added separately further down, and the
    // entries from both are kept.
    addAll(getButtonContrastIntentPreviewButtonsButtonContrastIntents())
        
    addAll(getButtonContrastPreviewButtonsButtonContrast())
        
    addAll(getButtonFilledIntentPreviewButtonsButtonFilledIntents())
        
    addAll(getButtonGhostIntentPreviewButtonsButtonGhostIntents())
        
    addAll(getButtonGhostPreviewButtonsButtonGhost())
        
    addAll(getButtonOutlinedIntentPreviewButtonsButtonOutlinedIntents())
        
    addAll(getButtonOutlinedPreviewButtonsButtonOutlined())
        
    addAll(getButtonSizePreviewButtonsButtonSizes())
        
    addAll(getButtonTintedIntentPreviewButtonsButtonTintedIntents())
        
    addAll(getButtonTintedPreviewButtonsButtonTinted())
        
    addAll(getDropdownMenuPreviewButtonsDropdownMenu())
        
    addAll(getMainButtonPreviewButtonsButtonFilled())
        
    // Card, chip, dialog and divider previews follow, with one getter each except the chips, which
    // have three styles: dashed, outlined and tinted.
    addAll(getCardPreviewCardsCard())
        
    addAll(getChipDashedPreviewChipsChipsDashed())
        
    addAll(getChipOutlinedPreviewChipsChipsOutlined())
        
    addAll(getChipTintedPreviewChipsChipsTinted())
        
    addAll(getAlertDialogPreviewDialogAlertDialog())
        
    addAll(getDividerPreviewSeparatorDivider())
        
    // Four getters from the drawer package, kept together in the same order as their imports.
    addAll(getAlertDialogPreviewDrawerDismissibleNavigationDrawer())
        
    addAll(getDismissibleDrawerSheetPreviewDrawerDismissibleDrawerSheet())
        
    addAll(getModalDrawerSheetPreviewDrawerModalDrawerSheet())
        
    addAll(getModalNavigationDrawerPreviewDrawerModalNavigationDrawer())
        
    // Image previews: illustration, image and user avatar.
    addAll(getIllustrationPreviewImagesIllustration())
        
    addAll(getImagePreviewImagesImage())
        
    addAll(getUserAvatarPreviewImagesUserAvatar())
        
    // List item previews. The three-line extended content getter is added before the plain
    // three-line one, so that is their order in the returned list.
    addAll(getOneLineListItemPreviewListOneLine())
        
    addAll(getThreeLineContentListItemPreviewListThreeLineExtendedContent())
        
    addAll(getThreeLineListItemPreviewListThreeLine())
        
    addAll(getTwoLineListItemPreviewListTwoLine())
        
    addAll(getDropdownMenuPreviewMenuDropdownMenu())
        
    // Navigation drawer item, rail item, rail, permanent drawer sheet and permanent navigation
    // drawer previews from the navigation package.
    addAll(getNavigationDrawerItemPreviewNavigationDrawerItemNavigationDrawerItem())
        
    addAll(getNavigationRailItemPreviewNavigationRailItemNavigationRailItem())
        
    addAll(getNavigationRailPreviewNavigationRailNavigationRail())
        
    addAll(getPermanentDrawerSheetPreviewPermanentDrawerSheetPermanentDrawerSheet())
        
    addAll(getPermanentNavigationDrawerPreviewPermanentNavigationDrawerPermanentNavigationDrawer())
        
    // A placeholder preview, then five progress previews: circular, linear, indeterminate linear,
    // and two spinner sizes.
    addAll(getPreviewPlaceHolderTokensPlaceholder())
        
    addAll(getPreviewCircularProgressIndicatorProgressIndicatorCircularProgressIndicator())
        
    addAll(getPreviewLinearProgressIndicatorProgressIndicatorLinearProgressIndicator())
        
    addAll(getPreviewLinearProgressIndicatorIndeterminateProgressIndicatorLinearProgressIndicatorIndeterminate())
        
    addAll(getPreviewSpinnerMediumSpinnerSpinnerMedium())
        
    addAll(getPreviewSpinnerSmallSpinnerSpinnerSmall())
        
    // Six rating previews, appended in this order: compressed, display, full, input, naked and
    // small.
    addAll(getRatingCompressedPreviewRatingsRatingCompressed())
        
    addAll(getRatingDisplayPreviewRatingsRatingDisplay())
        
    addAll(getRatingFullPreviewRatingsRatingFull())
        
    addAll(getRatingInputPreviewRatingsRatingDisplay())
        
    addAll(getRatingNakedPreviewRatingsRatingNaked())
        
    addAll(getRatingSmallPreviewRatingsRatingSmall())
        
    // Tag previews in filled, outlined and tonal styles.
    addAll(getTagFilledPreviewTagsTagFilledPreview())
        
    addAll(getTagOutlinedPreviewTagsTagOutlinedPreview())
        
    addAll(getTagTonalPreviewTagsTagTonalPreview())
        
    // Toggle previews for the checkbox, radio button and switch, each with its labelled variant
    // first. The labelled slot preview was added singly at the top.
    addAll(getAllStatesCheckBoxLabelledPreviewTogglesCheckboxLabelled())
        
    addAll(getAllStatesCheckboxPreviewTogglesCheckbox())
        
    addAll(getAllStatesRadioButtonLabelledPreviewTogglesRadioButtonLabelled())
        
    addAll(getAllStatesRadioButtonPreviewTogglesRadioButton())
        
    addAll(getAllStatesSwitchLabelledPreviewTogglesSwitchLabelled())
        
    addAll(getAllStatesSwitchPreviewTogglesSwitch())
        
    // Token previews for dim, emphasis and shapes close the list. The device layout token previews
    // were added singly at the top instead.
    addAll(getDimPreviewTokensDim())
        
    addAll(getEmphasePreviewTokensEmphasis())
        
    addAll(getShapePreviewTokensShapes())
        
  }
  
  /**
   * Empty, matching numTypography = 0, so this module offers no typography entries to the browser.
   */
  public override fun getShowkaseTypography(): List<ShowkaseBrowserTypography> = emptyList()
}
