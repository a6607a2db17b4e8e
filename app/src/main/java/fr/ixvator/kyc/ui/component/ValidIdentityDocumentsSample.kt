/*
 * Shows the accepted identity documents as a vertical stack of four sample cards: the identity
 * card in its old and new formats, the driving licence and the passport. Each card gets a
 * localized title, an optional format subtitle and one or two document illustrations as its
 * content. Strings and drawables are resolved from the module's R resources during composition.
 * The cards share a fixed 256 dp width and are separated by 8 dp vertical spacers.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.kyc.R

/**
 * Holds no state. The caller's modifier goes only to the outer Column, while each card builds its
 * own chain from a fresh Modifier, so the caller's size or padding is not applied a second time to
 * the cards.
 */
@Composable
internal fun ValidIdentityDocumentsSample(
    modifier: Modifier = Modifier,
) {
    // Top arrangement and Start alignment set the defaults for the children, but every card
    // overrides the horizontal alignment with its own align modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align(Alignment.CenterHorizontally) is the ColumnScope modifier, and it centres this
        // card despite the Column's Start alignment. Two 107 dp illustrations plus the 8 dp gap
        // use 222 dp of the card's 256 dp width.
        KycDocumentSample(
            title = stringResource(id = R.string.kyc_form_requirements_identity_document_identity_card),
            subtitle = stringResource(
                id = R.string.kyc_form_requirements_identity_document_identity_card_old_format
            ),
            modifier = Modifier
                .width(256.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            // The front and back content descriptions are the same strings for the old and new
            // identity cards, so in the two cards only the drawables and the subtitle differ.
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_identity_card_old_front,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_identity_card_front_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
            // This 8 dp gap separates the front image from the back image, and each card with two
            // images repeats it.
            HorizontalSpacer(8.dp)
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_identity_card_old_back,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_identity_card_back_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
        }
        VerticalSpacer(8.dp)
        // Same title, widths and descriptions as the old-format card above; only the subtitle and
        // the two drawables change.
        KycDocumentSample(
            title = stringResource(id = R.string.kyc_form_requirements_identity_document_identity_card),
            subtitle = stringResource(
                id = R.string.kyc_form_requirements_identity_document_identity_card_new_format
            ),
            modifier = Modifier
                .width(256.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_identity_card_new_front,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_identity_card_front_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
            HorizontalSpacer(8.dp)
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_identity_card_new_back,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_identity_card_back_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
        }
        VerticalSpacer(8.dp)
        // The driving licence card has its own title, subtitle and front and back descriptions,
        // but uses the same 107 dp image widths and 8 dp gap.
        KycDocumentSample(
            title = stringResource(
                id = R.string.kyc_form_requirements_identity_document_driving_licence
            ),
            subtitle = stringResource(
                id = R.string.kyc_form_requirements_identity_document_driving_licence_new_format
            ),
            modifier = Modifier
                .width(256.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_driving_licence_front,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_driving_licence_front_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
            HorizontalSpacer(8.dp)
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_driving_licence_back,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_driving_licence_back_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
        }
        VerticalSpacer(8.dp)
        // The passport card omits the subtitle argument, so KycDocumentSample's default is used.
        // Its content is a single 107 dp illustration with no spacer.
        KycDocumentSample(
            title = stringResource(
                id = R.string.kyc_form_requirements_identity_document_passport
            ),
            modifier = Modifier
                .width(256.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            KycDocumentIllustration(
                drawableRes = R.drawable.kyc_illustration_document_identity_passport,
                contentDescription = stringResource(
                    id = R.string.kyc_form_requirements_identity_document_passport_content_description
                ),
                modifier = Modifier.width(107.dp)
            )
        }
    }
}
