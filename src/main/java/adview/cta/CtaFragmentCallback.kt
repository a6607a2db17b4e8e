/*
 * Acts as a Function1 whose role depends on kind. With kind 0 it builds AdViewCtaViewModel from
 * the app component inside a ComponentFactory. With any other kind it handles a CtaState event:
 * CtaHidden starts the login launcher, and CtaAd shows the payment fragment under a fixed tag. An
 * argument of the wrong type for the kind throws ClassCastException.
 */
package adview.cta

import ad.eligibility.AdEligibilityChecker
import app.adview.section.NavigationSource
import app.di2.ComponentFactory
import fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import usecase.GetUserUseCase

class CtaFragmentCallback(
    val fragment: AdViewCtaFragment,
    val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val component = p1 as ComponentFactory
            val appComponent = component.holder.component
            // The arguments are positional: the measurement repository fills referrerStore, the
            // boost repository fills adInfoStore, the inbox repository fills trackingSender and
            // the user token provider fills isProProvider.
            AdViewCtaViewModel(
                fragment.adViewDynamicStore,
                appComponent.createMeasurementRepository(),
                appComponent.createBoostRepository(),
                AdEligibilityChecker(appComponent.getUserProvider.get() as GetUserUseCase, 1),
                appComponent.createInboxRepository(),
                appComponent.getUserProvider.get() as GetUserUseCase,
                appComponent.createUserTokenProvider()
            )
        }
        else -> {
            val ctaState = p1 as CtaState
            when (ctaState) {
                is CtaHidden -> {
                    fragment.loginLauncher.launch(
                        LoginArgsHolder(NavigationSource.VEHICLE_AGREEMENT)
                    )
                }
                is CtaAd -> {
                    val activity = fragment.activity
                    // A fragment without an activity drops the event and shows nothing.
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        // If a fragment with this tag already exists, repeated CtaAd events do not
                        // open a second one.
                        val existing = fm.findFragmentByTag("DaltaDorFragment")
                        if (existing == null) {
                            val ad = ctaState.ad
                            // A null ad id throws here, so no fragment is created without an id.
                            val adId = ad.adId ?: throw IllegalArgumentException("Required value was null.")
                            fragment.daltaDorNavigator
                                .createFragment(
                                    adId,
                                    ad.parameters.isCreditCardPaymentEnabled(),
                                    P2PVehicleEntryPoint.ADVIEW
                                )
                                .show(fm, "DaltaDorFragment")
                        }
                    }
                }
            }
            // Returns Unit so that both branches yield a value for the Any? result.
            Unit
        }
    }
}
