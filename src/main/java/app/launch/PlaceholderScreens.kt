/*
 * Builds a small dialog screen from Compose pieces: ShowTitledContent puts ShowScreen inside a
 * DialogComponents host with one button, and ShowScreen stacks an icon, a hint and the app name in
 * a column. The text styles come from the ambient LocalAppTypography, so both texts follow
 * whatever typography the caller provides.
 */
package app.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.DialogComponents
import app.ui.compose12.Icon2
import app.ui2.ComposeUtils
import ui.theme.LocalAppTypography

object PlaceholderScreens {

    @Composable
    fun ShowTitledContent(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        // onDismiss goes only to the host's dismiss request and onConfirm only to the single
        // button, so the caller decides what each one does.
        DialogComponents.DialogHost(
            onDismissRequest = onDismiss,
            buttons = { DialogComponents.DialogButton(onClick = onConfirm) },
            content = { ShowScreen(Modifier) },
        )
    }

    @Composable
    fun ShowIcon(modifier: Modifier = Modifier) {
        Icon2(
            iconRes = R.drawable.lock_lock_24px,
            contentDescription = stringResource(R.string.cd_lock),
            modifier = modifier
        )
    }

    @Composable
    fun ShowLabel(modifier: Modifier = Modifier) {
        Text(
            text = stringResource(R.string.app_name),
            modifier = modifier,
            style = LocalAppTypography.current.caption
        )
    }

    @Composable
    fun ShowHint(modifier: Modifier = Modifier) {
        Text(
            text = stringResource(R.string.lock_timeout),
            modifier = modifier,
            style = LocalAppTypography.current.body
        )
    }

    @Composable
    fun ShowScreen(modifier: Modifier = Modifier) {
        // Children align to the start edge, and only the icon overrides this to centre itself.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShowIcon(Modifier.align(Alignment.CenterHorizontally).wrapContentWidth())
            // Each spacer takes the column scope as its receiver; 12 separates the icon from the
            // hint, and 8 separates the hint from the label.
            ComposeUtils.VerticalSpacer(this, 12)
            ShowHint()
            ComposeUtils.VerticalSpacer(this, 8)
            ShowLabel()
        }
    }

}
