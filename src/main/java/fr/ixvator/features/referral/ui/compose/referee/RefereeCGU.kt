/*
 * Renders the referee terms as one rich-text block: a bold segment carrying a link parsed from a
 * string resource, followed by a plain segment, drawn in the theme's neutral color.
 */
package fr.ixvator.features.referral.ui.compose.referee

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.referral.R
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.utils.LandingRichText

/**
 * Small composable that displays the referee CGU and its link
 *
 * @param modifier Optional [Modifier] for this composable
 */
@Composable
fun RefereeCGU(
    onClickLink: (uri: Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the first segment carries a link, and onClickLink is forwarded unchanged to
    // LandingRichText, so the caller decides how that URI is handled; isSelectable is fixed to
    // false.
    LandingRichText(
        content = listOf(
            RichTextModel(
                text = stringResource(R.string.referral_legal_part_3),
                style = listOf(RichTextModel.FontStyle.Bold),
                link = Uri.parse(stringResource(R.string.referral_know_more_direct_link))
            ),
            RichTextModel(
                text = stringResource(R.string.referral_legal_part_4),
            )
        ),
        modifier = modifier,
        color = SparkTheme.colors.neutral,
        isSelectable = false,
        onClickLink = onClickLink
    )
}
