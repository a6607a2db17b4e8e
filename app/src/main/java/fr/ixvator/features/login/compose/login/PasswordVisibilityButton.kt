/*
 * Renders an icon button that toggles password visibility: the icon and its accessibility
 * description reflect the current flag, and a click reports the opposite value through the
 * callback. The button holds no state of its own, so the caller must pass the updated flag back in
 * for the look to change.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeFill
import com.fenlelia.spark.icons.eyeOffFill
import fr.ixvator.features.login.R

class PasswordVisibilityButton(
    private val onPasswordVisibilityChanged: (Boolean) -> Unit,
    private val isPasswordVisible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val isPasswordVisible = isPasswordVisible

        IconButton(
            onClick = { onPasswordVisibilityChanged(!isPasswordVisible) },
            content = {
                val contentDescriptionId = if (isPasswordVisible) {
                    R.string.login_hide_password_content_description
                } else {
                    R.string.login_show_password_content_description
                }
                val contentDescription = stringResource(contentDescriptionId)
                val iconPainter = if (isPasswordVisible) {
                    SparkIcons.eyeOffFill
                } else {
                    SparkIcons.eyeFill
                }
                Icon(iconPainter, contentDescription)
            }
        )
    }
}
