/*
 * Supplies BookingHostApprovalActivityResultContract objects whose only dependency is a
 * LorlaNixNavigator, taken from a provider supplied at creation. Each get asks that provider for a
 * navigator and builds a new contract through newInstance, which other code may also call directly
 * with a navigator it already has.
 */
package fr.ixvator.features.lorlanix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingHostApprovalActivityResultContract_Factory implements Factory<BookingHostApprovalActivityResultContract> {
  private final Provider<LorlaNixNavigator> lorlaNixNavigatorProvider;

  public BookingHostApprovalActivityResultContract_Factory(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    this.lorlaNixNavigatorProvider = lorlaNixNavigatorProvider;
  }

  // Nothing is cached. Every call fetches a navigator and returns a fresh contract.
  @Override
  public BookingHostApprovalActivityResultContract get() {
    return newInstance(lorlaNixNavigatorProvider.get());
  }

  public static BookingHostApprovalActivityResultContract_Factory create(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    return new BookingHostApprovalActivityResultContract_Factory(lorlaNixNavigatorProvider);
  }

  public static BookingHostApprovalActivityResultContract newInstance(
      LorlaNixNavigator lorlaNixNavigator) {
    return new BookingHostApprovalActivityResultContract(lorlaNixNavigator);
  }
}
