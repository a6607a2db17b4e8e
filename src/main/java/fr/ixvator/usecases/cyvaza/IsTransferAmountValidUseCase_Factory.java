/*
 * Supplies IsTransferAmountValidUseCase, which takes no dependencies. The factory therefore holds
 * no state, and create() hands out one shared factory, while get() still builds a new use case on
 * each call.
 */
package fr.ixvator.usecases.cyvaza;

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
public final class IsTransferAmountValidUseCase_Factory implements Factory<IsTransferAmountValidUseCase> {
  @Override
  public IsTransferAmountValidUseCase get() {
    return newInstance();
  }

  public static IsTransferAmountValidUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsTransferAmountValidUseCase newInstance() {
    return new IsTransferAmountValidUseCase();
  }

  // Holder class idiom: the JVM initializes INSTANCE once, on the first create() call, without
  // explicit locking.
  private static final class InstanceHolder {
    private static final IsTransferAmountValidUseCase_Factory INSTANCE = new IsTransferAmountValidUseCase_Factory();
  }
}
