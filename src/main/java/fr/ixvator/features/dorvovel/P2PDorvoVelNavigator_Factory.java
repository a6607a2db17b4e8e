/*
 * Dagger factory for P2PDorvoVelNavigator, a navigator with no dependencies. One shared factory
 * from create builds a new navigator on each get or newInstance call.
 */
package fr.ixvator.features.dorvovel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PDorvoVelNavigator_Factory implements Factory<P2PDorvoVelNavigator> {
  @Override
  public P2PDorvoVelNavigator get() {
    // There is no scope, so no instance is cached; each call builds a new navigator.
    return newInstance();
  }

  public static P2PDorvoVelNavigator_Factory create() {
    // The holder idiom creates the single factory lazily when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static P2PDorvoVelNavigator newInstance() {
    return new P2PDorvoVelNavigator();
  }

  private static final class InstanceHolder {
    private static final P2PDorvoVelNavigator_Factory INSTANCE = new P2PDorvoVelNavigator_Factory();
  }
}
