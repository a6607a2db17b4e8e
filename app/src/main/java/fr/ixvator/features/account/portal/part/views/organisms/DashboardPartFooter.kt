/*
 * Renders the part dashboard footer as one outlined log-out button in the support style, and
 * forwards its click to the caller.
 */
package fr.ixvator.features.account.portal.part.views.organisms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.features.account.portal.part.R

/**
 * Footer of the part page from the dashboard
 */
@Composable
fun DashboardPartFooter(
    modifier: Modifier = Modifier,
    onLogOutClick: () -> Unit = {},
) {
    // The two padding calls add up to 16dp above and below and 16dp on the start side only; with
    // the default callback, the click does nothing.
    ButtonOutlined(
        onClick = onLogOutClick,
        text = stringResource(id = R.string.account_portal_part_logout),
        intent = ButtonIntent.Support,
        modifier = modifier
            .padding(vertical = 16.dp)
            .padding(start = 16.dp)
    )
}
