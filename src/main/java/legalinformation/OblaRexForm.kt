/*
 * Builds a dialog sheet holding an illustration, a section header, two information rows and a copy
 * action placed between them. ShippingFormSheet puts ShippingFormActions inside a DialogHost that
 * receives the close callback. ShippingFormActions stacks the parts in a column.
 * ShippingFormPreview and ShippingFormPreviewDark each draw one ShippingFormContent row with fixed
 * icon, title and description resources, so they are part of the live sheet as well.
 */
package legalinformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.s0_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.lambdas.DialogHost
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import legals.ClipboardCopyAction
import app.ui.icon.BookingAttendeesModel
import app.ui.image.ImageComponent
import app.ui.sections.ActionButton
import app.ui.sections.SectionHeader
import app.ui.size.IconSize
import app.ui.spacer.HorizontalSpacer
import app.ui.spacer.VerticalSpacer
import app.ui.text.annotatedStringResource
import com.google.android.gms.internal.measurement.B1_2
import ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal

/**
 * Row with an icon followed by a heading and a description text.
 */
@Composable
fun ShippingFormContent(model: BookingAttendeesModel, titleRes: Int, descriptionRes: Int) {
    Row(modifier = Modifier.padding(vertical = 8.dp)) {
        B1_2.b(model, null, tint = ThemeColorsLocal.current.iconTint, size = IconSize.Medium)
        HorizontalSpacer(8.dp)
        Column {
            // The title carries heading semantics, so accessibility services can navigate to it as
            // a heading.
            TextComponent.Text(
                text = stringResource(titleRes),
                modifier = Modifier.semantics { heading() },
                style = AppTypographyLocal.current.titleStyle
            )
            VerticalSpacer(8.dp)
            TextComponent.AnnotatedText(
                text = annotatedStringResource(descriptionRes),
                style = AppTypographyLocal.current.bodyStyle
            )
        }
    }
}

@Composable
fun ShippingFormPreview() {
    // Row using the light preview icon and its own pair of title and description resources.
    ShippingFormContent(
        model = IconProvider.previewIcon(),
        titleRes = 2132088307,
        descriptionRes = 2132088306
    )
}

@Composable
fun ShippingFormPreviewDark() {
    ShippingFormContent(
        model = IconProvider.previewDarkIcon(),
        titleRes = 2132088305,
        descriptionRes = 2132088304
    )
}

@Composable
fun ShippingFormSheet(
    onClose: () -> Unit,
    modifier: Modifier
) {
    DialogHost(onClose = onClose, modifier = modifier) {
        // A fresh Modifier is passed here, so the caller's modifier applies only to the DialogHost
        // and not to the inner column.
        ShippingFormActions(Modifier)
    }
}

/**
 * Sheet body: illustration, header, both information rows and the copy action between them.
 */
@Composable
fun ShippingFormActions(modifier: Modifier) {
    val handler = s0_2.r.current
    val text = stringResource(2132088319)
    // Because remember has no keys, the action is built once per composition, and later changes to
    // handler or text do not replace it.
    val copyAction = remember { ClipboardCopyAction(handler, text, 6) }
    Column(modifier = modifier) {
        ImageComponent.Image(2131231716, null, Modifier.align(Alignment.CenterHorizontally))
        VerticalSpacer(8.dp)
        SectionHeader()
        // The dark row comes first, the copy button follows, and the light row comes last, which
        // places the action between the two information rows.
        ShippingFormPreviewDark()
        ActionButton(copyAction)
        ShippingFormPreview()
        VerticalSpacer(16.dp)
    }
}
