/*
 * Draws a top app bar with no title, an optional up arrow and a close action. The caller decides
 * whether the up icon shows and supplies both click callbacks, so this composable holds no state
 * of its own.
 */
package fr.ixvator.features.galnemex

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable

@Composable
fun GalneMexTopBar(
    isUpNavigationIconVisible: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            if (isUpNavigationIconVisible) {
                UpNavigationIcon(
                    onClick = onUpClicked,
                )
            }
        },
        actions = {
            EmphasizeDisable {
                IconButton(onClick = onQuitClicked) {
                    Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
                }
            }
        }
    )
}
