/*
 * Shows a recommended-sellers card when the view model's state is Success and turns the view
 * model's one-shot events into navigation, a login flow and snackbars. Clicks in RecoSellersScreen
 * go to view model handlers, which answer through the event flow collected further down. An
 * Authent event starts login through loginLauncher. When that login succeeds and reports this
 * screen as its caller, the launcher callback asks the view model to re-check the follow state,
 * closing the loop.
 */
package fr.ixvator.features.recosellers.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.spark.icons.AlarmFill
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.design.snackbar.BrikkeSnackbar.DismissDelay
import fr.ixvator.features.recosellers.R
import fr.ixvator.features.recosellers.ui.RecoSellersViewModel.Event
import fr.ixvator.features.recosellers.ui.RecoSellersViewModel.ViewState
import fr.ixvator.features.recosellers.ui.components.RecoSellersScreen
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.coroutines.flow.collectLatest

/**
 * The caller supplies the intent factories, so this composable builds no destinations itself; the
 * view model comes from hiltViewModel() unless one is passed in.
 */
@Composable
fun RecoSellersComposable(
    goToProfilePart: (String) -> Intent,
    goToProfilePro: (OnlineStore) -> Intent,
    registerForLogin: () -> Intent,
    modifier: Modifier = Modifier,
    viewModel: RecoSellersViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Resolved during composition because the LaunchedEffect coroutine below is not a composable
    // context and cannot call stringResource.
    val proErrorSnackBarText = stringResource(id = R.string.reco_sellers_pro_profile_error)
    val followSuccessSnackBarText = stringResource(id = R.string.reco_sellers_follow_success)
    val followErrorSnackBarText = stringResource(id = R.string.reco_sellers_follow_error)

    // After a successful login started from here, re-check the follow state
    val loginLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult
        // With no result data or extras this is null, and the when below falls to its logging
        // branch.
        val caller = result.data?.extras?.let {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a nullable cast, so a missing key yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("caller", LoginCaller::class.java)
            } else {
                it.getSerializable("caller") as LoginCaller?
            }
        }

        // Only a login started by this screen triggers the re-check; any other or missing caller
        // is just logged.
        when (caller) {
            LoginCaller.RECO_SELLERS -> {
                viewModel.onRecheckFollowProfile()
            }
            else -> {
                val logger = Logger.getInstance()
                // Checking isLoggable first skips the log call entirely when debug logging is off.
                if (logger.isLoggable(Logger.Priority.DEBUG)) {
                    logger.log(Logger.Priority.DEBUG, "RecoSellersComposable", "Unknown LoginCaller for RECO_SELLERS")
                }
            }
        }
    }

    // animateContentSize animates the box as content appears or disappears, for example collapsing
    // when the state leaves Success.
    Box(
        modifier = modifier.animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // NoData, NotNeeded and Error all render nothing, so the card is visible only in Success.
        AnimatedContent(
            targetState = viewModel.viewState.collectAsState().value
        ) { state ->
            when (state) {
                is ViewState.NoData -> Unit
                is ViewState.NotNeeded -> Unit
                is ViewState.Error -> Unit
                is ViewState.Success -> {
                    RecoSellersScreen(
                        sellersInfo = state.sellersInfo,
                        onClickCross = viewModel::onClickCross,
                        onClickProfile = viewModel::onClickProfile,
                        onClickFollow = viewModel::onClickFollow
                    )
                }
            }
        }

        // Keyed on the event flow, so collection restarts only if the view model exposes a
        // different flow instance.
        LaunchedEffect(viewModel.event) {
            viewModel.event.collectLatest { event ->
                when (event) {
                    is Event.Profile -> when (event) {
                        is Event.Profile.Part -> {
                            // A Part profile needs only the seller id, while a Pro profile needs
                            // the OnlineStore carried by the Success event.
                            context.startActivity(goToProfilePart(event.sellerId))
                        }

                        is Event.Profile.Pro.Success -> {
                            context.startActivity(
                                goToProfilePro(event.onlineStore)
                            )
                        }

                        is Event.Profile.Pro.Error -> {
                            // The snackbar is attached to the current View, so it shows over
                            // whatever hosts this composable.
                            BrikkeSnackbar(
                                view = view,
                                text = proErrorSnackBarText,
                                style = BrikkeSnackbar.Style.ERROR,
                                dismissDelay = DismissDelay.FAST
                            ).show()
                        }
                    }

                    is Event.Authent -> {
                        // The login result returns to loginLauncher's callback above, which
                        // decides whether to re-check the follow.
                        loginLauncher.launch(
                            registerForLogin()
                        )
                    }

                    // The following outcomes are matched by equality rather than by type, since
                    // they have no payload.
                    Event.Following.Success -> {
                        BrikkeSnackbar(
                            view = view,
                            text = followSuccessSnackBarText,
                            style = BrikkeSnackbar.Style.VALIDATION,
                            dismissDelay = DismissDelay.FAST,
                            iconRes = SparkIcons.AlarmFill.drawableId
                        ).show()
                    }

                    // A failed follow shows only an error snackbar; no state change is triggered
                    // from here.
                    Event.Following.Error -> {
                        BrikkeSnackbar(
                            view = view,
                            text = followErrorSnackBarText,
                            style = BrikkeSnackbar.Style.ERROR,
                            dismissDelay = DismissDelay.FAST
                        ).show()
                    }
                }
            }
        }
    }
}
