/*
 * Builds the referral legal notice as one rich-text block from four string resources, alternating
 * bold linked segments with plain ones. Taps are handed back through onClickLink. The first
 * segment's Uri is parsed from GET_INFORMATIONS_LINK, and the third comes from a URL string
 * resource. The two plain segments carry a null link, and the whole block is drawn uncentered in
 * the theme's neutral color.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme

import fr.ixvator.features.referral.R
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.utils.LandingRichText

/**
 * This value has no scheme, so Uri.parse gives a relative Uri. A handler of onClickLink can
 * recognise the first segment's tap by comparing the received Uri's string with this constant.
 */
const val GET_INFORMATIONS_LINK = "get_information_link"

@Composable
fun ReferrerCGU(
    onClickLink: (Uri) -> Unit,
    modifier: Modifier = Modifier
) {
    val neutral = SparkTheme.colors.neutral

    LandingRichText(
        listOf(
            RichTextModel(
                stringResource(id = R.string.referral_legal_part_1),
                listOf(RichTextModel.FontStyle.Bold),
                0,
                0,
                RichTextModel.BulletType.None,
                Uri.parse(GET_INFORMATIONS_LINK)
            ),
            RichTextModel(
                stringResource(id = R.string.referral_legal_part_2),
                emptyList(),
                0,
                0,
                RichTextModel.BulletType.None,
                null
            ),
            RichTextModel(
                stringResource(id = R.string.referral_legal_part_3),
                listOf(RichTextModel.FontStyle.Bold),
                0,
                0,
                RichTextModel.BulletType.None,
                Uri.parse(stringResource(id = R.string.referral_know_more_direct_link))
            ),
            RichTextModel(
                stringResource(id = R.string.referral_legal_part_4),
                emptyList(),
                0,
                0,
                RichTextModel.BulletType.None,
                null
            )
        ),
        modifier,
        color = neutral,
        isCentered = false,
        onClickLink = onClickLink
    )
}
