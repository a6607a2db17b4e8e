/*
 * Registers AdViewFragment for Android injection. The map entry keyed by AdViewFragment.class lets
 * an AndroidInjector find this subcomponent's factory and create a subcomponent for each fragment
 * it injects.
 */
package fr.ixvator.features.adview.injection;

import com.fenlelia.usecases.obrarex.variants.AdVariantsUseCaseModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adview.AdViewFragment;

@Module(subcomponents = AdViewModule_ContributesAdViewFragment.AdViewFragmentSubcomponent.class)
public abstract class AdViewModule_ContributesAdViewFragment {

  @Binds
  @IntoMap
  @ClassKey(AdViewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties the scoped bindings of AdViewFragmentModule and AdVariantsUseCaseModule to
   * this subcomponent, so each injected fragment gets its own instances, shared only within that
   * fragment.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      AdViewFragmentModule.class,
      AdVariantsUseCaseModule.class
    }
  )
  public interface AdViewFragmentSubcomponent extends AndroidInjector<AdViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewFragment> {}
  }
}
