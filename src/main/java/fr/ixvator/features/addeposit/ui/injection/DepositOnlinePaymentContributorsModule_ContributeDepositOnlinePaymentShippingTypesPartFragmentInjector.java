/*
 * Registers an injector for DepositOnlinePaymentShippingTypesPartFragment with dagger.android. A
 * subcomponent factory is bound into a map keyed by the fragment class, and resolving that key
 * builds a fragment-scoped subcomponent that fills the fragment's injected members.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentShippingTypesPartFragment;

@dagger.Module(subcomponents = DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentShippingTypesPartFragmentInjector.DepositOnlinePaymentShippingTypesPartFragmentSubcomponent.class)
public abstract class DepositOnlinePaymentContributorsModule_ContributeDepositOnlinePaymentShippingTypesPartFragmentInjector {

    /**
     * The map is looked up by the fragment's exact runtime class, so this key has to match it. The
     * value is the subcomponent's own factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DepositOnlinePaymentShippingTypesPartFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepositOnlinePaymentShippingTypesPartFragmentSubcomponent.Factory builder);

    /**
     * DepositOnlinePaymentShippingTypesPartFragmentModule contributes bindings only to this
     * subcomponent, and a FragmentScope binding yields one instance per injected fragment.
     */
    @Subcomponent(modules = {
            DepositOnlinePaymentShippingTypesPartFragmentModule.class
    })
    @FragmentScope
    public interface DepositOnlinePaymentShippingTypesPartFragmentSubcomponent extends AndroidInjector<DepositOnlinePaymentShippingTypesPartFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepositOnlinePaymentShippingTypesPartFragment> {}

    }
}
