/*
 * Provides KycEscrowFormActivityNavigator objects to Dagger through Factory. Because the navigator
 * needs no dependencies, the factory is a shared singleton reached by create(), and get() forwards
 * to newInstance() for a new object.
 */
package fr.ixvator.navigation.kyc;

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
    "KotlinInternalInJava"
})
public final class KycEscrowFormActivityNavigator_Factory implements Factory<KycEscrowFormActivityNavigator> {
  @Override
  public KycEscrowFormActivityNavigator get() {
    return newInstance();
  }

  public static KycEscrowFormActivityNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycEscrowFormActivityNavigator newInstance() {
    return new KycEscrowFormActivityNavigator();
  }

  // Loaded only when create() first reads INSTANCE. JVM class initialization guarantees a single
  // factory without explicit locking.
  private static final class InstanceHolder {
    private static final KycEscrowFormActivityNavigator_Factory INSTANCE = new KycEscrowFormActivityNavigator_Factory();
  }
}
