/*
 * Hosts the map search screen as Compose content backed by MapSearchViewModel, with injected
 * helpers for configuration, navigation and login. Three activity-result launchers are registered
 * at construction and a login launcher in onCreate. Results from the saved search creation dialog
 * arrive through a fragment result listener. showMessage resolves resource ids to strings and
 * shows them through a SnackbarController, defaulting to a success color and a short duration.
 */
package fr.ixvator.features.mapsearch.ui.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import app.activity.compose.ComposeActivityExtensions
import app.activity.setup.ActivitySetup
import adoptions.ActivityResultDispatcher
import app.calendar2.SearchCalendarNavigation
import app.chat.SnackbarLength
import app.config4.RemoteConfigKey
import app.obsadex.MultiActivityBase
import app.listing.content.ListingComposables
import app.map.ActivityResultHandler
import app.map.ActivityViewModelSource
import app.map.MapSearchContentLambda
import app.marker4.EmptyCallback
import app.parcel10.ActivityResultContractBase
import app.profileinstaller.ProfileInstallerHelper
import app.savedsearch.util.SavedSearchUtils
import app.snackbar.SemanticColor
import app.snackbar.SnackbarController
import app.splash.AppHelper
import app.tax.form.ActivityResultContract2
import app.compose.runtime.KeyedComposable
import adview2.AdViewNavigator
import batch.push.PushContextHolder
import callbacks.TaggedDelegate
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import javax.inject.Inject

@AndroidEntryPoint
class MapSearchActivity : MultiActivityBase(20) {
    /**
     * Arguments follow androidx's ViewModelLazy order of store, factory, then creation extras, all
     * taken from this activity. The view model is created only when viewModel is first read.
     */
    private val viewModelLazy = ViewModelLazy(
        MapSearchViewModel::class,
        ActivityViewModelSource(this, 1),
        ActivityViewModelSource(this, 0),
        ActivityViewModelSource(this, 2)
    )

    val viewModel: MapSearchViewModel by viewModelLazy

    @Inject
    lateinit var remoteConfigKey: RemoteConfigKey

    @Inject
    lateinit var profileInstallerHelper: ProfileInstallerHelper

    @Inject
    lateinit var searchCalendarNavigation: SearchCalendarNavigation

    @Inject
    lateinit var savedSearchUtils: SavedSearchUtils

    @Inject
    lateinit var emptyCallback: EmptyCallback

    @Inject
    lateinit var loginContract: ActivityResultContractBase

    lateinit var loginLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var pushContextHolder: PushContextHolder

    @Inject
    lateinit var listingComposables: ListingComposables

    @Inject
    lateinit var appHelper: AppHelper

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    /**
     * Registered as field initializers so that they exist before the activity reaches STARTED,
     * which the Activity Result API requires. Each launcher pairs the same contract with its own
     * handler.
     */
    val firstResultLauncher = registerForActivityResult(
        ActivityResultContract2(3), ActivityResultHandler(this, 1)
    )

    val secondResultLauncher = registerForActivityResult(
        ActivityResultContract2(3), ActivityResultHandler(this, 2)
    )

    val thirdResultLauncher = registerForActivityResult(
        ActivityResultContract2(3), ActivityResultHandler(this, 0)
    )

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate, while the @Inject fields are not yet assigned.
        ActivitySetup.prepare(this)
        super.onCreate(bundle)

        // Results under this key are delivered only while this activity is at least STARTED.
        supportFragmentManager.setFragmentResultListener(
            "SavedSearchCreationDialogFragment.RequestKey",
            this,
            TaggedDelegate(6, this)
        )

        ComposeActivityExtensions.setComposeContent(
            this,
            KeyedComposable(MapSearchContentLambda(this, 0), true, -217266304)
        )

        // Registered here rather than as a field because loginContract is injected and is still
        // unset while field initializers run. onCreate still precedes STARTED, so registration is
        // allowed.
        loginLauncher = registerForActivityResult(
            loginContract, ActivityResultDispatcher(5, this)
        )
    }

    suspend fun showMessage(
        context: Context,
        snackbarController: SnackbarController,
        messageResId: Int,
        labelResId: Int? = null,
        semanticColor: SemanticColor? = app.snackbar.SemanticColor.Success,
        duration: SnackbarLength? = app.chat.SnackbarLength.Short
    ) {
        val string = context.resources.getString(messageResId)

        // The label is resolved only when labelResId is given; otherwise null is passed. Explicit
        // nulls for color or duration override the defaults and are forwarded unchanged.
        snackbarController.showSnackbar(
            string,
            if (labelResId != null) context.resources.getString(labelResId) else null,
            null,
            semanticColor,
            false,
            duration
        )
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
