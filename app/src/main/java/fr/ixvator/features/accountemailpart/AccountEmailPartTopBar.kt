/*
 * Compose top bar for the account email screen: it shows a fixed localized title and an up icon
 * whose taps are forwarded unchanged to the caller's onUpClicked callback.
 */
package fr.ixvator.features.accountemailpart

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

@Composable
fun AccountEmailTopBar(
    onUpClicked: () -> Unit
) {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.account_email_homepage_title)) },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        }
    )
}
