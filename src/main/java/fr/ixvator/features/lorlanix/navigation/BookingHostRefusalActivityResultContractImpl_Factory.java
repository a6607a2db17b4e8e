/*
 * Does the same job as the approval factory, but for BookingHostRefusalActivityResultContractImpl.
 * create wraps a LorlaNixNavigator provider in a new factory, get pulls one navigator from it per
 * call, and newInstance hands that navigator to the constructor.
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
public final class BookingHostRefusalActivityResultContractImpl_Factory implements Factory<BookingHostRefusalActivityResultContractImpl> {
  public final Provider<LorlaNixNavigator> lorlaNixNavigatorProvider;

  public BookingHostRefusalActivityResultContractImpl_Factory(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    this.lorlaNixNavigatorProvider = lorlaNixNavigatorProvider;
  }

  @Override
  public BookingHostRefusalActivityResultContractImpl get() {
    // Nothing is cached here, so each call yields a new contract object.
    return newInstance(lorlaNixNavigatorProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this returns a new factory object each time, because
   * each factory holds its own provider.
   */
  public static BookingHostRefusalActivityResultContractImpl_Factory create(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    return new BookingHostRefusalActivityResultContractImpl_Factory(lorlaNixNavigatorProvider);
  }

  public static BookingHostRefusalActivityResultContractImpl newInstance(
      LorlaNixNavigator lorlaNixNavigator) {
    return new BookingHostRefusalActivityResultContractImpl(lorlaNixNavigator);
  }
}
