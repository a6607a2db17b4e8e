/*
 * Draws the premium upsell screen in Compose from an UpsellState. UpsellScreen either shows a bare
 * retry view when the price failed to load, or a Scaffold. That Scaffold's body stacks the header
 * images, the price button, the headline and the learn-more link, and its bottom bar holds the buy
 * and dismiss buttons. The same OptionPriceState flows down to every price-dependent piece: each
 * draws a loading placeholder while Loading and shows the price text only once Loaded. Retry, buy
 * and dismiss arrive as callbacks, so the only state these functions keep is the remembered
 * link-opening lambda.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ContainedTextButton
import buttons.PlainTextButton
import colors.ButtonTone
import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import components.showActionButton
import designsystem.AppIcons
import designsystem.Button
import fr.ixvator.features.dralatra.R
import image.ResourceImage
import modifier.loadingPlaceholder
import richtext.ClickableText
import richtext.annotatedStringResource
import spacer.VerticalSpacer
import text.TextBlock
import theme.LocalColors
import theme.LocalTypography
import theme.emphasized

/**
 * getOptionPrice is wired only to the error view, and onClick and onDismiss reach only the bottom
 * bar. The modifier parameter is applied to the Scaffold alone.
 */
@Composable
internal fun UpsellScreen(
    state: UpsellState,
    getOptionPrice: () -> Unit,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Without a price only the retry screen is shown
    if (state.optionPriceState is UpsellState.OptionPriceState.Error) {
        // Fills the whole screen and stays above the navigation bar, and a tap asks for the price
        // again.
        showActionButton(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            onClick = getOptionPrice,
        )
        // Returning here means no Scaffold, bottom bar or body is composed in the Error state.
        // Loading still falls through and renders the full layout with placeholders.
        return
    }
    // Bottom bar and body get the same optionPriceState. Because contentWindowInsets is zeroed,
    // innerPadding only reserves the bottom bar's height, so the header can draw under the status
    // bar.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            OptionPriceContent(
                state = state.optionPriceState,
                onClick = onClick,
                onDismiss = onDismiss,
                modifier = Modifier,
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { innerPadding ->
            Column(Modifier.padding(innerPadding)) {
                UpsellImages(modifier = Modifier)
                UpsellSubmitButton(state = state.optionPriceState)
                UpsellPreview()
                UpsellActionButton(modifier = Modifier)
            }
        },
    )
}

@Composable
fun OptionPriceContent(
    state: UpsellState.OptionPriceState,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Vertical padding of Dimens.spacing above and below, and navigationBarsPadding keeps both
    // buttons above the system navigation bar.
    Column(modifier.padding(vertical = Dimens.spacing).navigationBarsPadding()) {
        // The title is the button string with price.toString() filled in only when the state is
        // Loaded, and empty otherwise. While Loading, loadingPlaceholder draws the button as a
        // placeholder instead.
        ContainedTextButton(
            onClick = onClick,
            title = if (state is UpsellState.OptionPriceState.Loaded)
                stringResource(
                    R.string.UIC_DralaTra_ButtonTextValue,
                    state.price.toString()
                ) else "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing)
                .loadingPlaceholder(state is UpsellState.OptionPriceState.Loading),
            buttonStyle = ButtonIntent.Main,
        )
        // Shown whatever the price state, so the user can leave even while the price is still
        // loading.
        PlainTextButton(
            onClick = onDismiss,
            title = stringResource(R.string.UIC_DralaTra_DismissText),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
            buttonStyle = ButtonIntent.Support,
        )
    }
}

/**
 * Overlays two drawables centred in one Box. The first is a 200dp-tall, full-width backdrop, and
 * the second is pushed down below the status bar.
 */
@Composable
fun UpsellImages(
    modifier: Modifier,
) {
    // Read here because the Scaffold applies no insets to its body. For example, a 24dp status bar
    // gives the overlay 24dp plus Dimens.imageTopPadding of top padding.
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    Box(modifier, contentAlignment = Alignment.Center) {
        // Crop scales the drawable uniformly until it covers the full width and 200dp height, then
        // trims whatever overflows.
        ResourceImage(
            id = R.drawable.ic_realestate_tenant_premium_header_lock,
            contentDescription = null,
            modifier = Modifier.height(200.dp).fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        ResourceImage(
            id = R.drawable.ic_realestate_tenant_premium_header_cat,
            contentDescription = null,
            modifier = Modifier.padding(top = statusBarsPadding.calculateTopPadding() + Dimens.imageTopPadding),
        )
    }
}

/**
 * Bold, underlined link text that opens the paywall_locataire_link string as the URI of an
 * ACTION_VIEW intent.
 */
@Composable
fun UpsellActionButton(
    modifier: Modifier,
) {
    val context = LocalContext.current
    val link = stringResource(R.string.paywall_locataire_link)
    val learnMoreText = annotatedStringResource(R.string.UIC_dralaTra_LearnMoreText)
    val contentDescription = stringResource(R.string.default_site_effective_url)
    // Keyed on context and link, so the same lambda is reused across recompositions and rebuilt
    // only when either of them changes.
    val openLink = remember(context, link) {
        {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
    ClickableText(
        text = learnMoreText,
        contentDescription = contentDescription,
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
        style = LocalTypography.current.link,
        onClick = openLink,
    )
}

/**
 * Row spaced by Dimens.spacing and vertically centred. B1_2.b receives the list-bullet icon,
 * followed by a column with the title in emphasized title style over the body-style subtitle.
 */
@Composable
fun UpsellTexts(
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        B1_2.b(AppIcons.ListBullet, null)
        Column {
            TextBlock(
                text = title,
                textStyle = LocalTypography.current.title.emphasized(),
            )
            TextBlock(
                text = subtitle,
                textStyle = LocalTypography.current.body,
            )
        }
    }
}

/**
 * Accent button whose only content is the price text, and only when the state is Loaded. While
 * Loading it is drawn through loadingPlaceholder.
 */
@Composable
fun UpsellSubmitButton(
    state: UpsellState.OptionPriceState,
) {
    Button(
        modifier = Modifier.loadingPlaceholder(state is UpsellState.OptionPriceState.Loading),
        buttonStyle = ButtonTone.Accent,
    ) {
        if (state is UpsellState.OptionPriceState.Loaded) {
            TextBlock(text = state.price.toString())
        }
    }
}

/**
 * Two headline lines separated by Dimens.titleSpacing. The ColumnScope receiver means it can only
 * be called inside a Column, as UpsellScreen does.
 */
@Composable
fun ColumnScope.UpsellPreview() {
    TextBlock(
        text = stringResource(R.string.UIC_DralaTra_PaywallTitle),
        textStyle = LocalTypography.current.headline,
    )
    VerticalSpacer(Dimens.titleSpacing)
    // The gradient stops keep the text solid accent from 0 to 75% of its width, then blend to
    // accentSecondary by the right edge.
    TextBlock(
        text = stringResource(2132090225),
        // Second title line painted with a horizontal accent gradient
        textStyle = LocalTypography.current.headline.emphasized().copy(
            brush = Brush.horizontalGradient(
                0f to LocalColors.current.accent,
                0.75f to LocalColors.current.accent,
                1f to LocalColors.current.accentSecondary,
            ),
        ),
    )
}
