/*
 * Dagger factory for MainPayoutNavigator with no dependencies. A single shared factory instance
 * builds a new navigator on each get call.
 */
package fr.ixvator.features.cyvaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPayoutNavigator_Factory implements Factory<MainPayoutNavigator> {
  @Override
  public MainPayoutNavigator get() {
    // There is no scope here, so each call returns a new navigator.
    return newInstance();
  }

  public static MainPayoutNavigator_Factory create() {
    // The holder class is loaded the first time this runs, so the shared factory is created
    // lazily, and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static MainPayoutNavigator newInstance() {
    return new MainPayoutNavigator();
  }

  private static final class InstanceHolder {
    private static final MainPayoutNavigator_Factory INSTANCE = new MainPayoutNavigator_Factory();
  }
}
