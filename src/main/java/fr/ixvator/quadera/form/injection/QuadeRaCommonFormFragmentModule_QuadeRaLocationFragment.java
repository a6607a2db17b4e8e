/*
 * Declares the Dagger subcomponent that injects QuadeRaLocationFragment, with FragmentScope so
 * scoped bindings are shared only within one subcomponent instance. Its nested Factory builds that
 * subcomponent from the fragment.
 */
package fr.ixvator.quadera.form.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.quadera.form.location.QuadeRaLocationFragment;

@Module(
    subcomponents = QuadeRaCommonFormFragmentModule_QuadeRaLocationFragment.QuadeRaLocationFragmentSubcomponent.class
)
public abstract class QuadeRaCommonFormFragmentModule_QuadeRaLocationFragment {
  /**
   * The constructor is private, so the class only carries its module annotation and is not
   * instantiated.
   */
  private QuadeRaCommonFormFragmentModule_QuadeRaLocationFragment() {}

  @Subcomponent
  @FragmentScope
  public interface QuadeRaLocationFragmentSubcomponent extends AndroidInjector<QuadeRaLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaLocationFragment> {}
  }
}
