/*
 * Renders one alert row in the contact form, a warning icon beside a tappable text link whose
 * click goes straight to the caller's onEditPhoneConsentClick callback.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconIntent
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.icons.AlertOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.contactform.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Warns that phone consent is not accepted and lets the user open the consent editor through the
 * link.
 */
@Composable
internal fun ContactFormPhoneConsentNotAccepted(
    onEditPhoneConsentClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the Row only, so parent sizing or padding applies to the whole
    // alert, while the children keep medium spacing and are centered vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With contentDescription null, screen readers skip the icon and the link text carries the
        // message.
        Icon(
            sparkIcon = SparkIcons.AlertOutline,
            tint = IconIntent.Alert.color(),
            size = IconSize.Medium,
            contentDescription = null
        )
        // onClickLabel gives accessibility services a separate spoken label for the click action.
        TextLink(
            text = annotatedStringResource(R.string.contactform_phone_consent_not_accepted),
            onClickLabel = stringResource(R.string.contactform_phone_consent_not_accepted_click_label),
            color = SparkTheme.colors.onAlertContainer,
            onClick = onEditPhoneConsentClick
        )
    }
}
