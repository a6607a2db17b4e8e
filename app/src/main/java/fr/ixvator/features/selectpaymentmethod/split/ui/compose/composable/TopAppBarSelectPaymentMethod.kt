/*
 * Draws the top app bar of the payment method selection screen, or nothing, depending on the
 * toolbar state it is given. The up icon forwards clicks to the caller's back callback. The title
 * comes from the state when it carries one.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.selectpaymentmethod.split.R.string
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState

@Composable
internal fun TopAppBarSelectPaymentMethod(
    toolbarState: ToolbarState,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than Show renders nothing, so no bar is shown and no space is kept for it.
    when(toolbarState) {
        is ToolbarState.Show -> {
            // The shadow is added to the caller's modifier, so a 4 dp shadow is always drawn under
            // the bar. When the state's title is null, the default title string is shown instead.
            TopAppBar(
                modifier = modifier.shadow(4.dp),
                navigationIcon = {
                    UpNavigationIcon(onClick = onBackClicked)
                },
                title = {
                    Text(
                        text = toolbarState.toolbarTitle ?: stringResource(id = string.select_payment_method_split_toolbar_title_default),
                        style = SparkTheme.typography.headline1
                    )
                }
            )
        }
        else -> Unit
    }
}
