/*
 * Lays out a success screen as a full-width column padded by the caller's insets: an image on top,
 * then a centered title and a body text below it.
 */
package app.tenantprofile2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.negotiation.offer.ComposeContentLambda
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Wraps ComposeContentLambda(23) as a Compose lambda under a fixed key; the false argument makes
 * it an untracked lambda.
 */
val successContentLambda = composableLambdaInstance(-1628799374, false, ComposeContentLambda(23))

// The modifier argument is not applied; every part of the layout starts from a fresh Modifier.
@Suppress("UNUSED_PARAMETER")
@Composable
fun showContent(paddingValues: PaddingValues, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The image overrides the column's Start alignment to sit centered and takes 40% of the
        // available height and 80% of the width. Its top padding repeats the bottom inset from
        // paddingValues, so a 16 dp bottom inset also adds 16 dp above the image.
        IconProvider.show(
            2131231910,
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(0.4f).fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally)
                .padding(top = paddingValues.calculateBottomPadding(), bottom = 24.dp),
        )
        TextComponent.show(
            text = stringResource(2132090084),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        // Body text goes below the title in the theme's secondary text color. Both texts fill the
        // width and center their lines, with 8 dp between all three items.
        TextComponent.show(
            text = stringResource(2132090083),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.secondaryText,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }
}
