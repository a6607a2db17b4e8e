/*
 * Defines a Dagger module that attaches a fragment-scoped subcomponent for
 * SponsoredSectionFormFragment, built with SponsoredSectionFormFragmentModule. It binds that
 * subcomponent's factory into the class-keyed map of injector factories, where dagger.android
 * finds it by the fragment's class.
 */
package fr.ixvator.features.pubformcontent.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment;

@dagger.Module(
    subcomponents = PubFormContentModule_ContributeSponsoredSectionFormFragmentInjector.SponsoredSectionFormFragmentSubcomponent.class
)
public abstract class PubFormContentModule_ContributeSponsoredSectionFormFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(SponsoredSectionFormFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SponsoredSectionFormFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = SponsoredSectionFormFragmentModule.class
  )
  @FragmentScope
  public interface SponsoredSectionFormFragmentSubcomponent extends
      AndroidInjector<SponsoredSectionFormFragment> {
    /**
     * The factory's create takes the fragment and binds it as an instance inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SponsoredSectionFormFragment> {
    }
  }
}
