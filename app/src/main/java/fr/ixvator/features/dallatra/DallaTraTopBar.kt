/*
 * Draws a top app bar with an empty title, an up arrow shown only when the caller asks for it, and
 * a cross button as its only action. Both buttons just forward their clicks to the caller's
 * callbacks.
 */
package fr.ixvator.features.dallatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.tokens.EmphasizeDisable

@Composable
internal fun DallaTraTopBar(
    isUpNavigationIconVisible: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit
) {
    TopAppBar(
        title = { /* Do Nothing */ },
        navigationIcon = {
            if (isUpNavigationIconVisible) {
                UpNavigationIcon(onClick = onUpClicked)
            }
        },
        actions = {
            EmphasizeDisable {
                // The cross button is shown regardless of the up-icon flag, and it is wrapped in
                // EmphasizeDisable.
                IconButton(
                    onClick = onQuitClicked,
                    content = {
                        Icon(
                            painter = painterResource(fr.ixvator.features.dallatra.R.drawable.core_ic_cross),
                            contentDescription = stringResource(fr.ixvator.features.dallatra.R.string.account_part_creation_action)
                        )
                    }
                )
            }
        }
    )
}
