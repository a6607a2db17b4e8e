/*
 * Dagger module that declares a fragment-scoped subcomponent able to inject
 * AskSaveCardDialogFragment. It contributes that subcomponent's factory to a map keyed by the
 * fragment class, which dagger.android consults to inject the fragment's members.
 */
package fr.ixvator.payment.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.payment.inapp.form.modal.AskSaveCardDialogFragment;

@dagger.Module(subcomponents = PaymentModule_ProvideAskSaveCardDialogFragment.AskSaveCardDialogFragmentSubcomponent.class)
public abstract class PaymentModule_ProvideAskSaveCardDialogFragment {
    /**
     * Private constructor: the module holds only an abstract binding and is never instantiated.
     */
    private PaymentModule_ProvideAskSaveCardDialogFragment() {
    }

    /**
     * The factory is stored under the key AskSaveCardDialogFragment.class, so only that exact
     * class resolves to this injector.
     */
    @Binds
    @IntoMap
    @ClassKey(AskSaveCardDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AskSaveCardDialogFragmentSubcomponent.Factory builder);

    /**
     * Objects scoped with FragmentScope inside this subcomponent live once per injected fragment
     * instance.
     */
    @FragmentScope
    @Subcomponent
    public interface AskSaveCardDialogFragmentSubcomponent extends AndroidInjector<AskSaveCardDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AskSaveCardDialogFragment> {
        }
    }
}
