/*
 * Lets PhoneNotVisibleDialogFragment be injected through dagger.android. A fragment-scoped
 * subcomponent is declared, and its builder is bound into the map of injector factories keyed by
 * the fragment's class.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributePhoneNotVisibleDialogFragmentInjector.PhoneNotVisibleDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributePhoneNotVisibleDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributePhoneNotVisibleDialogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneNotVisibleDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneNotVisibleDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PhoneNotVisibleDialogFragmentSubcomponent extends AndroidInjector<PhoneNotVisibleDialogFragment> {
    /**
     * Seeds the fragment and builds a new subcomponent for each injection request.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNotVisibleDialogFragment> {
    }
  }
}
