/*
 * Declares a FragmentScope subcomponent that injects QuadeRaTitleFragment and lists it in this
 * module so the parent component can create it. The nested Factory takes the fragment and returns
 * its AndroidInjector.
 */
package fr.ixvator.quadera.form.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment;

@Module(
    subcomponents = QuadeRaCommonFormFragmentModule_QuadeRaTitleFragment.QuadeRaTitleFragmentSubcomponent.class
)
public abstract class QuadeRaCommonFormFragmentModule_QuadeRaTitleFragment {
  private QuadeRaCommonFormFragmentModule_QuadeRaTitleFragment() {}

  @Subcomponent
  @FragmentScope
  public interface QuadeRaTitleFragmentSubcomponent extends AndroidInjector<QuadeRaTitleFragment> {
    /**
     * Each create call builds a new subcomponent, so FragmentScope bindings are not shared between
     * fragments.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaTitleFragment> {}
  }
}
