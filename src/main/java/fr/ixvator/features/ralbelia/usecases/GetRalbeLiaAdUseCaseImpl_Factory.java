/*
 * Builds GetRalbeLiaAdUseCaseImpl for Dagger from a BookingRepository provider and an
 * OldMeldeVikRepository provider. Each get() takes one value from each provider and passes them,
 * booking repository first, to the constructor through newInstance. create wraps the given
 * providers in a new factory.
 */
package fr.ixvator.features.ralbelia.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.booking.calendar.BookingRepository;
import fr.ixvator.repositories.gardalio.OldMeldeVikRepository;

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
public final class GetRalbeLiaAdUseCaseImpl_Factory implements Factory<GetRalbeLiaAdUseCaseImpl> {
  public final Provider<BookingRepository> bookingRepositoryProvider;

  public final Provider<OldMeldeVikRepository> meldeVikRepositoryProvider;

  public GetRalbeLiaAdUseCaseImpl_Factory(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<OldMeldeVikRepository> meldeVikRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.meldeVikRepositoryProvider = meldeVikRepositoryProvider;
  }

  @Override
  public GetRalbeLiaAdUseCaseImpl get() {
    // Neither provider is read until get() runs, and both are read again on every call, so each
    // call returns a new use case.
    return newInstance(bookingRepositoryProvider.get(), meldeVikRepositoryProvider.get());
  }

  public static GetRalbeLiaAdUseCaseImpl_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<OldMeldeVikRepository> meldeVikRepositoryProvider) {
    return new GetRalbeLiaAdUseCaseImpl_Factory(bookingRepositoryProvider, meldeVikRepositoryProvider);
  }

  // Static route that skips the providers. The two parameters keep the constructor's order:
  // booking repository first, then OldMeldeVikRepository.
  public static GetRalbeLiaAdUseCaseImpl newInstance(
      BookingRepository bookingRepository, OldMeldeVikRepository meldeVikRepository) {
    return new GetRalbeLiaAdUseCaseImpl(bookingRepository, meldeVikRepository);
  }
}
