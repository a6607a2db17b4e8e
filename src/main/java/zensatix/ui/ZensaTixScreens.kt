/*
 * Shows a scrollable list of ads, with an optional header, for a screen backed by
 * SelviRioViewModel. ZensaTixScreen collects three streams from the view model: the UI state,
 * header info from its saved state handle, and one-shot events. Each event is routed to the ad
 * click callback or a snackbar, then reported back as consumed. ViewStateContent turns the UI
 * state into loading, error, empty or list content. The list path builds a listing configuration
 * through the generator and renders the ads, sending clicks and bookmarks back to the view model's
 * handlers.
 */
package zensatix.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.flow.AdItem
import app.ads.flow.AdsFlowBase
import app.ads.flow.AdsFlowEmpty
import app.ads.flow.AdsFlowEvent
import app.ads.flow.AdsFlowStatus
import app.ads.flow.AdsFlowSuccess
import app.ads.flow.ZensaTixEvent
import app.ads.flow.SelviRioViewModel
import app.listing.content.DefaultListingInteractions
import app.listing.content.ListingComposables
import app.ui.divider.Divider
import app.ui.error.ErrorMessage
import app.ui.error.ErrorMessageDimens
import app.carousel.GenericErrorButton
import app.ui.icon.Icon
import app.ui.icon.IconSize
import app.ui.icon.rememberIconPainter
import app.ui.image.Illustration
import app.ui.image.RemoteImage
import app.ui.loading.AdsFlowLoading
import app.ui.spacing.VerticalSpacer
import app.ui.theme.AppTheme
import app.ui.theme.LocalTextStyles
import app.ui.topbar.AppTopBar
import app.ui.topbar.BackButton
import coil3.request.ImageRequest
import coil3.request.crossfade
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ZensaTixScreen(
	listingFactoryGenerator: ListingComposables,
	appConfig:               String?,
	onBackPressed:           () -> Unit,
	onAdClicked:             (Context, AdItem, Int) -> Unit,
	modifier:                Modifier,
	viewModel:               SelviRioViewModel = hiltViewModel(),
) {
	// Starting from AdsFlowStatus means the loading indicator is shown until the view model emits
	// its first real state.
	val viewState by viewModel.uiState.collectAsStateWithLifecycle(initialValue = AdsFlowStatus)
	// Header info is read from the saved state key "header_info" and stays null until that key is
	// set, and while it is null AdsList renders no header.
	val headerInfo by viewModel
		.savedStateHandle
		.getStateFlow<AdHeaderInfo?>("header_info", null)
		.collectAsStateWithLifecycle()
	// The event stream starts as null, and the effect below skips null, so nothing fires on first
	// composition.
	val event by viewModel.eventChannel.collectAsStateWithLifecycle(initialValue = null)

	val context = LocalContext.current
	val snackbarHostState = remember { SnackbarHostState() }

	// The effect restarts whenever the event value changes. A new event cancels handling of the
	// previous one if it is still suspended.
	LaunchedEffect(event) {
		val currentEvent = event ?: return@LaunchedEffect
		when (currentEvent) {
			is ZensaTixEvent.OpenAd    -> onAdClicked(context, currentEvent.ad, currentEvent.position)
			is ZensaTixEvent.ShowError -> snackbarHostState.showSnackbar(context.getString(currentEvent.messageRes))
		}
		// Runs after the event is handled, so the view model learns the event was delivered.
		viewModel.onEventConsumed()
	}

	// The Scaffold's content padding, which covers the top bar and the safe-drawing insets, is
	// applied to the content so the list does not draw under them.
	Scaffold(
		modifier            = modifier,
		topBar              = { TopBar(onBackPressed = onBackPressed) },
		snackbarHost        = { SnackbarHost(snackbarHostState) },
		contentWindowInsets = WindowInsets.safeDrawing,
	) { contentPadding ->
		ViewStateContent(
			info                    = headerInfo,
			viewState               = viewState,
			refreshListing          = viewModel::refreshListing,
			listingFactoryGenerator = listingFactoryGenerator,
			appConfig               = appConfig,
			onNorroTraClicked      = viewModel::onNorroTraClicked,
			onNorroTraBookmarked   = viewModel::onNorroTraBookmarked,
			modifier                = Modifier.padding(contentPadding),
		)
	}
}

@Composable
@Suppress("LongParameterList")
fun ViewStateContent(
	info:                    AdHeaderInfo?,
	viewState:               AdsFlowBase,
	refreshListing:          () -> Unit,
	listingFactoryGenerator: ListingComposables,
	appConfig:               String?,
	onNorroTraClicked:      (AdItem, Int) -> Unit,
	onNorroTraBookmarked:   (AdItem, Boolean) -> Unit,
	modifier:                Modifier,
) {
	Column(modifier = modifier) {
		when (viewState) {
			is AdsFlowStatus -> AdsFlowLoading(modifier = Modifier.padding(top = 24.dp))
			is AdsFlowEvent  -> ErrorContent(
				error            = viewState,
				modifier         = Modifier.fillMaxSize().padding(top = 24.dp),
				onRefreshListing = { refreshListing() },
			)
			is AdsFlowEmpty  -> EmptyState()

			is AdsFlowSuccess -> {
				// The success state carries a flow of ads. Before its first emission the list is
				// empty, so the listing renders zero items.
				val ads by viewState.ads.collectAsState(initial = emptyList())
				// The list is converted to an ImmutableList on each recomposition because AdsList
				// takes that type.
				AdsList(
					info                    = info,
					ads                     = ads.toImmutableList(),
					listingFactoryGenerator = listingFactoryGenerator,
					appConfig               = appConfig,
					onClicked               = onNorroTraClicked,
					onBookmarked            = onNorroTraBookmarked,
					modifier                = Modifier.fillMaxSize(),
				)
			}
		}
	}
}

@Composable
fun ErrorContent(
	error:    AdsFlowEvent,
	modifier: Modifier,
	onRefreshListing: (() -> Unit)?,
) {
	// Each error kind maps to its own message string.
	val messageRes = stringResource(
		when (error) {
			AdsFlowEvent.Retry -> R.string.ads_list_retry_loading_error_message
			AdsFlowEvent.Other -> R.string.ads_list_other_error_message
		},
	)

	// Only a retryable error offers a refresh action.
	val action = when (error) {
		// A Retry error shows no button when no refresh callback is supplied.
		AdsFlowEvent.Retry -> onRefreshListing?.let { GenericErrorButton(action = it::invoke) }
		AdsFlowEvent.Other -> null
	}

	ErrorMessage(
		modifier   = modifier,
		message    = messageRes,
		buttonText = "",
		action     = action,
	)
}

@Composable
fun AdHeader(
	info:     AdHeaderInfo,
	modifier: Modifier,
) {
	Column(
		modifier            = modifier,
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The modifier order builds a ring around the image. For example, 112dp minus 2 × 1dp for
		// the outline and 2 × 4dp for the surface gap leaves a circular image about 102dp across.
		RemoteImage(
			model              = ImageRequest.Builder(LocalContext.current)
				.data(info.imageUrl)
				.crossfade(true)
				.build(),
			contentDescription = null,
			modifier           = Modifier
				.size(112.dp)
				.background(AppTheme.colors.outline, AppTheme.shapes.full)
				.padding(1.dp)
				.background(AppTheme.colors.surface, AppTheme.shapes.full)
				.padding(4.dp)
				.clip(CircleShape),
			contentScale       = ContentScale.Crop,
		)

		Row(
			modifier          = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			// The icon sits in a 32dp outline-coloured circle with 3dp inset, which leaves a 26dp
			// area for the glyph.
			Icon(
				painter            = rememberIconPainter(info.categoryIcon),
				contentDescription = null,
				modifier           = Modifier
					.size(32.dp)
					.background(AppTheme.colors.outline, AppTheme.shapes.full)
					.padding(3.dp),
				tint               = AppTheme.colors.onSurface,
				size               = IconSize.Small,
			)
			// When the category label is null, the row shows only the icon.
			info.categoryLabel?.let { label ->
				Text(
					text     = label,
					modifier = Modifier.padding(start = 8.dp),
					style    = AppTheme.typography.caption,
				)
			}
		}

		// The title is omitted when null. Otherwise it is centred and cut with an ellipsis after
		// two lines.
		info.title?.let { title ->
			Text(
				text      = title,
				modifier  = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
				textAlign = TextAlign.Center,
				overflow  = TextOverflow.Ellipsis,
				maxLines  = 2,
				style     = AppTheme.typography.headline,
			)
		}

		// The divider separates the header from the ads that follow it in the listing.
		Divider(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth())
	}
}

@Composable
@Suppress("LongParameterList")
fun AdsList(
	info:                    AdHeaderInfo?,
	ads:                     ImmutableList<AdItem>,
	listingFactoryGenerator: ListingComposables,
	appConfig:               String?,
	onClicked:               (AdItem, Int) -> Unit,
	onBookmarked:            (AdItem, Boolean) -> Unit,
	modifier:                Modifier,
) {
	// The scroll state is remembered here and handed to the generator, so the scroll position
	// survives recomposition.
	val listingState = rememberLazyListState()
	// This limit comes from an integer resource and is passed to createVertical when the listing
	// configuration is built.
	val listingLimit = integerResource(R.integer.similar_ads_listing_limit)
	// Holds the configuration produced by the effect below. It stays null until createVertical
	// returns.
	val verticalState = remember { mutableStateOf<Vertical?>(null) }

	// Keyed on appConfig, so the configuration is rebuilt whenever appConfig changes, with the
	// same resource limit.
	LaunchedEffect(appConfig) {
		verticalState.value = listingFactoryGenerator.createVertical(appConfig, listingLimit)
	}

	val vertical = verticalState.value
	// Nothing is rendered until a configuration exists, so the list area stays blank while
	// createVertical is running.
	if (vertical != null) {
		// The callbacks are wrapped on every recomposition. The generator returns a composable
		// that is invoked at once, and the header is passed as leading content only when header
		// info is non-null.
		val listingInteractions = DefaultListingInteractions(
			onClicked    = { ad, position -> onClicked(ad, position) },
			onBookmarked = { ad, isBookmarked -> onBookmarked(ad, isBookmarked) },
		)

		// The generator builds the listing content, which is then composed here.
		listingFactoryGenerator.render(
			modifier            = modifier,
			contentPadding      = PaddingValues(16.dp),
			ads                 = ads,
			vertical            = vertical,
			listingInteractions = listingInteractions,
			listingState        = listingState,
			content             = info?.let { headerInfo ->
				{ AdHeader(info = headerInfo, modifier = Modifier.fillMaxWidth()) }
			},
		)()
	}
}

@Composable
fun TopBar(
	onBackPressed: () -> Unit,
	modifier:      Modifier = Modifier,
) {
	// The top bar carries only a back button, with elevation 8.
	AppTopBar(
		modifier       = modifier,
		elevation      = 8,
		navigationIcon = { BackButton(onClick = onBackPressed) },
	)
}

@Composable
fun EmptyState(modifier: Modifier = Modifier) {
	// Uses the same content padding and spacing values as ErrorMessage, so the empty state matches
	// the error layout.
	Column(
		modifier            = modifier
			.fillMaxSize()
			.padding(horizontal = ErrorMessageDimens.contentPadding),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Illustration(
			resId              = R.drawable.similar_ads_empty_illustration,
			contentDescription = null,
		)
		// Spacing between the illustration and the title.
		VerticalSpacer(ErrorMessageDimens.illustrationSpacing)
		Text(
			text      = stringResource(R.string.ads_list_no_similar_ads_error),
			textAlign = TextAlign.Center,
			style     = LocalTextStyles.current.title,
		)
		// Spacing between the title and the body text.
		VerticalSpacer(ErrorMessageDimens.contentPadding)
		Text(
			text      = stringResource(R.string.ads_list_no_similar_ads_message),
			textAlign = TextAlign.Center,
			style     = LocalTextStyles.current.body,
		)
	}
}
