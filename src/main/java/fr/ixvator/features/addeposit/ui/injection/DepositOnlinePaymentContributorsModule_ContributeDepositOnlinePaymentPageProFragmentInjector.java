/*
 * Registers member injection for DepositOnlinePaymentPageProFragment: a dispatching injector finds
 * this class key, calls the factory with the fragment and injects its members from the new child
 * graph.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentPageProFragment;

@dagger.Module(
    subcomponents = DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentPageProFragmentInjector.DepositOnlinePaymentPageProFragmentSubcomponent.class
)
public abstract class DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentPageProFragmentInjector {
    @Binds
    @IntoMap
    @ClassKey(DepositOnlinePaymentPageProFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DepositOnlinePaymentPageProFragmentSubcomponent.Factory builder);

    /**
     * Unlike the two enabler fragments, this one lists no modules, so everything comes from the
     * parent graph or constructor injection, and FragmentScope bindings last for one fragment.
     */
    @Subcomponent
    @FragmentScope
    public interface DepositOnlinePaymentPageProFragmentSubcomponent extends
            AndroidInjector<DepositOnlinePaymentPageProFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepositOnlinePaymentPageProFragment> {}
    }
}
