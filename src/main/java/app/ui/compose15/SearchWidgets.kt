/*
 * Provides two search-screen composables: a legal notice line whose title part is clickable, and a
 * widget that hosts a navigation graph for the shippable listing. The notice builds an annotated
 * string in which only the title span carries an annotation. It then maps a tap offset back to
 * that annotation and calls the listener with the whole notice. The widget creates a NavHost
 * starting at the shippable listing route and passes the caller's grid state, navigator, listener
 * and view model into that single destination.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import app.ui.content.ContentBlockLegalNotice
import app.navigation.routes.WidgetRoute

@Composable
fun AnnotatedTitleText(
    text: ContentBlockLegalNotice,
    onClickListener: (ContentBlockLegalNotice) -> Unit,
    modifier: Modifier = Modifier
) {
    val annotatedText = buildAnnotatedString {
        text.title?.let { title ->
            if (title.isNotBlank()) {
                // The title is drawn in blue only when it is non-blank, and it carries an
                // annotation whose tag and value are both the title itself.
                withStyle(SpanStyle(color = Color.Blue)) {
                    pushStringAnnotation(tag = title, annotation = title)
                    append(title)
                }
            }
        }
        text.urlText?.let { urlText ->
            if (!text.title.isNullOrBlank()) {
                append(" ")
            }
            // The URL text takes its colour from style.colorHex when parseColorOrNull returns a
            // value. A missing hex, or a null from parsing, leaves the colour unspecified so the
            // text style decides.
            val urlColor = text.style.colorHex?.let { parseColorOrNull(it) }?.let { Color(it) } ?: Color.Unspecified
            withStyle(SpanStyle(color = urlColor)) {
                append(urlText)
            }
        }
    }

    ClickableImageBlock(
        text = annotatedText,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp),
        style = LocalAppTypography.current.small,
        onClick = { offset ->
            annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                onClickListener(text)
            }
        },
    )
}

@Composable
fun ShippableListingWidget(
    navController: NavHostController,
    adReferrerInfo: AdReferrerInfo,
    searchRequestModel: SearchRequestModel,
    listingFactoryGenerator: ListingComposables,
    lazyGridState: LazyGridState,
    adViewNavigator: AdViewNavigator,
    listener: AdActionListener,
    modifier: Modifier = Modifier,
    viewModel: SavedSearchCreationViewModel2 = viewModel(),
) {
    // navController and lazyGridState are passed in, so navigation state and grid scroll position
    // are held by the caller rather than created here.
    NavHost(
        navController = navController,
        startDestination = WidgetRoute.WidgetListingShippable.route,
        modifier = modifier
    ) {
        // The single destination receives the view model. By default it comes from viewModel(), so
        // it is scoped to the nearest ViewModelStoreOwner rather than to this widget.
        shippableListingDestination(
            adReferrerInfo = adReferrerInfo,
            searchRequestModel = searchRequestModel,
            viewModel = viewModel,
            listingFactoryGenerator = listingFactoryGenerator,
            adViewNavigator = adViewNavigator,
            listener = listener,
            lazyGridState = lazyGridState,
        )
    }
}
