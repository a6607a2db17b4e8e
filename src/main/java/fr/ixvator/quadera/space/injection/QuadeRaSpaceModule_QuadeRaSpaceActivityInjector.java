/*
 * Adds a map entry, keyed by the QuadeRaSpaceActivity class, whose value is the factory of a
 * subcomponent that injects that activity. The injection lookup finds the entry by the activity's
 * class.
 */
package fr.ixvator.quadera.space.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.quadera.space.QuadeRaSpaceActivity;

/**
 * Registers the subcomponent that injects QuadeRaSpaceActivity; without it, injecting
 * that activity would fail for lack of a bound factory.
 */
@dagger.Module(
  subcomponents = QuadeRaSpaceModule_QuadeRaSpaceActivityInjector.QuadeRaSpaceActivitySubcomponent.class
)
public abstract class QuadeRaSpaceModule_QuadeRaSpaceActivityInjector {
  /**
   * The private constructor stops instantiation; the class only declares bindings.
   */
  private QuadeRaSpaceModule_QuadeRaSpaceActivityInjector() {}

  /**
   * Only one binding per class key is allowed, so a second map entry for QuadeRaSpaceActivity is a
   * duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(QuadeRaSpaceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuadeRaSpaceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface QuadeRaSpaceActivitySubcomponent
      extends AndroidInjector<QuadeRaSpaceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaSpaceActivity> {}
  }
}
