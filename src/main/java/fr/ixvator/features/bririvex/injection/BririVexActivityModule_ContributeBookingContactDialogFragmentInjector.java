/*
 * Registers a factory for a fragment-scoped subcomponent that injects
 * BookingContactDialogFragment, placing it in a Dagger map keyed by that fragment's class.
 * dagger.android looks the factory up by the fragment's class when the fragment is injected, and
 * the subcomponent takes its bindings from BookingContactDialogFragmentModule.
 */
package fr.ixvator.features.bririvex.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.bririvex.contact.BookingContactDialogFragment;

@dagger.Module(subcomponents = BririVexActivityModule_ContributeBookingContactDialogFragmentInjector.BookingContactDialogFragmentSubcomponent.class)
public abstract class BririVexActivityModule_ContributeBookingContactDialogFragmentInjector {

    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private BririVexActivityModule_ContributeBookingContactDialogFragmentInjector() {
        // no op
    }

    @Binds
    @IntoMap
    @ClassKey(BookingContactDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookingContactDialogFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope makes each scoped binding inside this subcomponent a single instance per
     * injected fragment.
     */
    @Subcomponent(modules = BookingContactDialogFragmentModule.class)
    @FragmentScope
    public interface BookingContactDialogFragmentSubcomponent extends AndroidInjector<BookingContactDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingContactDialogFragment> {

        }
    }
}
