/*
 * Renders a section of ads from a listing view state and maps login responses, failures and status
 * strings into login result types, plus a time conversion. AdsSection draws an optional title,
 * then picks one branch by view state: an error with retry, a loading indicator, or AdsListing for
 * a Loaded result. AdsListing collects the ads flow and resolves a vertical in an effect keyed on
 * the category id. Only once that vertical exists does it build the grid through the listing
 * generator. The login mappers are pure functions that either return a result or throw
 * UnsuccessfulLoginException.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import apierror.*
import app.listing3.DiscoveryListingUIResult
import discovery.Failed
import discovery.ListingViewState
import app.listing3.Loaded
import discovery.Loading
import errorview.GenericError
import app.carousel.GenericErrorButton
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.repositories.login.internal.mappers.UnsuccessfulLoginException
import kotlinx.collections.immutable.toImmutableList
import listingfactory.Ad
import app.listing.content.DefaultListingInteractions
import app.listing.content.ListingComposables
import loading.LoadingIndicator
import loginresult.*
import loginstatus.LoginStatusCode
import retrofit2.Response
import ui.theme.ThemeColorsLocal
import theme.TypographyLocal
import theme.resolveColor
import java.time.Instant
import java.util.regex.Pattern
import kotlin.time.ExperimentalTime

@Composable
internal fun AdsListing(
    listingFactoryGenerator: ListingComposables,
    onAdClicked: (Ad, Int, DiscoveryListingUIResult) -> Unit,
    onBookmarkClicked: (Ad, Boolean) -> Unit,
    data: DiscoveryListingUIResult,
    modifier: Modifier,
) {
    // The column count comes from a resource and is passed only to createVertical, so it shapes
    // the vertical and not the ads list.
    val columnCount = integerResource(2131492887)
    // Until the flow emits, ads is an empty list, so a grid built before the first emission shows
    // no items.
    val ads by data.ads.collectAsState(initial = emptyList())
    // The category id is captured again whenever data carries a different categoryId,
    // so the vertical is recomputed from it.
    val categoryId = remember(data.categoryId) { mutableStateOf(data.categoryId) }

    // Remembered here and passed into generate, so the scroll position survives recompositions of
    // this composable.
    val lazyGridState = rememberLazyGridState()

    // Stays null until the effect below stores a vertical. While it is null, AdsListing composes
    // nothing at all.
    val verticalState = rememberSaveable { mutableStateOf<Vertical?>(null) }
    val vertical = verticalState.value
    // Resolves the vertical whenever the category changes
    LaunchedEffect(categoryId.value) {
        // The effect restarts only when categoryId.value changes. A change of columnCount alone
        // does not rebuild the vertical.
        verticalState.value = listingFactoryGenerator.createVertical(
            categoryId = categoryId.value,
            columnCount = columnCount,
        )
    }

    // Guards generate, which needs a non-null vertical; on first composition this branch is
    // skipped.
    if (vertical != null) {
        // generate returns a composable that the trailing () invokes at once. The click wrapper
        // adds the current data so callers learn which listing result the clicked ad came from.
        listingFactoryGenerator.generate(
            modifier = modifier,
            contentPadding = PaddingValues(vertical = 16.dp),
            ads = ads.toImmutableList(),
            vertical = vertical,
            interactions = DefaultListingInteractions(
                onAdClicked = { ad, position -> onAdClicked(ad, position, data) },
                onBookmarkClicked = { ad, isBookmarked -> onBookmarkClicked(ad, isBookmarked) },
            ),
            lazyGridState = lazyGridState,
        )()
    }
}

@Composable
fun AdsSection(
    title: String?,
    listingFactoryGenerator: ListingComposables,
    viewState: ListingViewState,
    onAdClicked: (Ad, Int, DiscoveryListingUIResult) -> Unit,
    onBookmarkClicked: (Ad, Boolean) -> Unit,
    retryFetchAds: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Null or blank titles draw nothing, so no header padding is left above the content.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = 18.dp,
                    top = 24.dp,
                    end = 18.dp,
                ),
                color = resolveColor(ThemeColorsLocal.current.onSurface),
                style = TypographyLocal.current.headline,
            )
        }
        when (viewState) {
            is Failed -> {
                // The retry button only calls retryFetchAds; this composable never changes
                // viewState itself.
                GenericError(
                    modifier = Modifier.fillMaxSize(),
                    messageResId = 2132085785,
                    button = GenericErrorButton(onRetryClicked = { retryFetchAds() }),
                )
            }

            is Loaded -> {
                // The result is remembered per Loaded result. A new Loaded state with a
                // different result replaces the one shown while this branch stays composed.
                val adsListingResult = remember(viewState.result) { viewState.result }
                // weight(1f) gives the listing whatever height the title leaves in the Column.
                AdsListing(
                    listingFactoryGenerator = listingFactoryGenerator,
                    data = adsListingResult,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    onAdClicked = onAdClicked,
                    onBookmarkClicked = onBookmarkClicked,
                )
            }

            is Loading -> {
                LoadingIndicator(
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Throws when the response has no location header.
 */
fun Response<*>.toLoginRedirectResult(): LoginRedirectResult {
    val location = headers()["location"]
        ?: throw UnsuccessfulLoginException("LoginMapper: No redirect URI found")
    val hasError = location.contains("error=")
    // The trusted-browser test runs before the error test, so a location holding both
    // "trusted-browser" and "error=" returns TrustedBrowser instead of throwing.
    if (location.contains("trusted-browser")) {
        return TrustedBrowser
    }
    if (hasError) {
        throw UnsuccessfulLoginException()
    }
    // Any location with neither marker counts as a plain redirect.
    return Redirected
}

@OptIn(ExperimentalTime::class)
fun kotlin.time.Instant.toJavaInstant(): Instant {
    // Rebuilds the instant from whole seconds plus the nanoseconds within that second; for
    // example, 10 seconds and 500 nanoseconds give 10.0000005 s after the epoch.
    return Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())
}

fun ApiFailure.toLoginError(): LoginError {
    // Network and connection failures share one result. HTTP failures are split by status code,
    // and every other failure type becomes OtherError.
    return when (this) {
        is NetworkFailure, is ConnectionFailure -> NetworkError
        is HttpFailure -> when (error.code) {
            400 -> BadRequest
            401 -> Unauthorized
            403 -> Forbidden
            404 -> NotFound
            406 -> NotAcceptable
            422 -> UnprocessableEntity
            429 -> TooManyRequests
            503 -> ServiceUnavailable
            else -> OtherError
        }

        else -> OtherError
    }
}

fun String.toLoginStatus(): LoginStatus {
    // Exact matches against LoginStatusCode values are tried first, so a known code never reaches
    // the pattern check.
    return when (this) {
        LoginStatusCode.Ok.value -> Ok
        LoginStatusCode.TwoFactorAuthBiometrics.value -> TwoFactorAuthBiometrics
        LoginStatusCode.TwoFactorAuth.value -> TwoFactorAuth
        LoginStatusCode.TwoFactorAuthSMS.value -> TwoFactorAuthSms
        LoginStatusCode.TwoFactorAuthVoice.value -> TwoFactorAuthVoice
        LoginStatusCode.TwoFactorAuthEmail.value -> TwoFactorAuthEmail
        LoginStatusCode.AccountBlocked.value -> AccountBlocked
        LoginStatusCode.AccountBlockedFraud.value -> AccountBlockedFraud
        LoginStatusCode.AccountBlockedVerify.value -> AccountBlockedVerify
        LoginStatusCode.AccountBlockedProvidePhoneNumber.value -> AccountBlockedProvidePhoneNumber
        else -> {
            // Any status containing the suggestion prefix is treated as a suggestion
            if (Pattern.compile("(SUGGEST_)").matcher(this).find()) {
                // The match is a substring search, not a prefix test, so "X_SUGGEST_EMAIL" also
                // yields Suggest.
                Suggest
            } else {
                // Unknown statuses keep the raw string; "UNKNOWN" becomes Other("UNKNOWN").
                Other(this)
            }
        }
    }
}
