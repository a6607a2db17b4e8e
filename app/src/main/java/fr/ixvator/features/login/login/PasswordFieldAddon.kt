/*
 * Draws the trailing eye button of a password field. The icon and its spoken label follow the
 * current visibility, and a tap reports the opposite value through the callback, leaving the
 * caller to store it.
 */
package fr.ixvator.features.login.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.EyeFill
import com.fenlelia.spark.icons.EyeOffFill
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.login.R

private class PasswordFieldAddon(
    val onPasswordVisibilityChanged: (Boolean) -> Unit,
    val isPasswordVisible: Boolean,
) {
    @Composable
    operator fun invoke(addonScope: AddonScope) {
        // The flag is captured at construction and never flipped here, so the icon changes only
        // when a new instance gets the updated value; for example, visible true sends false.
        IconButton(
            onClick = { onPasswordVisibilityChanged.invoke(!isPasswordVisible) },
        ) {
            // When visible, it shows the crossed-out eye with the hide label, because a tap would
            // hide the password; otherwise it shows the open eye with the show label.
            Icon(
                if (isPasswordVisible) SparkIcons.EyeOffFill else SparkIcons.EyeFill,
                contentDescription = stringResource(
                    id = if (isPasswordVisible) {
                        R.string.login_hide_password_content_description
                    } else {
                        R.string.login_show_password_content_description
                    },
                ),
            )
        }
    }
}
