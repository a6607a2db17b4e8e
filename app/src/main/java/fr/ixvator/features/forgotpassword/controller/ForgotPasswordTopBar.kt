/*
 * Draws a top app bar with no title, an up button on the left and a close button on the right,
 * each passing its tap to a caller-supplied callback.
 */
package fr.ixvator.features.forgotpassword.controller

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable

@Composable
fun ForgotPasswordTopBar(
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit
) {
    // The title slot is an empty lambda, so only the two buttons appear.
    TopAppBar(
        title = { },
        navigationIcon = { UpNavigationIcon(onClick = onUpClicked) },
        actions = {
            EmphasizeDisable {
                // The bar holds no state, so the caller decides what a close tap does.
                IconButton(
                    onClick = onQuitClicked
                ) {
                    Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
                }
            }
        }
    )
}
