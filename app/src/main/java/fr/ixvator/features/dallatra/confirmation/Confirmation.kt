/*
 * Shows the account-created confirmation screen: an illustration, a title, a subtitle, a list of
 * verified items with check icons and a button at the bottom. Confirmation places these parts from
 * top to bottom. It reads two things from ConfirmationData: whether the user is connected, which
 * picks the button label, and a map of string resource ids that fills the list. Button clicks go
 * straight back to the caller through onCtaClicked.
 */
package fr.ixvator.features.dallatra.confirmation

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
        // The label is picked once, when this Column first composes. A connected user gets the
        // continue string and anyone else gets the login string.
        val ctaTextId = remember {
            if (confirmationData.isUserConnected) {
                R.string.account_part_creation_summary_screen_continue
            } else {
                R.string.account_part_creation_summary_screen_login
            }
        }
        // The logo is centred. Every other child keeps the Column's start alignment.
        Logo(Modifier.align(Alignment.CenterHorizontally))
        Title(Modifier.padding(top = 24.dp))
        Subtitle(Modifier.padding(top = 12.dp))
        VerifiedInformationList(
            confirmationData.verifiedInformation,
            Modifier.padding(top = 36.dp)
        )
        // The weighted spacer takes all the leftover height, which pushes the button to the
        // bottom. This only works when the caller's modifier gives the Column a bounded height.
        Spacer(Modifier.weight(1f))
        Cta(ctaTextId, onCtaClicked, Modifier.fillMaxWidth())
    }
}

@Composable
fun Logo(modifier: Modifier = Modifier) {
    Illustration(
        drawableRes = R.drawable.account_part_creation_confirmation_image,
        contentDescription = stringResource(R.string.account_part_creation_summary_screen_image_content_description),
        modifier = modifier
    )
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_account_created_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_account_created_description),
        modifier = modifier
    )
}

/**
 * Each key is the string id of a row's text, and its value is the string id of that row's icon
 * content description. An empty map draws an empty column.
 */
@Composable
fun VerifiedInformationList(
    data: ImmutableMap<Int, Int>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in the map's iteration order and are spaced 24dp apart.
        data.forEach {
            VerifiedInformation(it.key, it.value)
        }
    }
}

@Composable
fun VerifiedInformation(
    @StringRes textId: Int,
    @StringRes contentDescriptionId: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The modifier order matters here. The background is painted first over the full 24dp
        // circle, and the 4dp padding then shrinks the icon itself to 16dp inside it.
        Icon(
            sparkIcon = SparkIcons.check,
            contentDescription = stringResource(contentDescriptionId),
            modifier = Modifier
                .background(SparkTheme.colors.successContainer, SparkTheme.shapes.full)
                .size(24.dp)
                .padding(4.dp),
            tint = SparkTheme.colors.onSuccessContainer
        )
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * The button's label comes from the resource id picked in Confirmation.
 */
@Composable
fun Cta(@StringRes ctaTextId: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(ctaTextId),
        modifier = modifier
    )
}
