/*
 * Gives Dagger KycEscrowFormActivityNavigator instances through a dependency-free factory; one
 * lazily created factory object is reused, but every get() returns a newly constructed navigator.
 */
package fr.ixvator.kyc;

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
    "cast"
})
public final class KycEscrowFormActivityNavigator_Factory implements Factory<KycEscrowFormActivityNavigator> {
  @Override
  public KycEscrowFormActivityNavigator get() {
    // A new navigator is built per call.
    return newInstance();
  }

  public static KycEscrowFormActivityNavigator_Factory create() {
    // The factory holds no state, so every caller receives the same object.
    return InstanceHolder.INSTANCE;
  }

  public static KycEscrowFormActivityNavigator newInstance() {
    return new KycEscrowFormActivityNavigator();
  }

  // Holder idiom: the JVM creates INSTANCE once, lazily and thread-safely, when create() first
  // refers to this class.
  private static final class InstanceHolder {
    private static final KycEscrowFormActivityNavigator_Factory INSTANCE = new KycEscrowFormActivityNavigator_Factory();
  }
}
