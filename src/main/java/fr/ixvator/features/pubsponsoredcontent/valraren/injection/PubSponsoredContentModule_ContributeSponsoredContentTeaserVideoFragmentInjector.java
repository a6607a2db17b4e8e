/*
 * Defines a Dagger module that gives SponsoredContentTeaserVideoFragment a fragment-scoped
 * subcomponent. It puts the subcomponent's factory into the class-keyed injector factory map, so
 * dagger.android can find it from the fragment's class.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.SponsoredContentTeaserVideoFragment;

@dagger.Module(
    subcomponents = PubSponsoredContentModule_ContributeSponsoredContentTeaserVideoFragmentInjector.SponsoredContentTeaserVideoFragmentSubcomponent.class
)
public abstract class PubSponsoredContentModule_ContributeSponsoredContentTeaserVideoFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(SponsoredContentTeaserVideoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SponsoredContentTeaserVideoFragmentSubcomponent.Factory factory);

  /**
   * No modules are listed, so this subcomponent sees only bindings from its parent component plus
   * the fragment instance passed to its factory.
   */
  @Subcomponent
  @FragmentScope
  public interface SponsoredContentTeaserVideoFragmentSubcomponent extends
      AndroidInjector<SponsoredContentTeaserVideoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SponsoredContentTeaserVideoFragment> {
    }
  }
}
