/*
 * Renders an icon button in a text field addon scope that asks for the opposite of the current
 * visibility flag. The flag never changes here: the caller updates it and supplies a new instance.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeFill
import com.fenlelia.spark.icons.eyeOffFill

/**
 * Text field addon toggling the visibility of the old password.
 */
internal class AccountPasswordOldPasswordVisibilityAddon(
    private val onOldPasswordVisibilityChanged: ((Boolean) -> Unit),
    private val isOldPasswordVisible: Boolean
) {
    @Composable
    operator fun AddonScope.invoke() {
        // The flag is captured when the addon is built, so a click while isOldPasswordVisible is
        // true passes false to the callback.
        IconButton(
            onClick = { onOldPasswordVisibilityChanged(!isOldPasswordVisible) }
        ) {
            // The label and the icon both name the next action: hide wording with a crossed eye
            // while visible, show wording with a plain eye while hidden.
            val contentDescription = stringResource(
                if (isOldPasswordVisible) {
                    R.string.account_password_hide_password_content_description
                } else {
                    R.string.account_password_show_password_content_description
                }
            )
            val visibilityIcon = if (isOldPasswordVisible) {
                SparkIcons.eyeOffFill
            } else {
                SparkIcons.eyeFill
            }
            Icon(
                visibilityIcon,
                contentDescription
            )
        }
    }
}
