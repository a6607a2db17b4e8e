/*
 * Composes shipping address and shipping label blocks, and finds text layout lines with control
 * over which side of a line break an offset belongs to. AddressBlock stacks required and optional
 * lines in a fixed order. ShippingLabelSection places a header, an optional download button, an
 * optional instructions row, caller content and an optional footer, each gated by its own
 * parameter. getAdjustedLineForOffset is standalone and clamps offsets before looking up lines.
 */
package app.ui.support

import android.text.Layout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.dimens.ShippingDimens
import app.ui.icons.IconCatalog
import app.ui.resources.annotatedStringResource
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.text.AnnotatedTextComponent
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.highlight
import com.google.android.gms.internal.measurement.B1_2

object ShippingInfoContent {
    @Composable
    fun AddressBlock(
        street: String,
        name: String?,
        zipCode: String,
        city: String,
        countryCode: String? = null,
        countryName: String? = null,
        phone: String? = null,
    ) {
        // Lines appear in this order: phone with country name, country code, street, name, then
        // zip code with city.
        Column(Modifier) {
            // Phone and country name are shown only together; if either is null, neither is shown.
            if (phone != null && countryName != null) {
                TextComponent(
                    text = "$phone $countryName",
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body1.highlight,
                )
            }
            if (countryCode != null) {
                TextComponent(
                    text = countryCode,
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body1.highlight,
                )
            }
            TextComponent(
                text = street,
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.body2,
            )
            // Only name is also skipped when empty; the other optional fields are only
            // null-checked, so an empty country code still produces an empty line.
            if (name != null && name.isNotEmpty()) {
                TextComponent(
                    text = name,
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body2,
                )
            }
            // Always shown, joined by one space, for example "75001" and "Paris" give "75001
            // Paris".
            TextComponent(
                text = "$zipCode $city",
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.body2,
            )
        }
    }

    @Composable
    fun ShippingLabelSection(
        shippingLabel: String,
        showSeparator: Boolean,
        titleRes: Int,
        actionText: String?,
        downloadCallback: () -> Unit,
        onShippingInstructionsClicked: (String) -> Unit,
        modifier: Modifier = Modifier,
        icon: (@Composable ColumnScope.() -> Unit)? = null,
        shippingInstructions: String?,
    ) {
        Column {
            ShippingLabelHeader(shippingLabel, titleRes)
            // showSeparator does not draw a separator here; when true it adds an 8dp gap and the
            // download button.
            if (showSeparator) {
                VerticalSpacer(8.dp)
                DownloadLabelButton(downloadCallback)
            }
            // The row appears only when shippingInstructions is non-null, and the click passes
            // that same string back. The same string resource serves as the visible link text and
            // as the click label for accessibility.
            if (shippingInstructions != null) {
                VerticalSpacer(ShippingDimens.iconSpacing)
                Row(
                    modifier = Modifier.padding(vertical = ShippingDimens.rowVerticalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    B1_2.b(IconCatalog.instructionsIcon(), null)
                    HorizontalSpacer(ShippingDimens.iconSpacing)
                    // The clickable area fills the row width after the icon, so a tap anywhere
                    // right of the icon counts.
                    val instructionsModifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClickLabel = stringResource(R.string.shipping_instructions_link),
                            role = Role.Button,
                        ) { onShippingInstructionsClicked(shippingInstructions) }
                    AnnotatedTextComponent(
                        text = annotatedStringResource(R.string.shipping_instructions_link),
                        modifier = instructionsModifier,
                        style = LocalAppTypography.current.body1,
                    )
                }
            }
            // Caller content runs in this Column's scope, between the instructions row and the
            // footer.
            icon?.invoke(this)
            // The footer and its 24dp gap are added only when actionText is non-null.
            if (actionText != null) {
                VerticalSpacer(24.dp)
                ShippingLabelFooter(actionText)
            }
        }
    }

    /**
     * Returns the line for a character offset. Offsets at or below zero give the first line, and
     * offsets at or past the text length give the last line, so empty text returns 0 from the
     * first check.
     */
    fun getAdjustedLineForOffset(
        textLayout: Layout,
        offset: Int,
        preferLeadingLineEdge: Boolean,
    ): Int {
        if (offset <= 0) return 0
        if (offset >= textLayout.text.length) return textLayout.lineCount - 1
        var line = textLayout.getLineForOffset(offset)
        val lineStart = textLayout.getLineStart(line)
        val lineEnd = textLayout.getLineEnd(line)
        // On a line boundary, move to the previous or next line depending on the preferred edge.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (preferLeadingLineEdge) {
                    line--
                }
            } else if (!preferLeadingLineEdge) {
                line++
            }
        }
        return line
    }
}
