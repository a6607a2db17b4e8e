/*
 * Handler whose argument type depends on kind: kind 0 expects a view model factory and returns a
 * view model, while other kinds expect a navigation event and return Unit after opening a custom
 * tab.
 */
package app.loancalculator.ui

import app.di.ViewModelFactoryImpl
import app.coroutines10.AppUtils

import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment

import loantracking.LoanCalculatorTracker

import partnerusecase.GetPartnerUseCase

/**
 * Kind 0 builds the loan calculator view model from the factory,
 * any other kind opens the partner simulation for a navigation event.
 */
class LoanCalculatorNavigationHandler(
    private val fragment: AdViewRealEstateLoanCalculatorFragment,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * The when is an expression, so each branch's last value is the result; Any lets a view model
     * and Unit share one return type.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            // Unchecked cast: with kind 0, a null or non-factory argument throws
            // ClassCastException here.
            val factory = value as ViewModelFactoryImpl
            val adViewDynamicStore = fragment.adViewDynamicStore
            val fragmentComponent = factory.fragmentComponent
            val activityComponent = fragmentComponent.activityComponent
            val appComponent = fragmentComponent.appComponent
            val activityAppComponent = activityComponent.appComponent
            // Analytics client and tracking context come from the activity component's app
            // component, while the partner repository below comes from the fragment component's
            // app component.
            val tracker = LoanCalculatorTracker(
                activityAppComponent.analyticsClientProvider.get(),
                activityAppComponent.trackingContext(),
                5,
            )
            // The view model gets the fragment's own ad store, so it reads the same ad the
            // fragment shows.
            LoanCalculatorViewModel(
                adViewDynamicStore,
                tracker,
                GetPartnerUseCase(2, appComponent.partnerRepository()),
            )
        }
        else -> {
            // For other kinds, a null or non-BadgeBase value throws at this cast; a BadgeBase that
            // is neither simulation event matches no branch, so nothing opens.
            val navigationEvent = value as BadgeBase
            when (navigationEvent) {
                is OpenCreditAgricoleSimulation -> {
                    val context = fragment.requireContext()
                    // the configuration must be injected before the partner URL is built
                    fragment.configuration
                    // Both prices pass through toAmount before formatting, and a null zip code is
                    // passed on unchanged as a format argument.
                    AppUtils.openCustomTab(
                        context,
                        fragment.getString(
                            R.string.realestate_loancalculator_redirect_ca_url,
                            "https://api.marketplace.example",
                            navigationEvent.zipCode,
                            navigationEvent.price.toAmount(),
                            navigationEvent.contribution.toAmount(),
                            navigationEvent.partnerName.value,
                        ),
                        false,
                        false,
                        14,
                    )
                }
                is OpenMeilleurTauxSimulation -> {
                    val context = fragment.requireContext()
                    // the configuration must be injected before the partner URL is built
                    fragment.configuration
                    // Same flow as the branch above, with property type, nature and city appended
                    // as nullable arguments, so the resource string must expect them in this
                    // order.
                    AppUtils.openCustomTab(
                        context,
                        fragment.getString(
                            R.string.realestate_loancalculator_redirect_mt_url,
                            "https://api.marketplace.example",
                            navigationEvent.zipCode,
                            navigationEvent.price.toAmount(),
                            navigationEvent.contribution.toAmount(),
                            navigationEvent.partnerName.value,
                            navigationEvent.propertyType,
                            navigationEvent.propertyNature,
                            navigationEvent.city,
                        ),
                        false,
                        false,
                        14,
                    )
                }
            }
            // The inner when is a statement, so Unit is given explicitly as this branch's result.
            Unit
        }
    }
}
