/*
 * Draws an untitled top app bar for login screens. The up arrow and the close button each appear
 * only when their own flag is true, and their clicks go to the caller's callbacks.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable

@Composable
fun LoginTopBar(
    isQuitIconVisible: Boolean,
    isUpNavigationIconVisible: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            if (isUpNavigationIconVisible) {
                // When the flag is false, this slot is left empty instead of being removed from
                // the bar.
                UpNavigationIcon(onClick = onUpClicked)
            }
        },
        actions = {
            if (isQuitIconVisible) {
                // Puts the close button inside the EmphasizeDisable emphasis scope. The icon has
                // no content description.
                EmphasizeDisable {
                    IconButton(onClick = onQuitClicked) {
                        Icon(
                            sparkIcon = SparkIcons.Close,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    )
}
