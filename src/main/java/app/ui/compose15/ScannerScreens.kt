/*
 * Builds a scanner configuration from Intent extras and supplies Compose pieces for a vacation
 * description screen and themed radio buttons. parseScannerIntent reads each extra into a
 * ShapeAppearanceBuilder, turning integer codes into capture-mode and result-format values, and
 * then constructs ScannerConfig from that builder. StyledRadioButton and LabelledRadioButton both
 * end in BaseRadioButton, which derives its colors from the ToggleIntent. The labelled variant
 * wraps it in LabelledToggle so that the whole row takes the click.
 */
package app.ui.compose15

import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import ads.navigation.ShapeAppearanceBuilder
import app.toggles.ContentSide
import app.toggles.ToggleIntent
import app.ui.graphics.OverlayColor
import app.ui.illustration.Illustration
import app.ui.layout.Spacing
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.res.StringResources
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.dimmed
import app.ui.theme.themed
import app.ui4.CaptureMode
import app.ui4.ResultFormat
import app.ui4.ResultFormats
import app.ui4.ScannerConfig
import adoptions.ui.VacationDescriptionUi
import com.fenlelia.spark.tools.modifiers.c_2

object ScannerScreens {

    @JvmStatic
    fun parseScannerIntent(intent: Intent): ScannerConfig {
        val builder = ShapeAppearanceBuilder()

        val uris = intent.getParcelableArrayListExtra<Parcelable>(
            "uri_array_extra_initial_image_uris"
        )
        // initialImageCount is set only when the extra is present; otherwise the builder keeps its
        // own default.
        uris?.let { builder.initialImageCount = it.size }

        val captureModeInt = intent.getIntExtra(
            "int_extra_default_capture_mode", -1
        )
        // The missing-extra default of -1 and any code other than 1 or 2 both become MODE_UNKNOWN.
        builder.captureMode = when (captureModeInt) {
            1 -> CaptureMode.MODE_AUTO
            2 -> CaptureMode.MODE_MANUAL
            else -> CaptureMode.MODE_UNKNOWN
        }

        builder.flashModeChangeAllowed = intent.getBooleanExtra(
            "boolean_extra_flash_mode_change_allowed", false
        )
        builder.galleryImportAllowed = intent.getBooleanExtra(
            "boolean_extra_gallery_import_allowed", false
        )

        val pageLimitMax = intent.getIntExtra(
            "int_extra_page_limit_max", -1
        )
        // An absent extra yields -1, so multi-page stays allowed, and only an explicit limit of 1
        // turns it off: 1 gives false, 5 gives true. The raw value, including -1, is stored as
        // pageLimitMax.
        builder.multiPageAllowed = pageLimitMax != 1
        builder.pageLimitMax = pageLimitMax

        builder.allNewFeaturesEnabledByDefault = intent.getBooleanExtra(
            "boolean_extra_enable_all_new_features_by_default", false
        )
        builder.filterAllowed = intent.getBooleanExtra(
            "boolean_extra_filter_allowed", false
        )
        builder.shadowRemovalAllowed = intent.getBooleanExtra(
            "boolean_extra_shadow_removal_allowed", false
        )
        builder.stainRemovalAllowed = intent.getBooleanExtra(
            "boolean_extra_stain_removal_allowed", false
        )

        // Formats are collected into a hand-grown nullable array with a separate count, so slots
        // past formatCount stay null and only the first formatCount entries are meaningful.
        var formatList = arrayOfNulls<Any>(4)
        var formatCount = 0
        intent.getIntArrayExtra("int_array_extra_result_formats")?.let { formatInts ->
            for (i in formatInts) {
                // Unrecognised codes are still appended as FORMAT_UNKNOWN rather than dropped, so
                // the input [101, 7] yields JPEG then UNKNOWN with a count of 2.
                val format = when (i) {
                    101 -> ResultFormat.FORMAT_JPEG
                    102 -> ResultFormat.FORMAT_PDF
                    else -> ResultFormat.FORMAT_UNKNOWN
                }
                val newCount = formatCount + 1
                // Grow the backing array by about half, or to the next power of two if that is not enough
                if (formatList.size < newCount) {
                    val currentSize = formatList.size
                    // Starting from 4 slots, adding the fifth format grows the array to 4 + 2 + 1
                    // = 7, and adding the eighth grows it to 7 + 3 + 1 = 11.
                    var newCapacity = currentSize + (currentSize shr 1) + 1
                    if (newCapacity < newCount) {
                        val highestBit = Integer.highestOneBit(formatCount)
                        newCapacity = highestBit + highestBit
                    }
                    // If the size arithmetic overflows to a negative number, the capacity is
                    // clamped to Int.MAX_VALUE instead of passing a negative size to copyOf.
                    if (newCapacity < 0) {
                        newCapacity = Integer.MAX_VALUE
                    }
                    formatList = formatList.copyOf(newCapacity)
                }
                formatList[formatCount] = format
                formatCount = newCount
            }
        }
        // When the extra is absent, formatCount is 0 and the array still holds four nulls.
        val resultFormats = ResultFormats.of(formatCount, formatList)
        builder.resultFormats = resultFormats

        builder.pageEditListenerEnabled = intent.getBooleanExtra(
            "boolean_extra_page_edit_listener_enabled", false
        )
        // Each boolean flag read above defaults to false when its extra is missing, so none of
        // those features is enabled unless the caller sets it.
        return ScannerConfig(builder)
    }

    @JvmStatic
    @Composable
    fun VacationDescription(vacationDescriptionUi: VacationDescriptionUi) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The illustration has a null content description, so accessibility services treat it
            // as decorative.
            Illustration(2131230970, contentDescription = null)
            VerticalSpacer(Spacing.Large)
            TextComponent.Text(
                text = StringResources.getString(resId = 2132083619),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title,
            )
            VerticalSpacer(Spacing.Medium)
            // Each detail resource becomes its own full-width, start-aligned paragraph, in list
            // order, below the centered title; an empty list leaves only the illustration and the
            // title.
            vacationDescriptionUi.detailsIds.forEach {
                TextComponent.AnnotatedText(
                    text = annotatedStringResource(it),
                    modifier = Modifier.fillMaxWidth(),
                    color = themed(LocalAppColors.current.onSurface),
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun StyledRadioButton(
        selected: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        intent: ToggleIntent = ToggleIntent.Basic,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        // Passes straight through, supplying defaults for the Basic intent, the enabled state and
        // a remembered interaction source.
        BaseRadioButton(selected, onClick, modifier, intent, enabled, interactionSource)
    }

    @JvmStatic
    @Composable
    fun LabelledRadioButton(
        selected: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        intent: ToggleIntent = ToggleIntent.Basic,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        contentSide: ContentSide = ContentSide.End,
        content: @Composable RowScope.() -> Unit,
    ) {
        // The toggle always uses its own remembered interaction source
        val toggleInteractionSource = remember { MutableInteractionSource() }
        // The inner radio gets a null onClick, so it is drawn but cannot be clicked itself; clicks
        // and the RadioButton role belong to the whole LabelledToggle, whose toggleable state
        // mirrors selected.
        LabelledToggle(
            state = toggleableStateOf(selected),
            toggle = {
                BaseRadioButton(selected, null, Modifier, intent, enabled, toggleInteractionSource)
            },
            role = Role.RadioButton,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            contentSide = contentSide,
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun BaseRadioButton(
        selected: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        intent: ToggleIntent,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
    ) {
        // The selected color follows the intent and the unselected one comes from
        // radioUnselectedColor; both disabled colors are dimmed versions, the unselected one based
        // on the neutral theme color.
        val intentColors = intent.colors()
        val colors = RadioButtonDefaults.colors(
            selectedColor = intentColors.color,
            unselectedColor = radioUnselectedColor(),
            disabledSelectedColor = dimmed(intentColors.color),
            disabledUnselectedColor = dimmed(LocalAppColors.current.neutral),
        )
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = c_2.b(modifier, OverlayColor),
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
        )
    }
}
