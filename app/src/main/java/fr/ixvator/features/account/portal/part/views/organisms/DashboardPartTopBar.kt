/*
 * Wraps the design-system top app bar for the part dashboard and passes the caller's scroll
 * behavior through, so the bar reacts to scrolling of the content it is linked to.
 */
package fr.ixvator.features.account.portal.part.views.organisms

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.text.Text

/**
 * The opt-in is required because TopAppBarScrollBehavior is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardPartTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Text(text = "")
        },
        scrollBehavior = scrollBehavior,
        modifier = modifier
    )
}
