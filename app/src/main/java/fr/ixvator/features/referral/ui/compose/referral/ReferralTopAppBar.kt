/*
 * Builds a top app bar with an up-navigation icon that calls closeCallback (by default it does
 * nothing), plus a title when headerTitle is set.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

@Composable
fun ReferralTopAppBar(
    modifier: Modifier = Modifier,
    headerTitle: String? = null,
    closeCallback: () -> Unit = {}
) {
    TopAppBar(
        title = {
            if (headerTitle != null) {
                // A null headerTitle leaves the title slot empty, but the up icon still shows.
                Text(text = headerTitle)
            }
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = { closeCallback() })
        }
    )
}
