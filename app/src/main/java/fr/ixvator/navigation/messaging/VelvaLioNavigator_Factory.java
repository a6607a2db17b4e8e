/*
 * Builds VelvaLioNavigator objects for Dagger with a factory that has no dependencies and no
 * state, so create hands back one shared factory while get and newInstance make a fresh navigator
 * on every call.
 */
package fr.ixvator.navigation.messaging;

import fr.ixvator.navigation.messagingconsentpreference.VelvaLioNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvaLioNavigator_Factory implements Factory<VelvaLioNavigator> {
  @Override
  public VelvaLioNavigator get() {
    return newInstance();
  }

  public static VelvaLioNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VelvaLioNavigator newInstance() {
    return new VelvaLioNavigator();
  }

  /**
   * The nested holder class delays making INSTANCE until create first reads it, and JVM class
   * initialization runs that single creation only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final VelvaLioNavigator_Factory INSTANCE = new VelvaLioNavigator_Factory();
  }
}
