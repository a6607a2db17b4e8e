/*
 * Shows a screen for one ad, built from three composables that pass plain strings down.
 * AdViewAmvScreen reads the brand and price from the store's ad and starts a collector on the view
 * model's events. Each URL that arrives is opened with an ACTION_VIEW intent. It then hands the
 * values to the stateless AmvContent, which lays out titles, a text with an inline logo, the offer
 * card and a button. The button click is the only path back up to the view model.
 */
package sysalin

import adviewdynamicstore.AdViewDynamicStore
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Root composable for the AMV feature screen.
 *
 * Reads the brand and price of the current ad, collects the view model's events and
 * shows the stateless [AmvContent].
 *
 * @param adViewDynamicStore Store holding the displayed ad.
 * @param modifier Modifier applied to the content.
 * @param viewModel The [AmvViewModel] providing the events.
 */
@Composable
fun AdViewAmvScreen(
    adViewDynamicStore: AdViewDynamicStore,
    modifier: Modifier = Modifier,
    viewModel: AmvViewModel = hiltViewModel(),
) {
    val ad = adViewDynamicStore.ad
    // Keyed on ad, so the lookup reruns only when the store returns a different ad instance, not
    // on every recomposition.
    val (brand, price) = remember(ad) {
        // The first item with key "brand" wins, so items
        // [("model","X"),("brand","Foo"),("brand","Bar")] give "Foo"; with no such item the brand
        // is an empty string.
        val brand = ad.params.items.firstOrNull { it.key == "brand" }?.value ?: ""
        brand to ad.price.toString()
    }
    val context = LocalContext.current

    // Keyed on Unit, so one collector starts when the screen enters composition and is cancelled
    // when it leaves; recomposition does not restart it, and it keeps the context read on first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    AmvContent(
        brand = brand,
        price = price,
        modifier = modifier,
        onButtonClick = { viewModel.onButtonClick() },
    )
}

@Composable
fun AmvContent(
    brand: String,
    price: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165310)),
    ) {
        Ye.L6_2.a()
        // The title is cut to two lines and ends with an ellipsis when longer.
        Text(
            text = stringResource(2132084148),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = mb.m_2.l.current.e,
        )
        cD.e_2.g(stringResource(2132084210), Modifier.padding(vertical = app.carousel.H_2.b), gb.l.Neutral)
        // The brand is passed as a format argument into this string resource.
        Text(
            text = stringResource(2132084141, brand),
            modifier = Modifier.padding(vertical = app.carousel.H_2.b),
            style = mb.m_2.l.current.h,
        )
        // The "amvLogo" id is replaced by the logo inside the text below
        val inlineContent = remember {
            // Built once by remember with no keys; the sp-sized placeholder scales with the user's
            // font size.
            mapOf(
                "amvLogo" to InlineTextContent(
                    Placeholder(
                        width = 24.sp,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    ),
                ) { AmvLogo() },
            )
        }
        val logoText = buildAnnotatedString {
            // The id must match the key in inlineContent; the second argument is the alternate
            // text stored for that span.
            appendInlineContent("amvLogo", stringResource(2132084140))
            append(stringResource(2132084144))
        }
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics block.
        val logoDescription = stringResource(2132084145)
        Text(
            text = logoText,
            modifier = Modifier.semantics { contentDescription = logoDescription },
            inlineContent = inlineContent,
            style = mb.m_2.l.current.h,
        )
        // Receives the same brand and price strings shown above.
        AmvOfferCard(brand = brand, price = price)
        // Clicks go straight to onButtonClick, which the screen routes to the view model.
        Ga.A_2.i(
            onClick = onButtonClick,
            text = stringResource(2132084139),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = app.carousel.H_2.b),
            intent = Ga.o_2.Support,
        )
    }
}

@Composable
fun AmvOfferCard(
    brand: String,
    price: String,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(2132084149)
    val brandLabel = stringResource(2132084138)
    val priceLabel = stringResource(2132084147)
    val detailsTitle = stringResource(2132084143)
    val detailsText = stringResource(2132084142)
    val footnote = stringResource(2132084146)
    // Whole card is read as one sentence by accessibility services
    val description = "$title. $brandLabel. $brand. $priceLabel. $price. $detailsTitle. $detailsText."
    // Merging descendants makes the card one accessibility node carrying the combined description;
    // the footnote is displayed but not part of that description.
    Xe.I2_2.a(
        modifier = modifier
            .padding(vertical = app.carousel.H_2.b)
            .semantics(mergeDescendants = true) { contentDescription = description },
        colors = Xe.H2_2.a(mb.a_2.b.current.f()),
    ) {
        // Shown in the same order the description lists them, with the footnote last.
        Text(text = title)
        Text(text = brandLabel)
        Text(text = brand)
        Text(text = priceLabel)
        Text(text = price)
        Text(text = detailsTitle)
        Text(text = detailsText)
        Text(text = footnote)
    }
}
