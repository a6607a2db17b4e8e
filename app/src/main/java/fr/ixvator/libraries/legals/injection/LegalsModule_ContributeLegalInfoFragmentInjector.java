/*
 * Registers LegalInfoFragment with the Android injector map. The map entry keyed by
 * LegalInfoFragment.class resolves to the subcomponent's factory, so injecting that fragment
 * builds a fragment-scoped subcomponent that supplies its dependencies. The private constructor
 * and abstract methods mean the class is only read as module configuration, never instantiated.
 */
package fr.ixvator.libraries.legals.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.libraries.legals.ui.LegalInfoFragment;

@dagger.Module(
    subcomponents = LegalsModule_ContributeLegalInfoFragmentInjector.LegalInfoFragmentSubcomponent.class
)
public abstract class LegalsModule_ContributeLegalInfoFragmentInjector {
  private LegalsModule_ContributeLegalInfoFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LegalInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegalInfoFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked with FragmentScope live as long as one subcomponent instance, which is created
   * per injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LegalInfoFragmentSubcomponent extends AndroidInjector<LegalInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalInfoFragment> {}
  }
}
