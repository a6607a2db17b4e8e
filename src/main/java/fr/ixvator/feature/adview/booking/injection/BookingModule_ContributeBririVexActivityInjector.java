/*
 * Registers an activity-scoped subcomponent for BririVexActivity. Its builder extends
 * AndroidInjector.Builder, so the activity instance is bound as a seed before the subcomponent
 * injects it.
 */
package fr.ixvator.feature.adview.booking.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.adview.booking.BririVexActivity;

/**
 * Declares the activity-scoped subcomponent that injects BririVexActivity and
 * installs BririVexActivityModule for it.
 */
@dagger.Module(
    subcomponents = BookingModule_ContributeBririVexActivityInjector.BririVexActivitySubcomponent.class
)
public abstract class BookingModule_ContributeBririVexActivityInjector {
  /**
   * The private constructor blocks instantiation; the class only carries the module annotation.
   */
  private BookingModule_ContributeBririVexActivityInjector() {
  }

  /**
   * Bindings marked ActivityScope, such as those in BririVexActivityModule, are kept once per
   * subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = BririVexActivityModule.class
  )
  public interface BririVexActivitySubcomponent extends AndroidInjector<BririVexActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BririVexActivity> {
    }
  }
}
