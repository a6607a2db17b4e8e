/*
 * Dagger factory for EscrowAccountNavigator, which takes no dependencies; a single lazily created
 * factory instance is shared, while every get() constructs a new navigator.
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
public final class EscrowAccountNavigator_Factory implements Factory<EscrowAccountNavigator> {
  @Override
  public EscrowAccountNavigator get() {
    return newInstance();
  }

  public static EscrowAccountNavigator_Factory create() {
    // The same stateless factory is returned on each call.
    return InstanceHolder.INSTANCE;
  }

  public static EscrowAccountNavigator newInstance() {
    return new EscrowAccountNavigator();
  }

  // INSTANCE is created the first time create() loads this holder class, which the JVM makes
  // thread-safe.
  private static final class InstanceHolder {
    private static final EscrowAccountNavigator_Factory INSTANCE = new EscrowAccountNavigator_Factory();
  }
}
