/*
 * Supplies WalletFormValidationUseCase objects, which take no dependencies. create returns the
 * single factory held by InstanceHolder, but each get still builds a new use case.
 */
package fr.ixvator.domains.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletFormValidationUseCase_Factory implements Factory<WalletFormValidationUseCase> {
  @Override
  public WalletFormValidationUseCase get() {
    return newInstance();
  }

  public static WalletFormValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletFormValidationUseCase newInstance() {
    return new WalletFormValidationUseCase();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialised on the first access to InstanceHolder, under the JVM's
     * class-initialisation rules, so concurrent first calls to create see one instance.
     */
    public static final WalletFormValidationUseCase_Factory INSTANCE = new WalletFormValidationUseCase_Factory();
  }
}
