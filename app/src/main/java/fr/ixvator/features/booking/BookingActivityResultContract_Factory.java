/*
 * Builds BookingActivityResultContract instances for Dagger. Its only dependency is a
 * BririVexNavigator, which it asks the stored provider for on each get(). Both get() and callers
 * holding a navigator go through newInstance(), so the constructor call lives in one place.
 */
package fr.ixvator.features.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingActivityResultContract_Factory implements Factory<BookingActivityResultContract> {
  public final Provider<BririVexNavigator> navigatorProvider;

  public BookingActivityResultContract_Factory(
      Provider<BririVexNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BookingActivityResultContract get() {
    // The provider is queried on every call, so whether two contracts share a navigator depends on
    // that provider's scope, not on this factory.
    return newInstance(navigatorProvider.get());
  }

  public static BookingActivityResultContract_Factory create(
      Provider<BririVexNavigator> navigatorProvider) {
    return new BookingActivityResultContract_Factory(navigatorProvider);
  }

  public static BookingActivityResultContract newInstance(
      BririVexNavigator navigator) {
    return new BookingActivityResultContract(navigator);
  }
}
