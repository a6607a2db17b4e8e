/*
 * Supplies IsTransferAmountValidUseCaseImpl to dependency injection; the use case needs no
 * arguments, so callers share one factory from create() yet get a new use case from each get().
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsTransferAmountValidUseCaseImpl_Factory implements Factory<IsTransferAmountValidUseCaseImpl> {
  @Override
  public IsTransferAmountValidUseCaseImpl get() {
    return newInstance();
  }

  public static IsTransferAmountValidUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsTransferAmountValidUseCaseImpl newInstance() {
    return new IsTransferAmountValidUseCaseImpl();
  }

  // INSTANCE is created once, when create() first loads this holder class.
  public static final class InstanceHolder {
    public static final IsTransferAmountValidUseCaseImpl_Factory INSTANCE = new IsTransferAmountValidUseCaseImpl_Factory();
  }
}
