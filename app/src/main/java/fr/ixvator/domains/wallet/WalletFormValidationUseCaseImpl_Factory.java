/*
 * Provides WalletFormValidationUseCaseImpl, which takes no dependencies, so the factory holds no
 * provider and exists once as a shared object in InstanceHolder. create() returns that shared
 * factory, while get() and newInstance still build a new use case on every call.
 */
package fr.ixvator.domains.wallet;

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
public final class WalletFormValidationUseCaseImpl_Factory implements Factory<WalletFormValidationUseCaseImpl> {
  @Override
  public WalletFormValidationUseCaseImpl get() {
    return newInstance();
  }

  public static WalletFormValidationUseCaseImpl_Factory create() {
    // Every call returns the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static WalletFormValidationUseCaseImpl newInstance() {
    return new WalletFormValidationUseCaseImpl();
  }

  // The JVM initializes this nested class only when INSTANCE is first read, and class
  // initialization runs once, so the factory is created lazily and concurrent first calls still
  // see a single object.
  public static final class InstanceHolder {
    public static final WalletFormValidationUseCaseImpl_Factory INSTANCE = new WalletFormValidationUseCaseImpl_Factory();
  }
}
