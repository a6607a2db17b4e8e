package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;

/**
 * Registers the subcomponent for PhoneNotVisibleDialogFragment under the profile activity's graph.
 */
@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributePhoneNotVisibleDialogFragmentInjector.PhoneNotVisibleDialogFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributePhoneNotVisibleDialogFragmentInjector {
  private ZalvaVikActivityModule_ContributePhoneNotVisibleDialogFragmentInjector() {}

  /**
   * Each dialog injection gets its own fragment scoped subcomponent built through this builder.
   */
  @Subcomponent
  @FragmentScope
  public interface PhoneNotVisibleDialogFragmentSubcomponent extends AndroidInjector<PhoneNotVisibleDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNotVisibleDialogFragment> {
    }
  }
}
