/*
 * Supplies ConsentAcknowledgmentWallNavigator objects to Dagger through one shared Factory.
 * create() returns the single holder instance, while get() and newInstance() build a new navigator
 * on every call, so no navigator is cached or scoped here.
 */
package fr.ixvator.features.consentacknowledgmentwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ConsentAcknowledgmentWallNavigator_Factory implements Factory<ConsentAcknowledgmentWallNavigator> {
  @Override
  public ConsentAcknowledgmentWallNavigator get() {
    return newInstance();
  }

  public static ConsentAcknowledgmentWallNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentAcknowledgmentWallNavigator newInstance() {
    return new ConsentAcknowledgmentWallNavigator();
  }

  // The holder class defers building the shared factory until create() first reads INSTANCE, and
  // class initialisation makes that a one-time step.
  private static final class InstanceHolder {
    private static final ConsentAcknowledgmentWallNavigator_Factory INSTANCE = new ConsentAcknowledgmentWallNavigator_Factory();
  }
}
