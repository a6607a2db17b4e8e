/*
 * Builds BookingHostApprovalActivityResultContractImpl objects for Dagger. The factory keeps a
 * provider of LorlaNixNavigator, and each get call asks that provider for a navigator and passes
 * it to newInstance, which runs the constructor.
 */
package fr.ixvator.features.lorlanix.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lorlanix.LorlaNixNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingHostApprovalActivityResultContractImpl_Factory implements Factory<BookingHostApprovalActivityResultContractImpl> {
  public final Provider<LorlaNixNavigator> lorlaNixNavigatorProvider;

  public BookingHostApprovalActivityResultContractImpl_Factory(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    this.lorlaNixNavigatorProvider = lorlaNixNavigatorProvider;
  }

  @Override
  public BookingHostApprovalActivityResultContractImpl get() {
    // The provider is queried on every call, so whether contracts share one navigator depends on
    // how that provider is scoped.
    return newInstance(lorlaNixNavigatorProvider.get());
  }

  public static BookingHostApprovalActivityResultContractImpl_Factory create(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    return new BookingHostApprovalActivityResultContractImpl_Factory(lorlaNixNavigatorProvider);
  }

  /**
   * Static path for callers that already hold a navigator, skipping the provider.
   */
  public static BookingHostApprovalActivityResultContractImpl newInstance(
      LorlaNixNavigator lorlaNixNavigator) {
    return new BookingHostApprovalActivityResultContractImpl(lorlaNixNavigator);
  }
}
