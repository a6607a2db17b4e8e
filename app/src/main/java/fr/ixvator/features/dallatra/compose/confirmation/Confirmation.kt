/*
 * Renders an account-created confirmation screen: a centered illustration, a title, a subtitle, a
 * column of check-marked verified items and a full-width button at the bottom. Confirmation reads
 * ConfirmationData, picks the button label from isUserConnected, hands verifiedInformation to
 * VerifiedInformationList, which emits one VerifiedInformation row per map entry, and passes
 * onCtaClicked unchanged to Cta. The only remembered value is the label resource id.
 */
package fr.ixvator.features.dallatra.compose.confirmation

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import fr.ixvator.features.dallatra.R
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun Confirmation(
    confirmationData: ConfirmationData,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The CTA label is recomputed whenever the connected flag changes
        val ctaTextId = remember(confirmationData.isUserConnected) {
            // A connected user gets the continue label and anyone else gets the login label, while
            // the same onCtaClicked callback is used in both cases.
            if (confirmationData.isUserConnected) {
                R.string.account_part_creation_summary_screen_continue
            } else {
                R.string.account_part_creation_summary_screen_login
            }
        }

        // This align overrides the column's Start alignment for the logo only, so every other
        // child stays left-aligned.
        Logo(modifier = Modifier.align(Alignment.CenterHorizontally))
        Title(modifier = Modifier.padding(top = 24.dp))
        Subtitle(modifier = Modifier.padding(top = 12.dp))
        VerifiedInformationList(
            data = confirmationData.verifiedInformation,
            modifier = Modifier.padding(top = 36.dp)
        )
        // The weighted spacer takes the leftover height and pushes the button to the bottom, but
        // only when the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        Cta(
            ctaTextId = ctaTextId,
            onClick = onCtaClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun Logo(
    modifier: Modifier = Modifier
) {
    Illustration(
        R.drawable.account_part_creation_confirmation_image,
        stringResource(id = R.string.account_part_creation_summary_screen_image_content_description),
        modifier = modifier
    )
}

@Composable
fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.account_part_creation_account_created_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.account_part_creation_account_created_description),
        modifier = modifier
    )
}

/**
 * Each key is the row's text resource id and each value is its icon content description id. Rows
 * follow the map's iteration order, and keys are unique, so a given text can appear only once.
 */
@Composable
fun VerifiedInformationList(
    data: ImmutableMap<Int, Int>,
    modifier: Modifier = Modifier
) {
    // An empty map still composes this column with its caller-supplied padding, just with no rows
    // in it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        data.forEach { (textId, contentDescriptionId) ->
            VerifiedInformation(
                textId = textId,
                contentDescriptionId = contentDescriptionId,
            )
        }
    }
}

@Composable
fun VerifiedInformation(
    @StringRes
    textId: Int,
    @StringRes
    contentDescriptionId: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here: the circular background fills the 24dp box, and the 4dp
        // padding is applied inside it, so the check glyph gets 24 - 2×4 = 16dp.
        Icon(
            SparkIcons.check,
            stringResource(id = contentDescriptionId),
            modifier = Modifier
                .background(SparkTheme.colors.successContainer, SparkTheme.shapes.full)
                .size(24.dp)
                .padding(4.dp),
            tint = SparkTheme.colors.onSuccessContainer
        )
        Text(
            text = stringResource(id = textId),
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * The label is resolved from the resource id on each composition, so it follows locale and
 * configuration changes.
 */
@Composable
fun Cta(
    @StringRes
    ctaTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(id = ctaTextId),
        modifier = modifier
    )
}
