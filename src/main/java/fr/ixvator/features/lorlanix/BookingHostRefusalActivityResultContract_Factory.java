/*
 * Supplies BookingHostRefusalActivityResultContract objects that depend only on a
 * LorlaNixNavigator, read from a provider kept in a final field. get fetches a navigator each time
 * and hands it to newInstance, which constructs the contract. newInstance is also usable on its
 * own when a navigator is already at hand.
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
public final class BookingHostRefusalActivityResultContract_Factory implements Factory<BookingHostRefusalActivityResultContract> {
  private final Provider<LorlaNixNavigator> lorlaNixNavigatorProvider;

  public BookingHostRefusalActivityResultContract_Factory(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    this.lorlaNixNavigatorProvider = lorlaNixNavigatorProvider;
  }

  // Each call builds a new contract and asks the provider for a navigator again. Whether that
  // navigator is shared is up to the provider, not this class.
  @Override
  public BookingHostRefusalActivityResultContract get() {
    return newInstance(lorlaNixNavigatorProvider.get());
  }

  public static BookingHostRefusalActivityResultContract_Factory create(
      Provider<LorlaNixNavigator> lorlaNixNavigatorProvider) {
    return new BookingHostRefusalActivityResultContract_Factory(lorlaNixNavigatorProvider);
  }

  public static BookingHostRefusalActivityResultContract newInstance(
      LorlaNixNavigator lorlaNixNavigator) {
    return new BookingHostRefusalActivityResultContract(lorlaNixNavigator);
  }
}
