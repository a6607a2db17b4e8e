/*
 * Draws the password screen's top app bar with a fixed title text, an up icon that forwards clicks
 * to onUpClicked, and no action items.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

@Composable
fun AccountPasswordTopBar(onUpClicked: () -> Unit) {
    TopAppBar(
        title = {
            Text("")
        },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
        actions = {}
    )
}
