/*
 * Builds a full-screen Compose page with a close action in the top bar, a fixed-height
 * illustration, a title, a description and an optional filled button at the bottom.
 * ScopeUnauthorized reads the drawable and string resource ids and the button flag from
 * ScopeUnauthorizedArgs, then hands each to a small composable in this file. The two click
 * callbacks are only forwarded, so the caller decides what closing or pressing the button does.
 */
package fr.ixvator.features.scopeunauthorized

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable

@Composable
fun ScopeUnauthorized(args: ScopeUnauthorizedArgs, onCtaClicked: () -> Unit, onQuitClicked: () -> Unit, modifier: Modifier = Modifier) {
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onQuitClicked) }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderLogo(args.imageId, Modifier.fillMaxWidth().height(176.dp))
            Title(args.titleId)
            Subtitle(args.descriptionId, modifier = Modifier.padding(top = 8.dp))
            if (args.shouldShowCustomerServiceButton) {
                // The weighted Spacer takes all leftover height in the Column, which pins the
                // button to the bottom edge; it only exists when the button is shown.
                Spacer(modifier = Modifier.weight(1f))
                Cta(onCtaClicked, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun TopBar(onQuitClicked: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            EmphasizeDisable {
                IconButton(onClick = onQuitClicked) {
                    Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
                }
            }
        }
    )
}

@Composable
fun HeaderLogo(@DrawableRes headerId: Int, modifier: Modifier = Modifier) {
    // The accessibility description comes from one fixed string, whatever drawable headerId points
    // to.
    Illustration(
        headerId,
        contentDescription = stringResource(id = R.string.scope_unauthorized_header_content_description),
        modifier = modifier
    )
}

@Composable
fun Title(@StringRes textId: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = textId),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(@StringRes textId: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = textId),
        modifier = modifier
    )
}

@Composable
fun Cta(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The label is a fixed string resource, so only the click action varies between callers.
    ButtonFilled(onClick = onClick, text = stringResource(id = R.string.scope_unauthorized_contact_client_service), modifier = modifier)
}
