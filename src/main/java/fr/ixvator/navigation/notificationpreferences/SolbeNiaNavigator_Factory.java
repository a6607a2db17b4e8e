/*
 * Supplies SolbeNiaNavigator instances to Dagger without any dependencies: create returns one
 * shared factory, and get builds a new navigator on every call.
 */
package fr.ixvator.navigation.notificationpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolbeNiaNavigator_Factory implements Factory<SolbeNiaNavigator> {
  @Override
  public SolbeNiaNavigator get() {
    return newInstance();
  }

  public static SolbeNiaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolbeNiaNavigator newInstance() {
    return new SolbeNiaNavigator();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SolbeNiaNavigator_Factory INSTANCE = new SolbeNiaNavigator_Factory();
  }
}
