/*
 * Registers, through Dagger multibinding, a subcomponent factory under the BuyerOfferFormFragment
 * class key, so that Android injection can look up that key and build the subcomponent that fills
 * the fragment's members.
 */
package fr.ixvator.p2pbuyeroffer.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.p2pbuyeroffer.ui.BuyerOfferFormFragment;

/**
 * This module is used by Dagger to declare the component used by android to inject
 * the {@link BuyerOfferFormFragment} instances
 */
@dagger.Module(subcomponents = BuyerOfferActivityModule_BuyerOfferFormFragment.BuyerOfferFormFragmentSubcomponent.class)
public abstract class BuyerOfferActivityModule_BuyerOfferFormFragment {

    /**
     * The class is abstract and holds only binding declarations, so it never needs an instance.
     */
    private BuyerOfferActivityModule_BuyerOfferFormFragment() {}

    /**
     * Puts the subcomponent's Factory into the shared map under the fragment's class key, and the
     * wildcard type lets entries for other classes live in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(BuyerOfferFormFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BuyerOfferFormFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BuyerOfferFormFragmentSubcomponent extends AndroidInjector<BuyerOfferFormFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyerOfferFormFragment> { }
    }
}
