/*
 * Lists preview composables for the Showkase catalog entirely through annotations. Each of the
 * thirty empty functions carries one ShowkaseCodegenMetadata annotation. The annotation names a
 * composable by package and element name, gives the group and display name it is listed under,
 * and, where one is used, names the preview-parameter provider that feeds it. The function bodies
 * are empty, so all the information is in the annotation values. The entries span the preview,
 * tokens, buttons, tags, toggles, textfields and bottomsheet packages, so renaming or moving one
 * of those composables leaves its entry here pointing at a name that no longer exists.
 */
package com.airbnb.android.showkase

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata
import fr.ixvator.libraries.compose.utils.BrikkeM3PreviewProvider
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeProvider

/**
 * The parameters value is a bitmask over type parameters. This class has no type parameters and no
 * fields, so no bit is set and its stability depends on nothing.
 */
@StabilityInferred(parameters = 0)
public class ShowkaseMetadata_fr_ixvator_libraries_compose_components_bottomsheet {
  /**
   * Each function name is the group with its spaces removed, followed by the showkaseName:
   * "Typography" and "MaterialOnlyTypo" give TypographyMaterialOnlyTypo. Two entries with the same
   * group and name would therefore need the same function name, which Kotlin rejects within one
   * class. This entry has neither previewParameterName nor previewParameterClass; in every entry
   * here those two fields appear together or not at all.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Typography",
      showkaseName = "MaterialOnlyTypo",
      showkaseKDoc = "",
      showkaseElementName = "MaterialOnlyTypo",
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TypographyMaterialOnlyTypo`() {
  }

  /**
   * ThemeProvider supplies the values for the composable parameter named "theme". That name has to
   * match the parameter declared by MaterialWithBrikkeTypo, or the provided values have nowhere to
   * go.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Typography",
      showkaseName = "MaterialWithBrikkeTypo",
      showkaseKDoc = "Material components defaults with custom override",
      showkaseElementName = "MaterialWithBrikkeTypo",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TypographyMaterialWithBrikkeTypo`() {
  }

  /**
   * Uses the same showkaseKDoc text, provider and package as the entry above. The description is
   * stored per entry, so editing one copy leaves the other unchanged.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Typography",
      showkaseName = "Material3WithBrikkeTypo",
      showkaseKDoc = "Material components defaults with custom override",
      showkaseElementName = "Material3WithBrikkeTypo",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TypographyMaterial3WithBrikkeTypo`() {
  }

  /**
   * Here the display name and the element differ. The catalog shows "CheckBox", but the composable
   * looked up in the preview package is CheckBoxPreview. The function name follows the display
   * name, which gives DefaultGroupCheckBox.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "CheckBox",
      showkaseKDoc = "",
      showkaseElementName = "CheckBoxPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupCheckBox`() {
  }

  /**
   * Every toggles-package entry that takes a parameter uses BrikkeM3PreviewProvider under the name
   * "param". Entries from the preview, buttons and tags packages that use "param" take
   * BrikkePreviewProvider instead.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Checkboxs",
      showkaseName = "AllStatesCheckBoxPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesCheckBoxPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkeM3PreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `CheckboxsAllStatesCheckBoxPreview`() {
  }

  /**
   * Group strings are used exactly as written, so "CheckboxLabelleds" and "Checkboxs" are separate
   * groups. Changing the spelling moves the entry to another group and also renames this function.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "CheckboxLabelleds",
      showkaseName = "AllStatesCheckBoxLabelledPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesCheckBoxLabelledPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkeM3PreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `CheckboxLabelledsAllStatesCheckBoxLabelledPreview`() {
  }

  /**
   * packageSimpleName is the last segment of packageName, here "buttons" from
   * fr.ixvator.libraries.compose.components.buttons. In every entry the two values agree, and
   * changing one means changing the other.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "PrimaryButton",
      showkaseName = "PrimaryButtonPreview",
      showkaseKDoc = "",
      showkaseElementName = "PrimaryButtonPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `PrimaryButtonPrimaryButtonPreview`() {
  }

  /**
   * insideObject and insideWrapperClass are both false, so the element is described as a top-level
   * function in packageName rather than a member of an object or class. Package and element name
   * alone identify it.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "SecondaryButton",
      showkaseName = "SecondaryButtonPreview",
      showkaseKDoc = "",
      showkaseElementName = "SecondaryButtonPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `SecondaryButtonSecondaryButtonPreview`() {
  }

  /**
   * showkaseMetadataType is "COMPONENT" and isDefaultStyle is false in all thirty entries, so none
   * of them is flagged as a default style.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "DangerButton",
      showkaseName = "DangerButtonPreview",
      showkaseKDoc = "",
      showkaseElementName = "DangerButtonPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DangerButtonDangerButtonPreview`() {
  }

  /**
   * This is the one button entry that takes ThemeProvider under "theme". The other three button
   * entries take BrikkePreviewProvider under "param", so the parameter name follows each
   * composable's own signature rather than its package.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "TextButton",
      showkaseName = "TextPreview",
      showkaseKDoc = "",
      showkaseElementName = "TextPreview",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.buttons",
      packageSimpleName = "buttons",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TextButtonTextPreview`() {
  }

  /**
   * This is the only entry from the components.bottomsheet package; the other twenty-nine come
   * from other packages.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "PreviewDragHandle",
      showkaseKDoc = "",
      showkaseElementName = "PreviewDragHandle",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.bottomsheet",
      packageSimpleName = "bottomsheet",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupPreviewDragHandle`() {
  }

  /**
   * "States" is a group shared by three textfield entries, this one and the two that follow. The
   * toggles entry whose showkaseName is "States" belongs to "Default Group" instead.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "States",
      showkaseName = "AllStatesTextFieldPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesTextFieldPreview",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.textfields",
      packageSimpleName = "textfields",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `StatesAllStatesTextFieldPreview`() {
  }

  /**
   * The display name "TextField" maps to the element NormalTextFieldPreview. Renaming that
   * composable changes only showkaseElementName, while changing the display name also renames this
   * function.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "TextField",
      showkaseKDoc = "",
      showkaseElementName = "NormalTextFieldPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupTextField`() {
  }

  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "States",
      showkaseName = "AllStatesSelectTextFieldPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesSelectTextFieldPreview",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.textfields",
      packageSimpleName = "textfields",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `StatesAllStatesSelectTextFieldPreview`() {
  }

  /**
   * Has the same group, package and provider as the two entries before it; only the names differ.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "States",
      showkaseName = "AllStatesMultilineTextFieldPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesMultilineTextFieldPreview",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.textfields",
      packageSimpleName = "textfields",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `StatesAllStatesMultilineTextFieldPreview`() {
  }

  /**
   * The display name "AllTags" maps to the element TagsPreview in the preview package. It shares
   * the "Tags" group with the three entries below, which come from components.tags.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Tags",
      showkaseName = "AllTags",
      showkaseKDoc = "",
      showkaseElementName = "TagsPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TagsAllTags`() {
  }

  /**
   * The first of three tag entries that differ only in their names, each taking
   * BrikkePreviewProvider under "param".
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Tags",
      showkaseName = "TagFilledPreview",
      showkaseKDoc = "",
      showkaseElementName = "TagFilledPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.tags",
      packageSimpleName = "tags",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TagsTagFilledPreview`() {
  }

  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Tags",
      showkaseName = "TagTonalPreview",
      showkaseKDoc = "",
      showkaseElementName = "TagTonalPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.tags",
      packageSimpleName = "tags",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TagsTagTonalPreview`() {
  }

  /**
   * The last of the three tag entries; in each of them the function name repeats "Tags" because
   * the group and the display name are simply joined.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Tags",
      showkaseName = "TagOutlinedPreview",
      showkaseKDoc = "",
      showkaseElementName = "TagOutlinedPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.tags",
      packageSimpleName = "tags",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `TagsTagOutlinedPreview`() {
  }

  /**
   * The radio-button entries below follow the same pattern as the checkbox ones: plain and
   * labelled variants sit in separate groups, and all use BrikkeM3PreviewProvider.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "RadioButtons",
      showkaseName = "AllStatesRadioButtonPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesRadioButtonPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkeM3PreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `RadioButtonsAllStatesRadioButtonPreview`() {
  }

  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "RadioButtonLabelleds",
      showkaseName = "AllStatesRadioButtonLabelledPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesRadioButtonLabelledPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkeM3PreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `RadioButtonLabelledsAllStatesRadioButtonLabelledPreview`() {
  }

  /**
   * Like CheckBox and Switch, this display name drops the "Preview" suffix of its element, so
   * RadioButtonPreview is listed as "RadioButton" and the function is DefaultGroupRadioButton.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "RadioButton",
      showkaseKDoc = "",
      showkaseElementName = "RadioButtonPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupRadioButton`() {
  }

  /**
   * This is the only tokens-package entry with a preview parameter. The three tokens entries after
   * it declare none.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "EmphasePreview",
      showkaseKDoc = "",
      showkaseElementName = "EmphasePreview",
      previewParameterName = "theme",
      previewParameterClass = ThemeProvider::class,
      packageName = "fr.ixvator.libraries.compose.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupEmphasePreview`() {
  }

  /**
   * There is no previewParameterName or previewParameterClass, so this entry declares no preview
   * parameter, and display name and element name are the same.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "LightenColor",
      showkaseKDoc = "",
      showkaseElementName = "LightenColor",
      packageName = "fr.ixvator.libraries.compose.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupLightenColor`() {
  }

  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "DarkenColor",
      showkaseKDoc = "",
      showkaseElementName = "DarkenColor",
      packageName = "fr.ixvator.libraries.compose.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupDarkenColor`() {
  }

  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "ShapePreview",
      showkaseKDoc = "",
      showkaseElementName = "ShapePreview",
      packageName = "fr.ixvator.libraries.compose.tokens",
      packageSimpleName = "tokens",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupShapePreview`() {
  }

  /**
   * This Switch entry comes from the preview package with BrikkePreviewProvider, while the switch
   * entries below come from toggles with BrikkeM3PreviewProvider.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "Switch",
      showkaseKDoc = "",
      showkaseElementName = "SwitchPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkePreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.preview",
      packageSimpleName = "preview",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupSwitch`() {
  }

  /**
   * The display name "States" in "Default Group" gives DefaultGroupStates. It does not clash with
   * the textfield group "States", because each function name is built from group and display name
   * together.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "States",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesSwitchPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkeM3PreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupStates`() {
  }

  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "SwitchLabelleds",
      showkaseName = "AllStatesSwitchLabelledPreview",
      showkaseKDoc = "",
      showkaseElementName = "AllStatesSwitchLabelledPreview",
      previewParameterName = "param",
      previewParameterClass = BrikkeM3PreviewProvider::class,
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `SwitchLabelledsAllStatesSwitchLabelledPreview`() {
  }

  /**
   * This is the only toggles entry without a provider. It is one of five entries with no preview
   * parameter, alongside MaterialOnlyTypo, LightenColor, DarkenColor and ShapePreview.
   */
  @ShowkaseCodegenMetadata(
      showkaseMetadataType = "COMPONENT",
      showkaseGroup = "Default Group",
      showkaseName = "BrikkeToggleLabelledContainerPreview",
      showkaseKDoc = "",
      showkaseElementName = "BrikkeToggleLabelledContainerPreview",
      packageName = "fr.ixvator.libraries.compose.components.toggles",
      packageSimpleName = "toggles",
      insideObject = false,
      insideWrapperClass = false,
      isDefaultStyle = false,
  )
  fun `DefaultGroupBrikkeToggleLabelledContainerPreview`() {
  }
}
