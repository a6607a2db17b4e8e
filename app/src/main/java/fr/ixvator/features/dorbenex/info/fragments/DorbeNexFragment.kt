/*
 * Builds a Compose screen that lists seven practical-information entries, each drawn as a
 * full-width tappable text row that calls its own callback. Screen stacks a headline, a divider
 * and the rows in one top-aligned column, and Item draws a single row from a string resource id.
 * The screen does no navigation itself, so every tap goes to whichever lambda the caller passed
 * for that row.
 */
package fr.ixvator.features.dorbenex.info.fragments

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dorbenex.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
public fun Screen(
    showLegalInfo: () -> Unit,
    showDiffusionRules: () -> Unit,
    showCGU: () -> Unit,
    showCGV: () -> Unit,
    showRightAndObligations: () -> Unit,
    showPrivacy: () -> Unit,
    showLicenses: () -> Unit
) {
    LighthouseTheme(false) {
        // The column's padding adds to the spacers inside it, so the headline sits 12 dp of
        // padding plus the 12 dp spacer, which is 24 dp, below the top edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(12.dp)

            Text(
                text = stringResource(R.string.practical_information),
                style = SparkTheme.typography.headline2,
            )

            VerticalSpacer(24.dp)

            Divider(
                color = SparkTheme.colors.outline,
            )

            VerticalSpacer(24.dp)

            // The rows appear on screen in the order written here. Every callback has the same ()
            // -> Unit type, so passing two arguments in swapped order still compiles but sends
            // each tap to the wrong destination.
            Item(
                onClick = showLegalInfo,
                id = R.string.practical_information_legal
            )

            Item(
                onClick = showDiffusionRules,
                id = R.string.practical_information_diffusion_rules
            )

            Item(
                onClick = showCGU,
                id = R.string.practical_information_cgu
            )

            Item(
                onClick = showCGV,
                id = R.string.practical_information_cgv
            )

            Item(
                onClick = showRightAndObligations,
                id = R.string.practical_information_rights_and_obligations
            )

            Item(
                onClick = showPrivacy,
                id = R.string.practical_information_privacy
            )

            Item(
                onClick = showLicenses,
                id = R.string.practical_information_licenses
            )
        }
    }
}

/**
 * The clickable modifier comes before padding, so the 12 dp of vertical padding lies inside the
 * tap area, and taps anywhere on the full-width padded row fire onClick.
 */
@Composable
internal fun Item(
    onClick: () -> Unit,
    @StringRes id: Int
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The text is looked up from the resource id during composition. @StringRes lets lint flag
        // ids that are not string resources, but nothing checks this at runtime.
        Text(
            text = stringResource(id),
            style = SparkTheme.typography.body1.highlight,
        )
    }
}
