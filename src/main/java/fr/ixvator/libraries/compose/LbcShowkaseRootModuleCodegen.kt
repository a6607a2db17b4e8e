/*
 * Registers the library's Compose previews with the Showkase component browser by building, once
 * during construction, a list of browser entries. Each entry pairs an ID, a group, a name and a
 * description with a lambda that draws the preview. The five parameterless previews are added
 * first. Each parameterized preview is then expanded into one entry per value yielded by
 * ThemeProvider, BrikkePreviewProvider or BrikkeM3PreviewProvider, with the loop index appended to
 * the ID. The three ShowkaseProvider getters only hand back the lists filled in init, and no
 * colors or typography values are registered.
 */
package fr.ixvator.libraries.compose

import com.airbnb.android.showkase.annotation.ShowkaseRootCodegen
import com.airbnb.android.showkase.models.ShowkaseBrowserColor
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.airbnb.android.showkase.models.ShowkaseBrowserTypography
import com.airbnb.android.showkase.models.ShowkaseProvider

import fr.ixvator.libraries.compose.components.bottomsheet.PreviewDragHandle
import fr.ixvator.libraries.compose.components.buttons.DangerButtonPreview
import fr.ixvator.libraries.compose.components.buttons.PrimaryButtonPreview
import fr.ixvator.libraries.compose.components.buttons.SecondaryButtonPreview
import fr.ixvator.libraries.compose.components.buttons.TextPreview
import fr.ixvator.libraries.compose.components.tags.TagFilledPreview
import fr.ixvator.libraries.compose.components.tags.TagOutlinedPreview
import fr.ixvator.libraries.compose.components.tags.TagTonalPreview
import fr.ixvator.libraries.compose.components.textfields.AllStatesMultilineTextFieldPreview
import fr.ixvator.libraries.compose.components.textfields.AllStatesSelectTextFieldPreview
import fr.ixvator.libraries.compose.components.textfields.AllStatesTextFieldPreview
import fr.ixvator.libraries.compose.components.toggles.AllStatesCheckBoxLabelledPreview
import fr.ixvator.libraries.compose.components.toggles.AllStatesCheckBoxPreview
import fr.ixvator.libraries.compose.components.toggles.AllStatesRadioButtonLabelledPreview
import fr.ixvator.libraries.compose.components.toggles.AllStatesRadioButtonPreview
import fr.ixvator.libraries.compose.components.toggles.AllStatesSwitchLabelledPreview
import fr.ixvator.libraries.compose.components.toggles.BrikkeToggleLabelledContainerPreview
import fr.ixvator.libraries.compose.components.toggles.States
import fr.ixvator.libraries.compose.preview.AllTags
import fr.ixvator.libraries.compose.preview.CheckBox
import fr.ixvator.libraries.compose.preview.Material3WithBrikkeTypo
import fr.ixvator.libraries.compose.preview.MaterialOnlyTypo
import fr.ixvator.libraries.compose.preview.MaterialWithBrikkeTypo
import fr.ixvator.libraries.compose.preview.RadioButton
import fr.ixvator.libraries.compose.preview.Switch
import fr.ixvator.libraries.compose.preview.TextField
import fr.ixvator.libraries.compose.tokens.DarkenColor
import fr.ixvator.libraries.compose.tokens.EmphasePreview
import fr.ixvator.libraries.compose.tokens.LightenColor
import fr.ixvator.libraries.compose.tokens.ShapePreview
import fr.ixvator.libraries.compose.utils.BrikkeM3PreviewProvider
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeProvider

/**
 * The counts here match what init builds: five entries in the mutableListOf literal, twenty-five
 * forEachIndexed loops over preview providers, and empty color and typography lists. Adding or
 * removing a preview in init without changing the matching count leaves the annotation and the
 * list out of step.
 */
@ShowkaseRootCodegen(
    numComposablesWithoutPreviewParameter = 5,
    numComposablesWithPreviewParameter = 25,
    numColors = 0,
    numTypography = 0,
)
/**
 * Implements ShowkaseProvider, the interface through which Showkase reads components, colors and
 * typography. All state lives in the three list fields, which are set once in init and never
 * reassigned.
 */
class LbcShowkaseRootModuleCodegen : ShowkaseProvider {
    /**
     * Returns the same MutableList instance that init built, not a copy, so every call sees one
     * list whose order is the insertion order in init.
     */
    override fun getShowkaseComponents(): List<ShowkaseBrowserComponent> = componentList

    /**
     * Always returns an empty list, because init assigns emptyList() and no code adds colors.
     */
    override fun getShowkaseColors(): List<ShowkaseBrowserColor> = colorList

    /**
     * Empty like the color list; typography samples are registered instead as components in the
     * "Typography" group.
     */
    override fun getShowkaseTypography(): List<ShowkaseBrowserTypography> = typographyList

    /**
     * Mutable so that the provider loops in init can append with +=. Because it is a MutableList,
     * it can be returned as a read-only List without conversion.
     */
    val componentList: MutableList<ShowkaseBrowserComponent>
    /**
     * Read-only and assigned exactly once, after every component has been added.
     */
    val colorList: List<ShowkaseBrowserColor>
    val typographyList: List<ShowkaseBrowserTypography>
    /**
     * Builds every browser entry in a fixed order. Each ShowkaseBrowserComponent takes, in order,
     * a unique ID, a group name, a component name, a description and a composable lambda. The
     * lambda is stored, not invoked, so no preview is drawn while this block runs.
     */
    init {
        // These five previews take no argument, so each gets exactly one entry, and its ID carries
        // no index suffix.
        componentList = mutableListOf(
            ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_DefaultGroup_BrikkeToggleLabelledContainerPreview_null",
                                     "Default Group",
                                     "BrikkeToggleLabelledContainerPreview",
                                     "",
                                     { BrikkeToggleLabelledContainerPreview() }
            ),
            ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_Typography_MaterialOnlyTypo_null",
                                     "Typography",
                                     "MaterialOnlyTypo",
                                     "",
                                     { MaterialOnlyTypo() }
            ),
            ShowkaseBrowserComponent("fr.ixvator.libraries.compose.tokens_null_DefaultGroup_DarkenColor_null",
                                     "Default Group",
                                     "DarkenColor",
                                     "",
                                     { DarkenColor() }
            ),
            ShowkaseBrowserComponent("fr.ixvator.libraries.compose.tokens_null_DefaultGroup_LightenColor_null",
                                     "Default Group",
                                     "LightenColor",
                                     "",
                                     { LightenColor() }
            ),
            ShowkaseBrowserComponent("fr.ixvator.libraries.compose.tokens_null_DefaultGroup_ShapePreview_null",
                                     "Default Group",
                                     "ShapePreview",
                                     "",
                                     { ShapePreview() }
            ),
        )
        // Creates a new ThemeProvider and adds one entry per value it yields. The index appended
        // to the ID keeps entries for the same preview distinct: with two values, the IDs end in
        // _0 and _1, while group and name stay the same.
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.bottomsheet_null_DefaultGroup_PreviewDragHandle_null_$index",
                                                      "Default Group",
                                                      "PreviewDragHandle",
                                                      "",
                                                      {
                // The lambda captures this iteration's value, so each entry later renders the
                // preview with its own value rather than the loop's last one.
                PreviewDragHandle(value)
            })
        }
        // Same pattern with BrikkePreviewProvider. The number of DangerButtonPreview entries
        // equals the number of values that provider yields, and a provider with no values adds no
        // entry at all.
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.buttons_null_DangerButton_DangerButtonPreview_null_$index",
                                                      "DangerButton",
                                                      "DangerButtonPreview",
                                                      "",
                                                      {
                DangerButtonPreview(value)
            })
        }
        // Each loop constructs its own provider instance instead of sharing one, so every loop
        // reads that provider's values afresh.
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.buttons_null_PrimaryButton_PrimaryButtonPreview_null_$index",
                                                      "PrimaryButton",
                                                      "PrimaryButtonPreview",
                                                      "",
                                                      {
                // Runs only when the browser renders this entry, not when the list is built.
                PrimaryButtonPreview(value)
            })
        }
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.buttons_null_SecondaryButton_SecondaryButtonPreview_null_$index",
                                                      "SecondaryButton",
                                                      "SecondaryButtonPreview",
                                                      "",
                                                      {
                SecondaryButtonPreview(value)
            })
        }
        // TextPreview is fed by ThemeProvider rather than BrikkePreviewProvider, although it sits
        // in the same buttons package as the three loops above. Each value must fit the parameter
        // type TextPreview accepts, or the call below does not compile.
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.buttons_null_TextButton_TextPreview_null_$index",
                                                      "TextButton",
                                                      "TextPreview",
                                                      "",
                                                      {
                TextPreview(value)
            })
        }
        // The three tag previews share the group "Tags", which AllTags joins later. Entries within
        // a group are told apart by name and ID, not by group.
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.tags_null_Tags_TagFilledPreview_null_$index",
                                                      "Tags",
                                                      "TagFilledPreview",
                                                      "",
                                                      {
                // Receives a BrikkePreviewProvider value, like the other two tag previews.
                TagFilledPreview(value)
            })
        }
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.tags_null_Tags_TagOutlinedPreview_null_$index",
                                                      "Tags",
                                                      "TagOutlinedPreview",
                                                      "",
                                                      {
                TagOutlinedPreview(value)
            })
        }
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.tags_null_Tags_TagTonalPreview_null_$index",
                                                      "Tags",
                                                      "TagTonalPreview",
                                                      "",
                                                      {
                TagTonalPreview(value)
            })
        }
        // The three text field previews share the group "States", and all of them take
        // ThemeProvider values.
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.textfields_null_States_AllStatesMultilineTextFieldPreview_null_$index",
                                                      "States",
                                                      "AllStatesMultilineTextFieldPreview",
                                                      "",
                                                      {
                // Each ThemeProvider value yields a separate entry, so the same multiline text
                // field preview appears once per value.
                AllStatesMultilineTextFieldPreview(value)
            })
        }
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.textfields_null_States_AllStatesSelectTextFieldPreview_null_$index",
                                                      "States",
                                                      "AllStatesSelectTextFieldPreview",
                                                      "",
                                                      {
                AllStatesSelectTextFieldPreview(value)
            })
        }
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.textfields_null_States_AllStatesTextFieldPreview_null_$index",
                                                      "States",
                                                      "AllStatesTextFieldPreview",
                                                      "",
                                                      {
                AllStatesTextFieldPreview(value)
            })
        }
        // From here on, the toggle previews use BrikkeM3PreviewProvider. Switching a loop to
        // another provider changes both which values are passed and how many entries that preview
        // gets.
        BrikkeM3PreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_CheckboxLabelleds_AllStatesCheckBoxLabelledPreview_null_$index",
                                                      "CheckboxLabelleds",
                                                      "AllStatesCheckBoxLabelledPreview",
                                                      "",
                                                      {
                // The value passed must fit AllStatesCheckBoxLabelledPreview's parameter, which is
                // why this loop keeps the same provider as the other toggle previews.
                AllStatesCheckBoxLabelledPreview(value)
            })
        }
        BrikkeM3PreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_Checkboxs_AllStatesCheckBoxPreview_null_$index",
                                                      "Checkboxs",
                                                      "AllStatesCheckBoxPreview",
                                                      "",
                                                      {
                AllStatesCheckBoxPreview(value)
            })
        }
        BrikkeM3PreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_RadioButtonLabelleds_AllStatesRadioButtonLabelledPreview_null_$index",
                                                      "RadioButtonLabelleds",
                                                      "AllStatesRadioButtonLabelledPreview",
                                                      "",
                                                      {
                AllStatesRadioButtonLabelledPreview(value)
            })
        }
        BrikkeM3PreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_RadioButtons_AllStatesRadioButtonPreview_null_$index",
                                                      "RadioButtons",
                                                      "AllStatesRadioButtonPreview",
                                                      "",
                                                      {
                AllStatesRadioButtonPreview(value)
            })
        }
        BrikkeM3PreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_SwitchLabelleds_AllStatesSwitchLabelledPreview_null_$index",
                                                      "SwitchLabelleds",
                                                      "AllStatesSwitchLabelledPreview",
                                                      "",
                                                      {
                AllStatesSwitchLabelledPreview(value)
            })
        }
        // Here "States" is the component name and "Default Group" is the group, the reverse of the
        // text field loops, where "States" is the group.
        BrikkeM3PreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.components.toggles_null_DefaultGroup_States_null_$index",
                                                      "Default Group",
                                                      "States",
                                                      "",
                                                      {
                // States is called with a BrikkeM3PreviewProvider value, like the other toggle
                // previews in this package.
                States(value)
            })
        }
        // Entries from the preview package carry that package in their ID prefix. A name such as
        // CheckBox therefore cannot produce the same ID as an entry from the toggles package.
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_DefaultGroup_CheckBox_null_$index",
                                                      "Default Group",
                                                      "CheckBox",
                                                      "",
                                                      {
                CheckBox(value)
            })
        }
        // One of only two entries with a non-empty description; the same text is repeated for
        // MaterialWithBrikkeTypo below.
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_Typography_Material3WithBrikkeTypo_null_$index",
                                                      "Typography",
                                                      "Material3WithBrikkeTypo",
                                                      "Material components defaults with custom override",
                                                      {
                Material3WithBrikkeTypo(value)
            })
        }
        // Shares the "Typography" group with MaterialOnlyTypo, which is added without a provider
        // among the first five entries.
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_Typography_MaterialWithBrikkeTypo_null_$index",
                                                      "Typography",
                                                      "MaterialWithBrikkeTypo",
                                                      "Material components defaults with custom override",
                                                      {
                MaterialWithBrikkeTypo(value)
            })
        }
        // BrikkePreviewProvider feeds the four preview-package loops from here through AllTags.
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_DefaultGroup_TextField_null_$index",
                                                      "Default Group",
                                                      "TextField",
                                                      "",
                                                      {
                TextField(value)
            })
        }
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_DefaultGroup_RadioButton_null_$index",
                                                      "Default Group",
                                                      "RadioButton",
                                                      "",
                                                      {
                RadioButton(value)
            })
        }
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_DefaultGroup_Switch_null_$index",
                                                      "Default Group",
                                                      "Switch",
                                                      "",
                                                      {
                Switch(value)
            })
        }
        // AllTags is placed in the "Tags" group beside the three tag previews. Its ID prefix comes
        // from the preview package, so it stays distinct from them.
        BrikkePreviewProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.preview_null_Tags_AllTags_null_$index",
                                                      "Tags",
                                                      "AllTags",
                                                      "",
                                                      {
                AllTags(value)
            })
        }
        // The last of the twenty-five parameterized loops. Adding another loop means raising
        // numComposablesWithPreviewParameter so that it stays equal to the number of loops.
        ThemeProvider().values.forEachIndexed { index, value ->
            componentList += ShowkaseBrowserComponent("fr.ixvator.libraries.compose.tokens_null_DefaultGroup_EmphasePreview_null_$index",
                                                      "Default Group",
                                                      "EmphasePreview",
                                                      "",
                                                      {
                EmphasePreview(value)
            })
        }
        // Both lists are vals declared without an initializer, so Kotlin requires init to assign
        // each one exactly once before construction completes.
        colorList = emptyList()
        typographyList = emptyList()
    }
}
