/*
 * Renders an outlined, full-width card that shows a localized IBAN title above either the given
 * IBAN or, when it is null, a localized empty-state description. The nullability of the single
 * iban parameter decides three things in the row: whether the icon and its spacer appear, which
 * text is shown, and which text style is used. A preview renders both states, one card above the
 * other.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.libraries.compose.theme.PreviewTheme

import com.fenlelia.features.accountbankinginformation.R

/**
 * A non-null iban is shown exactly as passed, with no spacing or formatting applied here, so
 * callers must supply it ready for display.
 */
@Composable
internal fun Iban(
    iban: String?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the card fills
    // the width that the caller's constraints leave.
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.large,
        colors = CardDefaults.outlinedCardColors(containerColor = SparkTheme.colors.surface),
        border = BorderStroke(
            width = 1.dp,
            color = SparkTheme.colors.outline,
        )
    ) {
        // The 16dp padding sits inside the card's border, so the content is inset from the
        // outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.accountbankinginformation_iban_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            VerticalSpacer(height = 16.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lock icon is only shown when an IBAN is present
                if (iban != null) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services read only the text beside it.
                    Icon(
                        sparkIcon = SparkIcons.LockOutline,
                        contentDescription = null,
                        tint = SparkTheme.colors.neutral,
                        size = IconSize.Small,
                    )
                    HorizontalSpacer(width = 8.dp)
                }
                // With iban = "FR76 1234 ..." the value itself is shown, while with iban = null
                // the empty-IBAN string resource is shown instead.
                Text(
                    text = iban ?: stringResource(R.string.accountbankinginformation_empty_iban_description),
                    color = SparkTheme.colors.onSurface,
                    style = if (iban == null) {
                        SparkTheme.typography.body1
                    } else {
                        SparkTheme.typography.body1.highlight
                    }
                )
            }
        }
    }
}

@Composable
@Preview
fun IbanPreview(@PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam) {
    PreviewTheme(param = param) {
        // Renders the filled branch first and then the null branch, so one preview shows both.
        Iban(
            iban = "FR76 1234 1234 1234 1234 1234 123",
        )
        VerticalSpacer(height = 16.dp)
        Iban(
            iban = null,
        )
    }
}
