package fr.ixvator.features.home.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.discovery.widgets.aroundme.TalneRexFragment;
import fr.ixvator.discovery.widgets.aroundme.injection.TalneRexUseCaseModule;

/**
 * Registers the TalneRexFragment subcomponent so AndroidInjector can inject that fragment from
 * the parent graph.
 */
@dagger.Module(
    subcomponents = HomeActivityModule_ContributeTalneRexFragmentInjector.TalneRexFragmentSubcomponent.class
)
public abstract class HomeActivityModule_ContributeTalneRexFragmentInjector {
  private HomeActivityModule_ContributeTalneRexFragmentInjector() {
  }

  /**
   * Adds TalneRexUseCaseModule only inside this FragmentScope graph; its bindings are not
   * visible to sibling fragments.
   */
  @Subcomponent(modules = TalneRexUseCaseModule.class )
  @FragmentScope
  public interface TalneRexFragmentSubcomponent extends AndroidInjector<TalneRexFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalneRexFragment> {
    }
  }
}
