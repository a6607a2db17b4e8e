package fr.ixvator.libraries.legals.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.libraries.legals.ui.LegalInfoFragment;

/**
 * Module that declares the subcomponent used to inject LegalInfoFragment.
 */
@dagger.Module(
    subcomponents = LegalsModule_ContributeLegalInfoFragmentInjector.LegalInfoFragmentSubcomponent.class
)
public abstract class LegalsModule_ContributeLegalInfoFragmentInjector {
  /**
   * Private constructor because the class is only a holder for annotations and is never
   * instantiated.
   */
  private LegalsModule_ContributeLegalInfoFragmentInjector() {}

  /**
   * Each injected fragment gets its own subcomponent instance, and FragmentScope bindings live as
   * long as it does.
   */
  @FragmentScope
  @Subcomponent
  public interface LegalInfoFragmentSubcomponent extends AndroidInjector<LegalInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalInfoFragment> {}
  }
}
