/*
 * Supplies HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase, whose constructor takes no
 * arguments. Because no providers are needed, the factory is stateless and create hands back the
 * single instance held by InstanceHolder.
 */
package fr.ixvator.features.daltavel.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase_Factory implements Factory<HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase> {
  @Override
  public HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase get() {
    // A new use case is built per call; only the factory object is reused.
    return newInstance();
  }

  public static HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase newInstance() {
    return new HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to the holder class, which JVM class initialization makes thread-safe.
     */
    public static final HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase_Factory INSTANCE = new HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase_Factory();
  }
}
