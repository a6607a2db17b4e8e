/*
 * Registers a fragment-scoped subcomponent for P2PSellerPromiseFragment with Dagger. Its Factory
 * lets dagger.android create a subcomponent for each fragment instance, with bindings from
 * P2PSellerPromiseFragmentProviderModule. The subcomponent lives under whichever component
 * installs this module.
 */
package fr.ixvator.sellerpromise.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.sellerpromise.ui.fragment.P2PSellerPromiseFragment;

@dagger.Module(subcomponents =
    P2SellerPromiseActivityModule_P2pSellerPromiseFragment.P2PSellerPromiseFragmentSubcomponent.class
)
public abstract class P2SellerPromiseActivityModule_P2pSellerPromiseFragment {

    /**
     * Never constructed; Dagger reads only the annotations.
     */
    private P2SellerPromiseActivityModule_P2pSellerPromiseFragment() {
    }

    @Subcomponent(modules = { P2PSellerPromiseFragmentProviderModule.class })
    @FragmentScope
    public interface P2PSellerPromiseFragmentSubcomponent extends AndroidInjector<P2PSellerPromiseFragment> {

        /**
         * Builds [P2PSellerPromiseFragmentSubcomponent] instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<P2PSellerPromiseFragment> {
        }
    }
}
