/*
 * Builds the parts of a deposit help bottom sheet. InformationBottomSheet passes renderSheet a
 * close-button title and the enterTransition lambda, which renders DepositHelpContent. The row
 * composables share one layout: a 32dp circle filled with the primary colour, a horizontal spacer,
 * then onSurface text. Colours, shapes and typography are read from the theme composition locals
 * on each call, so a theme change restyles every row.
 */
package app.deposit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import com.fenlelia.spark.components.icons.IconSize
import model.BookingAttendeesModel
import sheet.renderSheet
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalThemeColors
import theme.bold

/**
 * Despite its name, this lambda is the sheet body: InformationBottomSheet passes it as content, so
 * editing it changes what the sheet shows.
 */
val enterTransition: @Composable () -> Unit = {
    DepositHelpContent()
}

/**
 * Empty composable used as the default trailing content of sectionTitleAndStep, so a row built
 * without content shows only its badge and description.
 */
val exitTransition: @Composable () -> Unit = {}

@Composable
fun InformationBottomSheet(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The same onClose goes to renderSheet and to the title's close button, so both ways of
    // dismissing the sheet call one callback.
    renderSheet(
        onClose = onClose,
        modifier = modifier,
        title = { CloseButtonContent(onClose = onClose) },
        content = enterTransition,
    )
}

// Circular badge showing the given title.
@Composable
fun sectionTitle(title: String) {
    // Size and clip come before background, so the colour fills only the circle; moving background
    // first would paint the whole 32dp square.
    val colors = LocalThemeColors.current
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(colors.primary),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = title, color = colors.onPrimary, style = LocalAppTypography.current.body.bold())
    }
}

// Badge with a title followed by a description on the same line.
@Composable
fun TitledDescription(title: String, description: AnnotatedString, modifier: Modifier = Modifier) {
    // Vertical centring aligns the badge with the middle of the description, so a multi-line
    // description keeps the badge centred against the whole block.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        sectionTitle(title)
        HorizontalSpacer(8.dp)
        Text(
            text = description,
            color = LocalThemeColors.current.onSurface,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

// Checked or unchecked icon followed by a label.
@Composable
fun TitledImage(modifier: Modifier = Modifier, isChecked: Boolean, description: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The drawable id depends only on isChecked.
        val painter = painterResource(if (isChecked) 2131232280 else 2131232007)
        val colors = LocalThemeColors.current
        // The background with the medium shape is applied before the 10dp padding, so the 20dp
        // image sits in a 40dp shaped tile (20 + 10 + 10).
        B1_2.c(
            painter,
            null,
            Modifier
                .background(colors.primary, LocalAppShapes.current.medium)
                .padding(10.dp)
                .size(20.dp),
            colors.onPrimary,
        )
        HorizontalSpacer(16.dp)
        Text(text = description, color = colors.onSurface, style = LocalAppTypography.current.body)
    }
}

// Numbered step row, read out as a single node with a localized step label.
@Composable
fun sectionTitleStepLabel(step: String, description: String, modifier: Modifier = Modifier) {
    // The step word is picked first: "1", "2" and "3" each map to their own string, and any other
    // value, such as "4" or "", uses the fallback. That word and the description are then
    // formatted into the outer string.
    val tag = stringResource(
        2132084350,
        when (step) {
            "1" -> stringResource(2132084312)
            "2" -> stringResource(2132084345)
            "3" -> stringResource(2132084353)
            else -> stringResource(2132084319)
        },
        description,
    )
    // mergeDescendants plus contentDescription makes accessibility services read the row as one
    // node announcing tag, instead of reading the badge and text separately.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) { contentDescription = tag },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        sectionTitle(step)
        HorizontalSpacer(16.dp)
        Text(
            text = description,
            color = LocalThemeColors.current.onSurface,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

// Icon badge, description and trailing content; the row is clickable only when isExpanded is true.
@Composable
fun sectionTitleAndStep(
    model: BookingAttendeesModel,
    description: AnnotatedString,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    onToggle: () -> Unit = {},
    content: @Composable () -> Unit = exitTransition,
) {
    // clickable is added only when isExpanded is true; otherwise onToggle is never attached to the
    // row.
    Row(modifier = if (isExpanded) modifier.clickable(onClick = onToggle) else modifier) {
        SmallProgressIndicator(model)
        HorizontalSpacer(8.dp)
        Column {
            Text(
                text = description,
                color = LocalThemeColors.current.onSurface,
                style = LocalAppTypography.current.bodySmall,
            )
            VerticalSpacer(4.dp)
            // The trailing content sits 4dp below the description; by default it is
            // exitTransition, which draws nothing.
            content()
        }
    }
}

// Circular badge drawing the given icon model.
@Composable
fun SmallProgressIndicator(model: BookingAttendeesModel) {
    val colors = LocalThemeColors.current
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(colors.primary),
        contentAlignment = Alignment.Center,
    ) {
        // Same circle as sectionTitle, but the centred child is built from model with an onPrimary
        // tint and IconSize.Small instead of text.
        B1_2.b(model, null, tint = colors.onPrimary, size = IconSize.Small)
    }
}
