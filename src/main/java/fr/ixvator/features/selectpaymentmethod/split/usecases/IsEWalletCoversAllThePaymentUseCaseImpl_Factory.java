/*
 * Supplies IsEWalletCoversAllThePaymentUseCaseImpl objects, whose constructor takes no arguments.
 * The factory holds no state, so create() always returns the one instance kept in InstanceHolder,
 * while get() still builds a new use case on each call.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases;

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
public final class IsEWalletCoversAllThePaymentUseCaseImpl_Factory implements Factory<IsEWalletCoversAllThePaymentUseCaseImpl> {
  @Override
  public IsEWalletCoversAllThePaymentUseCaseImpl get() {
    return newInstance();
  }

  public static IsEWalletCoversAllThePaymentUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsEWalletCoversAllThePaymentUseCaseImpl newInstance() {
    return new IsEWalletCoversAllThePaymentUseCaseImpl();
  }

  // The nested holder delays building the shared factory until create() first reads INSTANCE;
  // class initialization makes that build happen once.
  public static final class InstanceHolder {
    public static final IsEWalletCoversAllThePaymentUseCaseImpl_Factory INSTANCE = new IsEWalletCoversAllThePaymentUseCaseImpl_Factory();
  }
}
