/*
 * Registers an injector for DepositOnlinePaymentPagePartFragment with dagger.android by binding a
 * subcomponent factory into a map keyed by the fragment class. Looking up that key yields a
 * factory that builds a fragment-scoped subcomponent, which then fills the fragment's injected
 * members.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentPagePartFragment;

@dagger.Module(subcomponents = DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentPartFragmentInjector.DepositOnlinePaymentPagePartFragmentSubcomponent.class)
public abstract class DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentPartFragmentInjector {

    /**
     * The ClassKey has to be the exact runtime class of the fragment, because the map is looked up
     * by class. The bound value is the subcomponent's own factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DepositOnlinePaymentPagePartFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepositOnlinePaymentPagePartFragmentSubcomponent.Factory builder);

    /**
     * Bindings from DepositOnlinePaymentPartFragmentModule are visible only inside this
     * subcomponent, and FragmentScope bindings get one instance per subcomponent, that is, one per
     * injected fragment.
     */
    @Subcomponent(modules = {
            DepositOnlinePaymentPartFragmentModule.class
    })
    @FragmentScope
    public interface DepositOnlinePaymentPagePartFragmentSubcomponent extends AndroidInjector<DepositOnlinePaymentPagePartFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepositOnlinePaymentPagePartFragment> {}

    }
}
