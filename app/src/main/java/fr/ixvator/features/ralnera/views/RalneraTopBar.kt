/*
 * Shows a top app bar holding only an up-navigation icon, which forwards its click to onUpClicked;
 * the title and actions slots stay empty.
 */
package fr.ixvator.features.ralnera.views

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

/**
 * Custom composable for back arrow in Account 2fa.
 */
@Composable
fun RalneraTopBar(
    onUpClicked: () -> Unit
) {
    TopAppBar(
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
        title = { },
        actions = { },
    )
}
