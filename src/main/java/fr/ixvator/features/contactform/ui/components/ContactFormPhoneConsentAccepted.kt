/*
 * Shows a success icon beside a clickable text that confirms phone consent, filling the country
 * code and the given phone number into a string resource; a tap on the text calls
 * onEditPhoneConsentClick.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconIntent
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.contactform.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.persistentMapOf

@Composable
internal fun ContactFormPhoneConsentAccepted(
    countryCode: String,
    obfuscatedPhoneNumber: String,
    onEditPhoneConsentClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
    ) {
        // The icon is decorative, so its contentDescription is null and the text link beside it
        // carries the accessible label.
        Icon(
            sparkIcon = SparkIcons.validOutline,
            contentDescription = null,
            tint = IconIntent.Success.color(),
            size = IconSize.Medium,
        )

        val annotatedString = annotatedStringResource(
            R.string.contactform_phone_consent_accepted,
            params = remember(countryCode, obfuscatedPhoneNumber) {
                persistentMapOf(
                    "countryCode" to countryCode,
                    "phone" to obfuscatedPhoneNumber,
                )
            }
        )
        // The whole confirmation text is the click target, with its own click label for
        // accessibility services.
        TextLink(
            text = annotatedString,
            contentDescription = stringResource(R.string.contactform_phone_consent_accepted_click_label),
            color = SparkTheme.colors.success,
            onClick = onEditPhoneConsentClick
        )
    }
}
