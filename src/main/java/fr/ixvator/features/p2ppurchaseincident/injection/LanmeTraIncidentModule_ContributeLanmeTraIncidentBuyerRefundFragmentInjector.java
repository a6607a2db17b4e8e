/*
 * Supplies a fragment-scoped child subcomponent for LanmeTraIncidentBuyerRefundFragment, created
 * through its nested factory once a parent component installs this module.
 */
package fr.ixvator.features.p2ppurchaseincident.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.LanmeTraIncidentBuyerRefundFragment;

/**
 * Binds a fragment-scoped injector for LanmeTraIncidentBuyerRefundFragment into the
 * dagger-android injector map.
 */
@dagger.Module(subcomponents =
        LanmeTraIncidentModule_ContributeLanmeTraIncidentBuyerRefundFragmentInjector.LanmeTraIncidentBuyerRefundFragmentSubcomponent.class
)
public abstract class LanmeTraIncidentModule_ContributeLanmeTraIncidentBuyerRefundFragmentInjector {
    /**
     * Keeps the holder class from being instantiated, since only its annotations matter to Dagger.
     */
    private LanmeTraIncidentModule_ContributeLanmeTraIncidentBuyerRefundFragmentInjector() {
    }

    @FragmentScope
    @Subcomponent
    public interface LanmeTraIncidentBuyerRefundFragmentSubcomponent
            extends AndroidInjector<LanmeTraIncidentBuyerRefundFragment> {
        /**
         * Dagger needs a creator on a subcomponent listed in a module's subcomponents attribute;
         * this one inherits create(instance) from AndroidInjector.Factory, so it declares no
         * method.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanmeTraIncidentBuyerRefundFragment> {
        }
    }

}
