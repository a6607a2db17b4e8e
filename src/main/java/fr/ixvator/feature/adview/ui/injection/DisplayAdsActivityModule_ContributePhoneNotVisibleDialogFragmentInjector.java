package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;

/**
 * Registers the subcomponent that injects PhoneNotVisibleDialogFragment, with fragment scope.
 */
@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributePhoneNotVisibleDialogFragmentInjector.PhoneNotVisibleDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributePhoneNotVisibleDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributePhoneNotVisibleDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface PhoneNotVisibleDialogFragmentSubcomponent extends AndroidInjector<PhoneNotVisibleDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNotVisibleDialogFragment> {
    }
  }
}
