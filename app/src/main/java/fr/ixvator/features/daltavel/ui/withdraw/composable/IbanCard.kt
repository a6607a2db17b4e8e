/*
 * Draws an elevated, full-width withdrawal card with a rounded bank-icon tile on the left and,
 * beside it, a localized title above the given IBAN.
 */
package fr.ixvator.features.daltavel.ui.withdraw.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.BankFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.daltavel.R

@Composable
fun IbanCard(
    iban: String,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is added after the caller's modifier, so the card fills whatever width the
    // caller's own modifiers leave it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before background so the backdrop is painted inside the rounded shape; in
            // the other order the corners would stay square.
            Box(
                modifier = Modifier.size(40.dp).clip(SparkTheme.shapes.small).background(SparkTheme.colors.backgroundVariant),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) overrides the Box's TopStart for this child, so the 24dp
                // icon sits centered in the 40dp tile with an 8dp margin on each side ((40 − 24) /
                // 2).
                Icon(
                    sparkIcon = SparkIcons.BankFill,
                    contentDescription = stringResource(id = R.string.account_ewallet_withdraw_iban_content_description),
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    tint = SparkTheme.colors.neutral
                )
            }
            // The 16dp gap matches the row's inner padding.
            HorizontalSpacer(16.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.account_ewallet_withdraw_iban_title_text),
                    style = SparkTheme.typography.body1.highlight
                )
                VerticalSpacer(2.dp)
                // The IBAN is shown exactly as passed, with no formatting or masking here, in the
                // same neutral color used for the icon tint.
                Text(
                    text = iban,
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption
                )
            }
        }
    }
}
