/*
 * Lets a dispatching injector find AdOptionDetailsBottomFragment by class. The abstract binding
 * puts this subcomponent's builder into a class-keyed map of injector factories, and each lookup
 * builds a new subcomponent that injects one fragment instance.
 */
package fr.ixvator.premium.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.details.AdOptionDetailsBottomFragment;

@dagger.Module(subcomponents = AdOptionsPricingActivityModule_ContributeAdOptionDetailsBottomFragmentInjector.AdOptionDetailsBottomFragmentSubcomponent.class)
public abstract class AdOptionsPricingActivityModule_ContributeAdOptionDetailsBottomFragmentInjector {
  private AdOptionsPricingActivityModule_ContributeAdOptionDetailsBottomFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AdOptionDetailsBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdOptionDetailsBottomFragmentSubcomponent.Builder builder);

  /**
   * Bindings scoped with FragmentScope are shared only within one subcomponent, and so within one
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface AdOptionDetailsBottomFragmentSubcomponent extends AndroidInjector<AdOptionDetailsBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdOptionDetailsBottomFragment> {
    }
  }
}
