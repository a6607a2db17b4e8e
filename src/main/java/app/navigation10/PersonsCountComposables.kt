/*
 * Shows a labelled control for picking a person count within min..max, backed by a range slider.
 * PersonsCountField lays the title and slider side by side in one row. The row publishes the
 * current value through a custom semantics key and stepper semantics. The title's own semantics
 * are cleared, so accessibility services treat the row as one stepper. When onInfoClick is given,
 * the whole row acts as a button and the title shows an info icon. No state is kept here: the
 * caller owns the value and must pass each new value from onValueChanged back in.
 */
package app.navigation10

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.internal.measurement.B1_2
import components.AppText
import dimens.Spacing
import com.fenlelia.spark.components.icons.IconSize
import icons.infoIcon
import slider.RangeSliderField
import slider.stepperSemantics
import theme.LocalColors
import theme.LocalTypography

/**
 * Custom Int key, so the count can be read from the row's semantics node as a number rather than
 * from displayed text.
 */
val PersonsCountSetterValue = SemanticsPropertyKey<Int>("PersonsCountSetterValue")

// Exposes the current count in the semantics tree.
var SemanticsPropertyReceiver.personsCountSetterValue by PersonsCountSetterValue

/**
 * Stateless wrapper that forwards value, min..max and the callback to RangeSliderField under a
 * fixed tag.
 */
@Composable
fun PersonsCount(
    value: Int,
    enabled: Boolean,
    min: Int,
    max: Int,
    modifier: Modifier = Modifier,
    onValueChanged: (Int) -> Unit,
) {
    RangeSliderField(
        value = value,
        onValueChanged = onValueChanged,
        modifier = modifier,
        range = min..max,
        enabled = enabled,
        tag = "TestTag::PersonsCount",
    )
}

@Composable
fun PersonsCountField(
    title: String,
    semanticTitle: String,
    subtitle: String?,
    value: Int,
    modifier: Modifier,
    enabled: Boolean = true,
    onInfoClick: (() -> Unit)? = null,
    min: Int,
    max: Int,
    onValueChanged: (Int) -> Unit,
) {
    // Without onInfoClick the plain Modifier leaves the row non-clickable, so no button role is
    // announced.
    val clickModifier = if (onInfoClick != null) {
        Modifier.clickable(
            onClickLabel = stringResource(2132084412),
            role = Role.Button,
        ) { onInfoClick() }
    } else {
        Modifier
    }
    // Stepper step is 1, and its label joins semanticTitle and subtitle; with a null subtitle,
    // "Guests" becomes "Guests " with a trailing space.
    Row(
        modifier = modifier
            .semantics { personsCountSetterValue = value }
            .stepperSemantics(value, onValueChanged, min..max, 1, "$semanticTitle ${subtitle ?: ""}", enabled)
            .then(clickModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title the leftover width, and clearing its semantics stops its text
        // being read apart from the row's label.
        PersonsCountTitle(
            title = title,
            subtitle = subtitle,
            showInfoIcon = onInfoClick != null,
            modifier = Modifier.weight(1f).clearAndSetSemantics { },
        )
        PersonsCount(
            value = value,
            enabled = enabled,
            min = min,
            max = max,
            onValueChanged = onValueChanged,
        )
    }
}

@Composable
fun PersonsCountTitle(
    title: String,
    subtitle: String?,
    showInfoIcon: Boolean,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        AppText(text = title, style = LocalTypography.current.title)
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (subtitle != null) {
                AppText(
                    text = subtitle,
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.subtitle,
                )
            }
            // Shown only when the row itself is clickable, since both depend on onInfoClick being
            // non-null.
            if (showInfoIcon) {
                B1_2.b(
                    infoIcon,
                    null,
                    tint = LocalColors.current.textSecondary,
                    size = IconSize.Small,
                )
            }
        }
    }
}
