/*
 * Renders a landing page whose state comes from LandingViewModel. A loader overlay follows the
 * loader state. The content state picks one of three outcomes: an error view with retry, the page
 * itself, or starting the first load. On Success, the view model's title and content go into local
 * state and are passed to LandingPageScreen, which lays out a top bar over the component list.
 * Navigation events from the view model are observed once and routed to three private helpers.
 * Each helper builds an Intent through an injected lambda and starts it with the current Context.
 */
package fr.ixvator.features.landingpage.ui.composable

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.landingpage.ui.LandingViewModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselNavigator
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.LandingPageContent
import fr.ixvator.navigationtarget.NavigationTarget
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun LandingActivityScreen(
    adCarouselNavigator: AdCarouselNavigator,
    finishActivity: () -> Unit,
    goToAdview: (Context, AdSource, String, AdReferrerInfo?, SearchRequestModel?) -> Intent,
    goToHome: (Context, DeepLink, NavigationTarget?, String?) -> Intent,
    goToLanding: (Context, String) -> Intent,
    goToSearch: (Context, Long) -> Intent,
    goToWebDeeplink: (Context, String) -> Intent,
    onUpClicked: () -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    model: LandingViewModel = hiltViewModel(),
) {
    // The title survives configuration changes through rememberSaveable. The contents are only
    // remembered, so after recreation they start as an empty list until the next Success writes
    // them again.
    var title by rememberSaveable { mutableStateOf("") }
    var contents by remember { mutableStateOf<List<LandingPageContent>>(persistentListOf()) }

    val context = LocalContext.current
    // The density comes from the device's densityDpi. The same value is passed to loadContent for
    // both the first load and a retry.
    val density = ImageDensity.from(context.resources.displayMetrics.densityDpi)

    // The loader is drawn in addition to the content branch below, not instead of it, so it can
    // appear on top of any of those states.
    val loaderState = model.loaderState.observeAsState().value
    if (loaderState is LandingViewModel.LoaderState.Show) {
        LoadingScreen()
    }

    // Init is the initial value used before the LiveData emits. The first composition therefore
    // lands in the Init branch, which starts loading.
    when (val content = model.landingContentState.observeAsState(LandingViewModel.LandingContentState.Init).value) {
        is LandingViewModel.LandingContentState.Failure -> {
            LandingActivityError(
                modifier = Modifier.fillMaxSize(),
                onRetry = { model.loadContent(imageDensity = density) }
            )
        }
        is LandingViewModel.LandingContentState.Success -> {
            // The title is read from model.landingInformations, not from the Success state. A null
            // object or null title becomes an empty string.
            title = model.landingInformations?.title.orEmpty()
            contents = content.content

            LandingPageScreen(
                navigator = adCarouselNavigator,
                title = title,
                list = contents.toPersistentList(),
                onUpClicked = onUpClicked,
                onAdViewClick = model::onAdViewClick,
                onClickLink = model::onLinkClick,
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        is LandingViewModel.LandingContentState.Init -> {
            // The load is started from composition rather than from an effect. Any recomposition
            // while the state is still Init calls it again.
            model.loadContent(imageDensity = density)
        }
        else -> {}
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on Unit registers the observer once while the screen stays in composition, not on
    // each recomposition. The lambda keeps the context and lifecycleOwner captured at that first
    // run.
    LaunchedEffect(Unit) {
        model.navigationEvents.observeNotNull(lifecycleOwner) {
            // This when covers all three NavigationEvent types, and each one maps to exactly one
            // helper.
            when (it) {
                is LandingViewModel.NavigationEvent.NavigateWithDeeplink -> navigateWithDeeplink(context, it.deeplink, finishActivity, goToHome, goToLanding, goToSearch)
                is LandingViewModel.NavigationEvent.NavigateWithWeblink -> navigateWithWeblink(context, it.weblink, goToWebDeeplink)
                is LandingViewModel.NavigationEvent.NavigateToAd -> navigateToAd(it.adId, context, goToAdview)
            }
        }
    }
}

@Composable
private fun LandingPageScreen(
    navigator: AdCarouselNavigator,
    title: String,
    list: ImmutableList<LandingPageContent>,
    onUpClicked: () -> Unit,
    onAdViewClick: (ContentTrackingModel?, String) -> Unit,
    onClickLink: (Uri, ContentTrackingModel?) -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's innerPadding is applied to the Box so the list starts below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { LandingActivityTopBar(title = title, { onUpClicked() }) },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            LandingComponentList(navigator, list, onAdViewClick, onClickLink, windowSizeClass)
        }
    }
}

private fun navigateWithDeeplink(
    context: Context,
    deeplink: DeepLink,
    finishActivity: () -> Unit,
    goToHome: (Context, DeepLink, NavigationTarget?, String?) -> Intent,
    goToLanding: (Context, String) -> Intent,
    goToSearch: (Context, Long) -> Intent,
) {
    // Only Listing and LandingPage deep links open over this activity and keep it alive. Any other
    // deep link goes to the home intent.
    when(deeplink) {
        // open search activity
        is SearchDeepLinks.Listing -> context.startActivity(goToSearch(context, deeplink.searchRequest.id))
        // open a new landing page
        is AcquizDeepLinks.LandingPage -> context.startActivity(goToLanding(context, deeplink.url))
        // send request to MainActivity
        else -> {
            // The home intent is started first and this activity is finished afterwards, so the
            // user is not left on the landing page.
            context.startActivity(goToHome(context, deeplink, null, null))
            finishActivity()
        }
    }
}

private fun navigateWithWeblink(
    context: Context,
    uri: Uri,
    goToWebDeeplink: (Context, String) -> Intent,
) {
    // The Uri is converted to a String because the injected builder takes a String.
    context.startActivity(goToWebDeeplink(context, uri.toString()))
}

private fun navigateToAd(
    adId: String,
    context: Context,
    goToAdview: (Context, AdSource, String, AdReferrerInfo?, SearchRequestModel?) -> Intent,
) {
    // The ad view is always opened with AdSource.DEEP_LINK, with no referrer info and no search
    // request.
    context.startActivity(goToAdview(context, AdSource.DEEP_LINK, adId, null, null))
}
