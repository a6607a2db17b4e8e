/*
 * Builds BookingReservationTracker instances for Dagger. The factory holds one provider per
 * constructor dependency, and each get() call pulls a value from both providers and passes them to
 * the constructor through newInstance. Nothing is cached here, so whether trackers are reused
 * depends on whoever owns this factory.
 */
package fr.ixvator.bookingreservation.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.adjust.AdjustManager;
import fr.ixvator.tracking.domain.DomainTagger;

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
public final class BookingReservationTracker_Factory implements Factory<BookingReservationTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AdjustManager> adjustManagerProvider;

  public BookingReservationTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public BookingReservationTracker get() {
    // Providers are asked in constructor parameter order, DomainTagger first; if that provider
    // throws, AdjustManager is never requested.
    return newInstance(domainTaggerProvider.get(), adjustManagerProvider.get());
  }

  public static BookingReservationTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider, Provider<AdjustManager> adjustManagerProvider) {
    return new BookingReservationTracker_Factory(domainTaggerProvider, adjustManagerProvider);
  }

  // Static entry point for callers that already hold both dependencies and need no providers.
  public static BookingReservationTracker newInstance(DomainTagger domainTagger,
      AdjustManager adjustManager) {
    return new BookingReservationTracker(domainTagger, adjustManager);
  }
}
