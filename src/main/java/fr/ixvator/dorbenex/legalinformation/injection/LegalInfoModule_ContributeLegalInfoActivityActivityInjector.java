/*
 * Declares a Dagger module whose only content is an activity-scoped subcomponent that injects
 * LegalInfoActivity, with a builder taken from AndroidInjector.Builder.
 */
package fr.ixvator.dorbenex.legalinformation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.dorbenex.legalinformation.LegalInfoActivity;

@dagger.Module(
    subcomponents =
        LegalInfoModule_ContributeLegalInfoActivityActivityInjector.LegalInfoActivitySubcomponent.class
)
public abstract class LegalInfoModule_ContributeLegalInfoActivityActivityInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private LegalInfoModule_ContributeLegalInfoActivityActivityInjector() {
  }

  @Subcomponent
  @ActivityScope
  public interface LegalInfoActivitySubcomponent extends AndroidInjector<LegalInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LegalInfoActivity> {
    }
  }
}
