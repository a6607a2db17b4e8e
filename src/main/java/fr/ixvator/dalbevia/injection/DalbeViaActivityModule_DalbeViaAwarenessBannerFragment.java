/*
 * Dagger module that declares P2PAwarenessBannerFragmentSubcomponent, which injects a
 * P2PAwarenessBannerFragment. The subcomponent includes SelfPromotionUseCaseModule, so the
 * fragment's graph can use its bindings. The nested Factory is how the subcomponent is created.
 */
package fr.ixvator.dalbevia.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.p2pawarenessbanner.ui.P2PAwarenessBannerFragment;
import fr.ixvator.usecases.selfpromotion.injection.SelfPromotionUseCaseModule;

@dagger.Module(
    subcomponents = DalbeViaActivityModule_DalbeViaAwarenessBannerFragment.P2PAwarenessBannerFragmentSubcomponent.class
)
public abstract class DalbeViaActivityModule_DalbeViaAwarenessBannerFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private DalbeViaActivityModule_DalbeViaAwarenessBannerFragment() {
  }

  @Subcomponent(
      modules = SelfPromotionUseCaseModule.class
  )
  public interface P2PAwarenessBannerFragmentSubcomponent extends AndroidInjector<P2PAwarenessBannerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<P2PAwarenessBannerFragment> {
    }
  }
}
