/*
 * Registers SummaryFragment for Android member injection. The module declares a fragment-scoped
 * subcomponent and maps its builder, as an injector factory, to the SummaryFragment class.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.dalrotix.edit.ui.SummaryFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeEditFragmentInjector
        .SummaryFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeEditFragmentInjector {
    private EditActivityModule_ContributeEditFragmentInjector() {
    }

    /**
     * The class key is SummaryFragment, and the subcomponent's type parameter must match it, or
     * the looked-up factory would receive a fragment of the wrong type.
     */
    @Binds
    @IntoMap
    @ClassKey(SummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SummaryFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SummaryFragment> {
        }
    }
}
