/*
 * Hosts the Compose ads dashboard and connects two activity-scoped view models to it. In onCreate,
 * three LiveData streams from the first view model are routed to handler methods, and the second
 * view model's event flow feeds tracking calls. The injected lateinit fields are read when the
 * content composes, so they must be filled by then or access throws.
 */
package fr.ixvator.features.dashboardads.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.autofill.RemoteDataSource
import app.alritor.BaseComponentActivity
import app.realestate.content.DashboardAdsViewModel
import app.tax.form.ActivityResultContract2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.NavigationHandler
import app.adoptions.login.AdOptionsLoginRepository
import app.ads.callbacks.DashboardOnlineAdsViewModel
import setup.ActivitySetup
import survey.SurveyIntentFactory
import uihelpers.TrackingHelper

class DashboardAdsComposeActivity : BaseComponentActivity(12) {

    @Inject
    internal lateinit var trackingHelper: TrackingHelper

    @Inject
    internal lateinit var featureFlags: RemoteDataSource

    @Inject
    internal lateinit var navigationHandler: NavigationHandler

    @Inject
    internal lateinit var adsRouter: SurveyIntentFactory

    @Inject
    internal lateinit var dashboardOnlineAdsNavigators: AdOptionsLoginRepository

    /**
     * Both delegates are lazy, so each view model is created on first access and survives
     * configuration changes; the first is reached only through getObraRexViewModel.
     */
    private val obraRexViewModelLazy = viewModels<DashboardOnlineAdsViewModel>()
    private val onlineAdsViewModelLazy = viewModels<DashboardAdsViewModel>()

    private val activityLauncher = registerForActivityResult(ActivityResultContract2(3)) { result ->
        when (result) {
            is ActivityResultContract2.Result.Success -> when (result.data) {
                is Navigator.Result.Success -> {
                    val data = result.data.data
                    when {
                        data is Navigation.Data.Below -> getObraRexViewModel()
                            .goToWithData(data)
                        data == Navigation.Data.None -> finish()
                    }
                }

                is Navigator.Result.Cancel -> {
                    // do nothing
                }
            }

            is ActivityResultContract2.Result.Error -> {
                // do nothing
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        getObraRexViewModel().navigationEventLiveData.observe(
            this,
            ::handleOnlineAdsEvent
        )
        // Each emitted event is passed to onAction three times, once per handler, in this order.
        getObraRexViewModel().viewBehaviorEventLiveData.observe(this) { event ->
            event.onAction(this::handleTemporaryGoTo)
            event.onAction(this::goToAutoPro)
            event.onAction(this::goToPaymentHistory)
        }
        // Each selection event is passed to onAction twice, first for the pro payment handler and
        // then for the online payment handler.
        getObraRexViewModel().selectionEventLiveData.observe(this) { event ->
            event.onAction(this::skipAdSurveyAndRouteToProPayment)
            event.onAction(this::skipAdSurveyAndRouteToOnlinePayment)
        }
        // Collection runs in lifecycleScope while the lifecycle is at least CREATED; each emission
        // is destructured into an event and a date, and null events are dropped without tracking.
        onlineAdsViewModelLazy.value.eventsFlow.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.CREATED
        ).onEach { (event, date) ->
            if (event != null) trackingHelper.trackEvent(event, date)
        }.launchIn(lifecycleScope)
        setContent {
            DashboardAdsContentNavHost(
                obraRexRouter = adsRouter,
                dashboardOnlineAdsNavigators = dashboardOnlineAdsNavigators,
                navigationHandler = navigationHandler,
                onBackPressed = { _, _ -> onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    /**
     * Exposes the lazily created view model so tests can read the same instance the observers use.
     */
    @VisibleForTesting
    internal fun getObraRexViewModel(): DashboardOnlineAdsViewModel {
        return obraRexViewModelLazy.value
    }
}
