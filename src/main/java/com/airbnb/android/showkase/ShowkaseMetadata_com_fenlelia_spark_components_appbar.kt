/*
 * Declares one class of empty functions, each carrying a ShowkaseCodegenMetadata annotation that
 * describes one Compose preview for the Showkase component browser: its element name, group,
 * display name and package, and, for most entries, a "theme" parameter fed by ThemeProvider. The
 * class keeps no state and its functions do no work, so all the data lives in the annotation
 * arguments. Each function name is a prefix tied to its packageName followed by
 * generatedPropertyName. generatedPropertyName is showkaseElementName, then showkaseGroup, then
 * showkaseName with spaces and punctuation dropped, plus a numeric suffix on some LayoutPreview
 * entries, so these strings have to change together. All entries use metadata type COMPONENT and
 * set insideObject, insideWrapperClass and isDefaultStyle to false.
 */
package com.airbnb.android.showkase

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

/**
 * The suppression covers every function in the class, so the FunctionName inspection is not
 * applied to the long concatenated names below.
 */
@Suppress("FunctionName")
class ShowkaseMetadata_com_fenlelia_spark_components_appbar {

    /**
     * The first entry shows the layout every entry follows: generatedPropertyName
     * "BottomAppBarPreviewAppBarBottomAppBar" is showkaseElementName "BottomAppBarPreview", then
     * group "AppBar", then name "BottomAppBar", and previewParameterName "theme" is paired with
     * ThemeProvider as the class supplying values for that parameter.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "BottomAppBarPreview",
      showkaseGroup = "AppBar",
      showkaseName = "BottomAppBar",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "BottomAppBarPreviewAppBarBottomAppBar",
      packageName = "com.fenlelia.spark.components.appbar",
      packageSimpleName = "appbar",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    /**
     * The body is empty and never needs code, because only the annotation above it matters. The
     * name is "comadevintasparkcomponentsappbar" (from "com.fenlelia.spark.components.appbar" with
     * the dots dropped) plus generatedPropertyName. Renaming it alone changes nothing the
     * annotation says.
     */
    fun comadevintasparkcomponentsappbarBottomAppBarPreviewAppBarBottomAppBar() {
    }


    /**
     * Here the element name starts with "Preview", but the generated name still begins with it:
     * "PreviewNavigationBar" + "AppBar" + "NavigationBar"; changing any of the three strings means
     * changing generatedPropertyName and the function name to keep them in step.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewNavigationBar",
      showkaseGroup = "AppBar",
      showkaseName = "NavigationBar",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewNavigationBarAppBarNavigationBar",
      packageName = "com.fenlelia.spark.components.appbar",
      packageSimpleName = "appbar",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsappbarPreviewNavigationBarAppBarNavigationBar() {
    }


    /**
     * All three appbar entries share showkaseGroup "AppBar", a plain string given separately from
     * packageName, so the group can be renamed without touching the package fields.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewTopAppBar",
      showkaseGroup = "AppBar",
      showkaseName = "TopAppBar",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewTopAppBarAppBarTopAppBar",
      packageName = "com.fenlelia.spark.components.appbar",
      packageSimpleName = "appbar",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsappbarPreviewTopAppBarAppBarTopAppBar() {
    }


    /**
     * Display names may hold spaces: "Badge no stroke" shows up in the generated name as
     * "Badgenostroke", with the spaces dropped and letter case kept, giving
     * "BadgeNoStrokeIntentPreview" + "Badge" + "Badgenostroke".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "BadgeNoStrokeIntentPreview",
      showkaseGroup = "Badge",
      showkaseName = "Badge no stroke",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "BadgeNoStrokeIntentPreviewBadgeBadgenostroke",
      packageName = "com.fenlelia.spark.components.badge",
      packageSimpleName = "badge",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbadgeBadgeNoStrokeIntentPreviewBadgeBadgenostroke() {
    }


    /**
     * Same group and package as the entry above; only the element name and display name differ,
     * with "Badge with stroke" folding into "Badgewithstroke" at the end of the generated name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "BadgeWithStrokeIntentPreview",
      showkaseGroup = "Badge",
      showkaseName = "Badge with stroke",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "BadgeWithStrokeIntentPreviewBadgeBadgewithstroke",
      packageName = "com.fenlelia.spark.components.badge",
      packageSimpleName = "badge",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbadgeBadgeWithStrokeIntentPreviewBadgeBadgewithstroke() {
    }


    /**
     * "BadgedBox No Stroke" keeps its capitals when folded, giving "BadgedBoxNoStroke";
     * "BadgedBox..." sorts after both "BadgeNo..." and "BadgeWith..." because lowercase 'd' has a
     * higher character code than 'N' or 'W'.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "BadgedBoxNoStrokePreview",
      showkaseGroup = "Badge",
      showkaseName = "BadgedBox No Stroke",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "BadgedBoxNoStrokePreviewBadgeBadgedBoxNoStroke",
      packageName = "com.fenlelia.spark.components.badge",
      packageSimpleName = "badge",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbadgeBadgedBoxNoStrokePreviewBadgeBadgedBoxNoStroke() {
    }


    /**
     * Last badge entry; like the other three, its function name is the prefix
     * "comadevintasparkcomponentsbadge" followed by its generated name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "BadgedBoxWithStrokePreview",
      showkaseGroup = "Badge",
      showkaseName = "BadgedBox With Stroke",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "BadgedBoxWithStrokePreviewBadgeBadgedBoxWithStroke",
      packageName = "com.fenlelia.spark.components.badge",
      packageSimpleName = "badge",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbadgeBadgedBoxWithStrokePreviewBadgeBadgedBoxWithStroke() {
    }


    /**
     * Unlike most entries this one has no previewParameterName or previewParameterClass, so no
     * ThemeProvider is tied to it; its packageName has two segments after components, and
     * packageSimpleName keeps only the last one, "scaffold".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "BottomSheetPreview",
      showkaseGroup = "BottomSheet",
      showkaseName = "BottomSheetScaffold",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "BottomSheetPreviewBottomSheetBottomSheetScaffold",
      packageName = "com.fenlelia.spark.components.bottomsheet.scaffold",
      packageSimpleName = "scaffold",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    /**
     * The prefix here runs both package segments together as "bottomsheetscaffold", so the
     * function name is the generated name plus that whole prefix.
     */
    fun comadevintasparkcomponentsbottomsheetscaffoldBottomSheetPreviewBottomSheetBottomSheetScaffold() {
    }


    /**
     * First Buttons entry; the display name "Button Contrast Intents" becomes
     * "ButtonContrastIntents", giving "ButtonContrastIntentPreview" + "Buttons" +
     * "ButtonContrastIntents".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonContrastIntentPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Contrast Intents",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonContrastIntentPreviewButtonsButtonContrastIntents",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonContrastIntentPreviewButtonsButtonContrastIntents() {
    }


    /**
     * "ButtonContrastPreview" follows "ButtonContrastIntentPreview" because 'I' sorts before 'P';
     * the same order, an Intent entry before its plain twin, repeats below for Ghost, Outlined and
     * Tinted.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonContrastPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Contrast",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonContrastPreviewButtonsButtonContrast",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonContrastPreviewButtonsButtonContrast() {
    }


    /**
     * The filled-intents entry stands here, while the plain filled entry sits further down under
     * element name "MainButtonPreview", whose display name is "Button Filled".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonFilledIntentPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Filled Intents",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonFilledIntentPreviewButtonsButtonFilledIntents",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonFilledIntentPreviewButtonsButtonFilledIntents() {
    }


    /**
     * Ghost intents entry; group "Buttons" and packageSimpleName "buttons" differ in case and are
     * written separately, so renaming the group leaves the package fields as they are.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonGhostIntentPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Ghost Intents",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonGhostIntentPreviewButtonsButtonGhostIntents",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonGhostIntentPreviewButtonsButtonGhostIntents() {
    }


    /**
     * Plain ghost entry; "Button Ghost" folds into "ButtonGhost", so the generated name is
     * "ButtonGhostPreviewButtonsButtonGhost".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonGhostPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Ghost",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonGhostPreviewButtonsButtonGhost",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonGhostPreviewButtonsButtonGhost() {
    }


    /**
     * Every entry in the buttons package carries the "theme" parameter and ThemeProvider; a
     * preview without that parameter leaves both fields out, as the scaffold entry does.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonOutlinedIntentPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Outlined Intents",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonOutlinedIntentPreviewButtonsButtonOutlinedIntents",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonOutlinedIntentPreviewButtonsButtonOutlinedIntents() {
    }


    /**
     * Plain outlined entry; its function name and generatedPropertyName both end in
     * "ButtonsButtonOutlined", which is the group followed by the folded display name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonOutlinedPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Outlined",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonOutlinedPreviewButtonsButtonOutlined",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonOutlinedPreviewButtonsButtonOutlined() {
    }


    /**
     * "Button Sizes" becomes "ButtonSizes"; the element name "ButtonSizePreview" is singular and
     * the display name plural, and both are kept exactly as written.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonSizePreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Sizes",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonSizePreviewButtonsButtonSizes",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonSizePreviewButtonsButtonSizes() {
    }


    /**
     * Like the other Intent entries, this one differs from its plain twin only in element name and
     * display name, while package, group and parameter fields match.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonTintedIntentPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Tinted Intents",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonTintedIntentPreviewButtonsButtonTintedIntents",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonTintedIntentPreviewButtonsButtonTintedIntents() {
    }


    /**
     * Plain tinted entry, the last element name starting with "Button" in this package; the two
     * after it sort later by their first letters 'D' and 'M'.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ButtonTintedPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Tinted",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ButtonTintedPreviewButtonsButtonTinted",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsButtonTintedPreviewButtonsButtonTinted() {
    }


    /**
     * The element name "DropdownMenuPreview" appears again in the menu package with the same
     * display name "DropdownMenu"; the group in the generated name keeps them apart:
     * "DropdownMenuPreviewButtonsDropdownMenu" here against "DropdownMenuPreviewMenuDropdownMenu"
     * there.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "DropdownMenuPreview",
      showkaseGroup = "Buttons",
      showkaseName = "DropdownMenu",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "DropdownMenuPreviewButtonsDropdownMenu",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsDropdownMenuPreviewButtonsDropdownMenu() {
    }


    /**
     * Element name "MainButtonPreview" with display name "Button Filled" gives
     * "MainButtonPreviewButtonsButtonFilled"; it is the display name, not the element name, that
     * pairs it with the "Button Filled Intents" entry above.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "MainButtonPreview",
      showkaseGroup = "Buttons",
      showkaseName = "Button Filled",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "MainButtonPreviewButtonsButtonFilled",
      packageName = "com.fenlelia.spark.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsbuttonsMainButtonPreviewButtonsButtonFilled() {
    }


    /**
     * The only entry for the card package; group "Cards" is plural while packageSimpleName is
     * "card", and the generated name is "CardPreview" + "Cards" + "Card".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "CardPreview",
      showkaseGroup = "Cards",
      showkaseName = "Card",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "CardPreviewCardsCard",
      packageName = "com.fenlelia.spark.components.card",
      packageSimpleName = "card",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentscardCardPreviewCardsCard() {
    }


    /**
     * First of three Chips entries; "Chips Dashed" folds into "ChipsDashed", so "Chips" appears
     * twice in the generated name, once as the group and once inside the display name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ChipDashedPreview",
      showkaseGroup = "Chips",
      showkaseName = "Chips Dashed",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ChipDashedPreviewChipsChipsDashed",
      packageName = "com.fenlelia.spark.components.chips",
      packageSimpleName = "chips",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentschipsChipDashedPreviewChipsChipsDashed() {
    }


    /**
     * Same package and group as the dashed entry, with "Chips Outlined" folded into
     * "ChipsOutlined".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ChipOutlinedPreview",
      showkaseGroup = "Chips",
      showkaseName = "Chips Outlined",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ChipOutlinedPreviewChipsChipsOutlined",
      packageName = "com.fenlelia.spark.components.chips",
      packageSimpleName = "chips",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentschipsChipOutlinedPreviewChipsChipsOutlined() {
    }


    /**
     * Tinted chips entry, the last of the three that share the prefix
     * "comadevintasparkcomponentschips".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ChipTintedPreview",
      showkaseGroup = "Chips",
      showkaseName = "Chips Tinted",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ChipTintedPreviewChipsChipsTinted",
      packageName = "com.fenlelia.spark.components.chips",
      packageSimpleName = "chips",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentschipsChipTintedPreviewChipsChipsTinted() {
    }


    /**
     * This element name "AlertDialogPreview" is reused in the drawer package; here the generated
     * name is "AlertDialogPreviewDialogAlertDialog", while the drawer entry's ends in
     * "DrawerDismissibleNavigationDrawer".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AlertDialogPreview",
      showkaseGroup = "Dialog",
      showkaseName = "AlertDialog",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AlertDialogPreviewDialogAlertDialog",
      packageName = "com.fenlelia.spark.components.dialog",
      packageSimpleName = "dialog",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsdialogAlertDialogPreviewDialogAlertDialog() {
    }


    /**
     * The divider package's entry sits in group "Separator", so a group need not match its
     * package; the generated name takes the group, giving "DividerPreviewSeparatorDivider".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "DividerPreview",
      showkaseGroup = "Separator",
      showkaseName = "Divider",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "DividerPreviewSeparatorDivider",
      packageName = "com.fenlelia.spark.components.divider",
      packageSimpleName = "divider",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsdividerDividerPreviewSeparatorDivider() {
    }


    /**
     * This entry shares the element name "AlertDialogPreview" with the dialog entry, so the
     * function it points to is identified by packageName "com.fenlelia.spark.components.drawer".
     * The generated property name differs through the "Drawer" group and its display name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AlertDialogPreview",
      showkaseGroup = "Drawer",
      showkaseName = "DismissibleNavigationDrawer",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AlertDialogPreviewDrawerDismissibleNavigationDrawer",
      packageName = "com.fenlelia.spark.components.drawer",
      packageSimpleName = "drawer",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsdrawerAlertDialogPreviewDrawerDismissibleNavigationDrawer() {
    }


    /**
     * The display name matches the tail of the element name, giving
     * "DismissibleDrawerSheetPreviewDrawerDismissibleDrawerSheet".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "DismissibleDrawerSheetPreview",
      showkaseGroup = "Drawer",
      showkaseName = "DismissibleDrawerSheet",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "DismissibleDrawerSheetPreviewDrawerDismissibleDrawerSheet",
      packageName = "com.fenlelia.spark.components.drawer",
      packageSimpleName = "drawer",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    /**
     * The opening brace on the next line still belongs to this declaration, and the body stays
     * empty like every other one.
     */
    fun comadevintasparkcomponentsdrawerDismissibleDrawerSheetPreviewDrawerDismissibleDrawerSheet()
        {
    }


    /**
     * Group "Drawer" collects four entries from the drawer package, including the one that reuses
     * "AlertDialogPreview"; this one is "ModalDrawerSheetPreview" + "Drawer" + "ModalDrawerSheet".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ModalDrawerSheetPreview",
      showkaseGroup = "Drawer",
      showkaseName = "ModalDrawerSheet",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ModalDrawerSheetPreviewDrawerModalDrawerSheet",
      packageName = "com.fenlelia.spark.components.drawer",
      packageSimpleName = "drawer",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsdrawerModalDrawerSheetPreviewDrawerModalDrawerSheet() {
    }


    /**
     * "ModalNavigationDrawerPreview" sorts after "ModalDrawerSheetPreview" because 'N' follows
     * 'D', and it closes the drawer package.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ModalNavigationDrawerPreview",
      showkaseGroup = "Drawer",
      showkaseName = "ModalNavigationDrawer",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ModalNavigationDrawerPreviewDrawerModalNavigationDrawer",
      packageName = "com.fenlelia.spark.components.drawer",
      packageSimpleName = "drawer",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsdrawerModalNavigationDrawerPreviewDrawerModalNavigationDrawer() {
    }


    /**
     * First of three Images entries from package "image"; generated name "IllustrationPreview" +
     * "Images" + "Illustration".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "IllustrationPreview",
      showkaseGroup = "Images",
      showkaseName = "Illustration",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "IllustrationPreviewImagesIllustration",
      packageName = "com.fenlelia.spark.components.image",
      packageSimpleName = "image",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsimageIllustrationPreviewImagesIllustration() {
    }


    /**
     * Group "Images" and display name "Image" differ by one letter and are both kept, giving
     * "ImagePreviewImagesImage".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ImagePreview",
      showkaseGroup = "Images",
      showkaseName = "Image",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ImagePreviewImagesImage",
      packageName = "com.fenlelia.spark.components.image",
      packageSimpleName = "image",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsimageImagePreviewImagesImage() {
    }


    /**
     * "User Avatar" loses its space to become "UserAvatar" at the end of
     * "UserAvatarPreviewImagesUserAvatar".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "UserAvatarPreview",
      showkaseGroup = "Images",
      showkaseName = "User Avatar",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "UserAvatarPreviewImagesUserAvatar",
      packageName = "com.fenlelia.spark.components.image",
      packageSimpleName = "image",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsimageUserAvatarPreviewImagesUserAvatar() {
    }


    /**
     * First of four List entries; their display names are short phrases such as "One Line", folded
     * here to "OneLine".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "OneLineListItemPreview",
      showkaseGroup = "List",
      showkaseName = "One Line",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "OneLineListItemPreviewListOneLine",
      packageName = "com.fenlelia.spark.components.list",
      packageSimpleName = "list",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentslistOneLineListItemPreviewListOneLine() {
    }


    /**
     * "Three Line Extended Content" folds to "ThreeLineExtendedContent"; this entry sorts before
     * the plain three-line one because "ThreeLineC" comes before "ThreeLineL".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ThreeLineContentListItemPreview",
      showkaseGroup = "List",
      showkaseName = "Three Line Extended Content",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ThreeLineContentListItemPreviewListThreeLineExtendedContent",
      packageName = "com.fenlelia.spark.components.list",
      packageSimpleName = "list",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentslistThreeLineContentListItemPreviewListThreeLineExtendedContent() {
    }


    /**
     * Plain three-line entry; "Three Line" becomes "ThreeLine", giving
     * "ThreeLineListItemPreviewListThreeLine".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ThreeLineListItemPreview",
      showkaseGroup = "List",
      showkaseName = "Three Line",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ThreeLineListItemPreviewListThreeLine",
      packageName = "com.fenlelia.spark.components.list",
      packageSimpleName = "list",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentslistThreeLineListItemPreviewListThreeLine() {
    }


    /**
     * Two-line entry, the last of the four list entries sharing the prefix
     * "comadevintasparkcomponentslist".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "TwoLineListItemPreview",
      showkaseGroup = "List",
      showkaseName = "Two Line",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "TwoLineListItemPreviewListTwoLine",
      packageName = "com.fenlelia.spark.components.list",
      packageSimpleName = "list",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentslistTwoLineListItemPreviewListTwoLine() {
    }


    /**
     * The menu counterpart of the buttons DropdownMenu entry; besides the group, its function name
     * also differs there at the package part of the prefix, "menu" instead of "buttons".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "DropdownMenuPreview",
      showkaseGroup = "Menu",
      showkaseName = "DropdownMenu",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "DropdownMenuPreviewMenuDropdownMenu",
      packageName = "com.fenlelia.spark.components.menu",
      packageSimpleName = "menu",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsmenuDropdownMenuPreviewMenuDropdownMenu() {
    }


    /**
     * Each navigation entry uses its own group equal to its display name, so this generated name
     * repeats "NavigationDrawerItem" after the element name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "NavigationDrawerItemPreview",
      showkaseGroup = "NavigationDrawerItem",
      showkaseName = "NavigationDrawerItem",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "NavigationDrawerItemPreviewNavigationDrawerItemNavigationDrawerItem",
      packageName = "com.fenlelia.spark.components.navigation",
      packageSimpleName = "navigation",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    /**
     * The empty parameter list on the next line still belongs to this declaration, so the split
     * leaves it a no-argument function like the others.
     */
    fun comadevintasparkcomponentsnavigationNavigationDrawerItemPreviewNavigationDrawerItemNavigationDrawerItem
        () {
    }


    /**
     * "NavigationRailItemPreview" sorts before "NavigationRailPreview" since 'I' precedes 'P'; its
     * group "NavigationRailItem" is separate from the "NavigationRail" group below.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "NavigationRailItemPreview",
      showkaseGroup = "NavigationRailItem",
      showkaseName = "NavigationRailItem",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "NavigationRailItemPreviewNavigationRailItemNavigationRailItem",
      packageName = "com.fenlelia.spark.components.navigation",
      packageSimpleName = "navigation",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    /**
     * As with the drawer item above, the parentheses on the next line complete this no-argument
     * declaration.
     */
    fun comadevintasparkcomponentsnavigationNavigationRailItemPreviewNavigationRailItemNavigationRailItem
        () {
    }


    /**
     * Group "NavigationRail" holds only this entry; the generated name is "NavigationRailPreview"
     * + "NavigationRail" + "NavigationRail".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "NavigationRailPreview",
      showkaseGroup = "NavigationRail",
      showkaseName = "NavigationRail",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "NavigationRailPreviewNavigationRailNavigationRail",
      packageName = "com.fenlelia.spark.components.navigation",
      packageSimpleName = "navigation",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsnavigationNavigationRailPreviewNavigationRailNavigationRail() {
    }


    /**
     * PermanentDrawerSheet comes from package "navigation" and has its own group, apart from the
     * "Drawer" group used by the drawer package's sheets.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PermanentDrawerSheetPreview",
      showkaseGroup = "PermanentDrawerSheet",
      showkaseName = "PermanentDrawerSheet",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PermanentDrawerSheetPreviewPermanentDrawerSheetPermanentDrawerSheet",
      packageName = "com.fenlelia.spark.components.navigation",
      packageSimpleName = "navigation",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsnavigationPermanentDrawerSheetPreviewPermanentDrawerSheetPermanentDrawerSheet
        () {
    }


    /**
     * The navigation package's longest generated name: "PermanentNavigationDrawerPreview" +
     * "PermanentNavigationDrawer" + "PermanentNavigationDrawer", with the navigation prefix added
     * in front for the function name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PermanentNavigationDrawerPreview",
      showkaseGroup = "PermanentNavigationDrawer",
      showkaseName = "PermanentNavigationDrawer",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PermanentNavigationDrawerPreviewPermanentNavigationDrawerPermanentNavigationDrawer",
      packageName = "com.fenlelia.spark.components.navigation",
      packageSimpleName = "navigation",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsnavigationPermanentNavigationDrawerPreviewPermanentNavigationDrawerPermanentNavigationDrawer
        () {
    }


    /**
     * The placeholder package's entry is put in group "Tokens"; element name "PreviewPlaceHolder"
     * and display name "Placeholder" differ in the case of one letter, and both are kept, giving
     * "PreviewPlaceHolderTokensPlaceholder".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewPlaceHolder",
      showkaseGroup = "Tokens",
      showkaseName = "Placeholder",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewPlaceHolderTokensPlaceholder",
      packageName = "com.fenlelia.spark.components.placeholder",
      packageSimpleName = "placeholder",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsplaceholderPreviewPlaceHolderTokensPlaceholder() {
    }


    /**
     * First of three ProgressIndicator entries; "PreviewCircularProgressIndicator" +
     * "ProgressIndicator" + "CircularProgressIndicator" puts "ProgressIndicator" three times in
     * the generated name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewCircularProgressIndicator",
      showkaseGroup = "ProgressIndicator",
      showkaseName = "CircularProgressIndicator",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewCircularProgressIndicatorProgressIndicatorCircularProgressIndicator",
      packageName = "com.fenlelia.spark.components.progress",
      packageSimpleName = "progress",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsprogressPreviewCircularProgressIndicatorProgressIndicatorCircularProgressIndicator
        () {
    }


    /**
     * The indeterminate entry sorts before the plain linear one because "IndicatorI" precedes
     * "IndicatorP".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewLinearProgressIndicatorIndeterminate",
      showkaseGroup = "ProgressIndicator",
      showkaseName = "LinearProgressIndicatorIndeterminate",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewLinearProgressIndicatorIndeterminateProgressIndicatorLinearProgressIndicatorIndeterminate",
      packageName = "com.fenlelia.spark.components.progress",
      packageSimpleName = "progress",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsprogressPreviewLinearProgressIndicatorIndeterminateProgressIndicatorLinearProgressIndicatorIndeterminate
        () {
    }


    /**
     * Plain linear entry; its prefix "comadevintasparkcomponentsprogress" is shared with the
     * spinners below even though they use a different group.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewLinearProgressIndicator",
      showkaseGroup = "ProgressIndicator",
      showkaseName = "LinearProgressIndicator",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewLinearProgressIndicatorProgressIndicatorLinearProgressIndicator",
      packageName = "com.fenlelia.spark.components.progress",
      packageSimpleName = "progress",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsprogressPreviewLinearProgressIndicatorProgressIndicatorLinearProgressIndicator
        () {
    }


    /**
     * The progress package also supplies group "Spinner"; "Spinner Medium" folds into
     * "SpinnerMedium", giving "PreviewSpinnerMediumSpinnerSpinnerMedium".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewSpinnerMedium",
      showkaseGroup = "Spinner",
      showkaseName = "Spinner Medium",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewSpinnerMediumSpinnerSpinnerMedium",
      packageName = "com.fenlelia.spark.components.progress",
      packageSimpleName = "progress",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsprogressPreviewSpinnerMediumSpinnerSpinnerMedium() {
    }


    /**
     * The small spinner comes after the medium one because 'M' sorts before 'S'.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "PreviewSpinnerSmall",
      showkaseGroup = "Spinner",
      showkaseName = "Spinner Small",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "PreviewSpinnerSmallSpinnerSpinnerSmall",
      packageName = "com.fenlelia.spark.components.progress",
      packageSimpleName = "progress",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsprogressPreviewSpinnerSmallSpinnerSpinnerSmall() {
    }


    /**
     * First of six Ratings entries; display name "RatingCompressed" has no spaces, so it appears
     * unchanged at the end of the generated name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "RatingCompressedPreview",
      showkaseGroup = "Ratings",
      showkaseName = "RatingCompressed",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "RatingCompressedPreviewRatingsRatingCompressed",
      packageName = "com.fenlelia.spark.components.rating",
      packageSimpleName = "rating",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsratingRatingCompressedPreviewRatingsRatingCompressed() {
    }


    /**
     * "RatingDisplayPreview" + "Ratings" + "RatingDisplay" gives this entry's generated name.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "RatingDisplayPreview",
      showkaseGroup = "Ratings",
      showkaseName = "RatingDisplay",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "RatingDisplayPreviewRatingsRatingDisplay",
      packageName = "com.fenlelia.spark.components.rating",
      packageSimpleName = "rating",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsratingRatingDisplayPreviewRatingsRatingDisplay() {
    }


    /**
     * Generated name "RatingFullPreviewRatingsRatingFull"; group "Ratings" is plural while
     * packageSimpleName is "rating".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "RatingFullPreview",
      showkaseGroup = "Ratings",
      showkaseName = "RatingFull",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "RatingFullPreviewRatingsRatingFull",
      packageName = "com.fenlelia.spark.components.rating",
      packageSimpleName = "rating",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsratingRatingFullPreviewRatingsRatingFull() {
    }


    @ShowkaseCodegenMetadata(
      showkaseElementName = "RatingInputPreview",
      showkaseGroup = "Ratings",
      showkaseName = "RatingDisplay",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "RatingInputPreviewRatingsRatingDisplay",
      packageName = "com.fenlelia.spark.components.rating",
      packageSimpleName = "rating",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsratingRatingInputPreviewRatingsRatingDisplay() {
    }


    /**
     * Generated name "RatingNakedPreviewRatingsRatingNaked", with the same theme parameter and
     * ThemeProvider as the other ratings entries.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "RatingNakedPreview",
      showkaseGroup = "Ratings",
      showkaseName = "RatingNaked",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "RatingNakedPreviewRatingsRatingNaked",
      packageName = "com.fenlelia.spark.components.rating",
      packageSimpleName = "rating",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsratingRatingNakedPreviewRatingsRatingNaked() {
    }


    /**
     * Last of the six entries sharing the prefix "comadevintasparkcomponentsrating"; generated
     * name "RatingSmallPreviewRatingsRatingSmall".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "RatingSmallPreview",
      showkaseGroup = "Ratings",
      showkaseName = "RatingSmall",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "RatingSmallPreviewRatingsRatingSmall",
      packageName = "com.fenlelia.spark.components.rating",
      packageSimpleName = "rating",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentsratingRatingSmallPreviewRatingsRatingSmall() {
    }


    /**
     * Tags entries use display names equal to their element names, so "TagFilledPreview" appears
     * twice: "TagFilledPreview" + "Tags" + "TagFilledPreview".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "TagFilledPreview",
      showkaseGroup = "Tags",
      showkaseName = "TagFilledPreview",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "TagFilledPreviewTagsTagFilledPreview",
      packageName = "com.fenlelia.spark.components.tags",
      packageSimpleName = "tags",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstagsTagFilledPreviewTagsTagFilledPreview() {
    }


    /**
     * Same pattern for the outlined tag: "TagOutlinedPreviewTagsTagOutlinedPreview".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "TagOutlinedPreview",
      showkaseGroup = "Tags",
      showkaseName = "TagOutlinedPreview",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "TagOutlinedPreviewTagsTagOutlinedPreview",
      packageName = "com.fenlelia.spark.components.tags",
      packageSimpleName = "tags",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstagsTagOutlinedPreviewTagsTagOutlinedPreview() {
    }


    /**
     * Tonal tag, the last entry in package "tags", generated name
     * "TagTonalPreviewTagsTagTonalPreview".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "TagTonalPreview",
      showkaseGroup = "Tags",
      showkaseName = "TagTonalPreview",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "TagTonalPreviewTagsTagTonalPreview",
      packageName = "com.fenlelia.spark.components.tags",
      packageSimpleName = "tags",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstagsTagTonalPreviewTagsTagTonalPreview() {
    }


    /**
     * Like the scaffold entry this one carries no previewParameterName or previewParameterClass,
     * so no ThemeProvider is tied to it; "TextField Slots" folds into "TextFieldSlots".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "TextFieldSlotsPreview",
      showkaseGroup = "TextFields",
      showkaseName = "TextField Slots",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "TextFieldSlotsPreviewTextFieldsTextFieldSlots",
      packageName = "com.fenlelia.spark.components.textfields",
      packageSimpleName = "textfields",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    fun comadevintasparkcomponentstextfieldsTextFieldSlotsPreviewTextFieldsTextFieldSlots() {
    }


    /**
     * First of the Toggles entries; "AllStatesCheckBoxLabelledPreview" sorts before
     * "AllStatesCheckboxPreview" because uppercase 'B' has a lower code than lowercase 'b', and
     * its display name "CheckboxLabelled" is spelled with a lowercase b.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AllStatesCheckBoxLabelledPreview",
      showkaseGroup = "Toggles",
      showkaseName = "CheckboxLabelled",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AllStatesCheckBoxLabelledPreviewTogglesCheckboxLabelled",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesAllStatesCheckBoxLabelledPreviewTogglesCheckboxLabelled() {
    }


    /**
     * Plain checkbox entry: "AllStatesCheckboxPreview" + "Toggles" + "Checkbox".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AllStatesCheckboxPreview",
      showkaseGroup = "Toggles",
      showkaseName = "Checkbox",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AllStatesCheckboxPreviewTogglesCheckbox",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesAllStatesCheckboxPreviewTogglesCheckbox() {
    }


    /**
     * "RadioButtonLabelled" sorts before "RadioButtonPreview" since 'L' precedes 'P', the same
     * labelled-before-plain order as the checkbox and switch pairs.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AllStatesRadioButtonLabelledPreview",
      showkaseGroup = "Toggles",
      showkaseName = "RadioButtonLabelled",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AllStatesRadioButtonLabelledPreviewTogglesRadioButtonLabelled",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesAllStatesRadioButtonLabelledPreviewTogglesRadioButtonLabelled() {
    }


    /**
     * Plain radio button entry, generated name "AllStatesRadioButtonPreviewTogglesRadioButton".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AllStatesRadioButtonPreview",
      showkaseGroup = "Toggles",
      showkaseName = "RadioButton",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AllStatesRadioButtonPreviewTogglesRadioButton",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesAllStatesRadioButtonPreviewTogglesRadioButton() {
    }


    /**
     * Labelled switch entry, "AllStatesSwitchLabelledPreview" + "Toggles" + "SwitchLabelled".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AllStatesSwitchLabelledPreview",
      showkaseGroup = "Toggles",
      showkaseName = "SwitchLabelled",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AllStatesSwitchLabelledPreviewTogglesSwitchLabelled",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesAllStatesSwitchLabelledPreviewTogglesSwitchLabelled() {
    }


    /**
     * Plain switch entry; every toggles entry except the last below carries the theme parameter
     * and ThemeProvider.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "AllStatesSwitchPreview",
      showkaseGroup = "Toggles",
      showkaseName = "Switch",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "AllStatesSwitchPreviewTogglesSwitch",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesAllStatesSwitchPreviewTogglesSwitch() {
    }


    /**
     * This toggles entry has no theme parameter fields; its element name starts with "Toggles", so
     * the generated name "TogglesLabelledSlotPreviewTogglesLabelledSlot" contains the group text
     * twice.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "TogglesLabelledSlotPreview",
      showkaseGroup = "Toggles",
      showkaseName = "LabelledSlot",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "TogglesLabelledSlotPreviewTogglesLabelledSlot",
      packageName = "com.fenlelia.spark.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    fun comadevintasparkcomponentstogglesTogglesLabelledSlotPreviewTogglesLabelledSlot() {
    }


    /**
     * This entry comes from the com.fenlelia.spark.tokens package, so its function prefix is
     * "comadevintasparktokens" rather than a components path. It shares the "Tokens" group with
     * the placeholder preview.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "DimPreview",
      showkaseGroup = "Tokens",
      showkaseName = "Dim",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "DimPreviewTokensDim",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparktokensDimPreviewTokensDim() {
    }


    /**
     * The element name "EmphasePreview" and display name "Emphasis" are each kept exactly as
     * written, giving "EmphasePreviewTokensEmphasis".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "EmphasePreview",
      showkaseGroup = "Tokens",
      showkaseName = "Emphasis",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "EmphasePreviewTokensEmphasis",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparktokensEmphasePreviewTokensEmphasis() {
    }


    /**
     * The four LayoutPreview entries share one element name, group "devices" and package, and
     * carry no theme parameter fields; only the display name and a numeric suffix on the generated
     * name tell them apart. Here "LayoutPreview - foldable" drops its spaces and hyphen and gains
     * "1", giving "LayoutPreviewfoldable1".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "LayoutPreview",
      showkaseGroup = "devices",
      showkaseName = "LayoutPreview - foldable",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "LayoutPreviewdevicesLayoutPreviewfoldable1",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    fun comadevintasparktokensLayoutPreviewdevicesLayoutPreviewfoldable1() {
    }


    /**
     * The phone entry's generated name has no suffix: "LayoutPreview" + "devices" +
     * "LayoutPreviewphone".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "LayoutPreview",
      showkaseGroup = "devices",
      showkaseName = "LayoutPreview - phone",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "LayoutPreviewdevicesLayoutPreviewphone",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    fun comadevintasparktokensLayoutPreviewdevicesLayoutPreviewphone() {
    }


    /**
     * This and the next entry share the display name "LayoutPreview - tablet"; the suffixes "2"
     * and "3" are what keep their generated names and function names distinct.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "LayoutPreview",
      showkaseGroup = "devices",
      showkaseName = "LayoutPreview - tablet",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "LayoutPreviewdevicesLayoutPreviewtablet2",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    fun comadevintasparktokensLayoutPreviewdevicesLayoutPreviewtablet2() {
    }


    /**
     * With suffix "3" this function name differs from the one above only in its last digit;
     * without a suffix both would have the same name and no parameters, which Kotlin rejects as
     * conflicting overloads in one class.
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "LayoutPreview",
      showkaseGroup = "devices",
      showkaseName = "LayoutPreview - tablet",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "LayoutPreviewdevicesLayoutPreviewtablet3",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false)
    fun comadevintasparktokensLayoutPreviewdevicesLayoutPreviewtablet3() {
    }


    /**
     * The last entry; group "Tokens" is capitalised, unlike the lowercase "devices" group above,
     * and the generated name is "ShapePreviewTokensShapes".
     */
    @ShowkaseCodegenMetadata(
      showkaseElementName = "ShapePreview",
      showkaseGroup = "Tokens",
      showkaseName = "Shapes",
      showkaseKDoc = """""",
      showkaseMetadataType = "COMPONENT",
      generatedPropertyName = "ShapePreviewTokensShapes",
      packageName = "com.fenlelia.spark.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      previewParameterName = "theme",
      previewParameterClass = [ThemeProvider::class],
      isDefaultStyle = false)
    fun comadevintasparktokensShapePreviewTokensShapes() {
    }

}
