/*
 * Builds the landing screen's top app bar from a caller-supplied title, with an up-navigation icon
 * that calls onUpClicked and an empty actions slot.
 */
package fr.ixvator.features.landingpage.ui.composable

import androidx.compose.runtime.Composable

import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

@Composable
fun LandingActivityTopBar(
    title: String,
    onUpClicked: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(text = title)
        },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
        actions = {}
    )
}
