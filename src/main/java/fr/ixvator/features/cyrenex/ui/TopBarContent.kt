/*
 * Supplies the top app bar slot with a fixed localized title and an up-navigation icon whose click
 * calls the view model's onUpNavigationClick directly.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel

private class TopBarContent(
    private val viewModel: CyreNexViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopAppBar(
            title = {
                Text(text = stringResource(id = R.string.account_personal_info_default_title))
            },
            navigationIcon = {
                UpNavigationIcon(onClick = viewModel::onUpNavigationClick)
            },
        )
    }
}
