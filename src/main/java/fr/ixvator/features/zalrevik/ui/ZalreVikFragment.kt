/*
 * Builds the profile screen in Compose. It gets a Hilt ViewModel, collects its state and sort
 * flows, and hands them to ZalreVikScreen along with ViewModel method references as event
 * callbacks. Hilt fills the injected fields when the fragment attaches, so they cannot be read
 * before then. Of these fields, only searchActivityResultContract and listingFactoryGenerator are
 * passed to the screen here.
 */
package fr.ixvator.features.zalrevik.ui

import adview2.AdViewNavigator
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.ads.aB_2
import commentreport.CommentReportNavigator
import composeview.composeAndroidCoreApp
import dagger.hilt.android.AndroidEntryPoint
import dateformat.DateFormatter
import ad.deposit.navigation.DepositNavigator
import dispatchers.DispatcherProvider
import featureflags.P2pProfileFeatureFlags
import fr.ixvator.features.search.SearchActivityResultContract
import imageloader.UrlImageLoader
import javax.inject.Inject
import listing.ListingFactoryGenerator
import profilepicture.ProfilePictureEditFragmentFactory
import sorting.SortPreferences

@AndroidEntryPoint
class ZalreVikFragment : Fragment() {

    @Inject lateinit var featureFlags: P2pProfileFeatureFlags

    @Inject lateinit var imageLoader: UrlImageLoader

    @Inject lateinit var searchActivityResultContract: SearchActivityResultContract

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    @Inject lateinit var adsComponent: aB_2

    @Inject lateinit var dateFormatter: DateFormatter

    @Inject lateinit var dispatcherProvider: DispatcherProvider

    @Inject lateinit var sortPreferences: SortPreferences

    @Inject lateinit var adViewNavigator: AdViewNavigator

    @Inject lateinit var depositNavigator: DepositNavigator

    @Inject lateinit var profilePictureEditFragmentFactory: ProfilePictureEditFragmentFactory

    @Inject lateinit var commentReportNavigator: CommentReportNavigator

    @Inject lateinit var listingFactoryGenerator: ListingFactoryGenerator

    /**
     * Throws if arguments are missing or lack this key. The activity copies the launching intent's
     * extras into arguments, so the intent must carry this string.
     */
    val userIdArg: String
        get() = arguments?.getString("saved_state:user_id")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeAndroidCoreApp {
        // Comes from the current ViewModelStoreOwner, so every recomposition gets back the same
        // instance.
        val viewModel: ProfileInfoViewModel = hiltViewModel()
        // Delegated reads subscribe this composition to each flow, so every new state or sort
        // value recomposes the screen.
        val state by viewModel.state.collectAsState()
        val sortType by viewModel.sortType.collectAsState()
        // remember keeps one host across recompositions, so a snackbar being shown is not lost
        // when the screen recomposes.
        val snackBarHostState = remember { SnackbarHostState() }

        // Both bars are empty and the modifier is the default, so the screen draws only its
        // content and snackbars.
        ZalreVikScreen(
            state = state,
            searchActivityResultContract = searchActivityResultContract,
            snackBarHostState = snackBarHostState,
            onNavigationEvent = viewModel::onNavigationEvent,
            onFollowEvent = viewModel::onFollowClick,
            listingFactoryGenerator = listingFactoryGenerator,
            onMenuClick = viewModel::onMenuClick,
            onSortClick = viewModel::onSortClick,
            onCloseBanner = viewModel::onCloseBanner,
            onAdSaved = viewModel::onAdSaved,
            onBadgeClick = viewModel::onBadgeClick,
            sortType = sortType,
            bottomBar = { },
            topBar = { },
            modifier = Modifier,
        )
    }
}
