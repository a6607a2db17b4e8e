/*
 * Dagger factory for OldGetMeldeVikUseCaseImpl, built from an OldMeldeVikRepository, a
 * BookingRepository, a TimeProvider and a CoroutineDispatcher. It has the same shape as the
 * GetMeldeVik factory, but builds a different class and takes a different repository type.
 * create() stores the four Providers. get() resolves them in order and forwards them to
 * newInstance().
 */
package fr.ixvator.usecases.gardalio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.holidayscore.timeprovider.TimeProvider;
import fr.ixvator.repositories.booking.BookingRepository;
import fr.ixvator.repositories.gardalio.OldMeldeVikRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so this factory never caches what it builds. The one qualifier listed is
 * Dispatcher, the same as in the non-Old factory.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class OldGetMeldeVikUseCaseImpl_Factory implements Factory<OldGetMeldeVikUseCaseImpl> {
  /**
   * The field is named meldeVikRepositoryProvider but holds an OldMeldeVikRepository. Code
   * that copies lines from the non-Old factory must keep this type.
   */
  public final Provider<OldMeldeVikRepository> meldeVikRepositoryProvider;

  public final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Like the other fields, this holds a Provider, not a value, so a new TimeProvider is requested
   * each time get() runs.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public OldGetMeldeVikUseCaseImpl_Factory(
      Provider<OldMeldeVikRepository> meldeVikRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.meldeVikRepositoryProvider = meldeVikRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.timeProvider = timeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public OldGetMeldeVikUseCaseImpl get() {
    // All four providers are called on every get(), in the order the constructor expects. If any
    // provider throws, the exception reaches the caller and no use case is built.
    return newInstance(meldeVikRepositoryProvider.get(), bookingRepositoryProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  public static OldGetMeldeVikUseCaseImpl_Factory create(
      Provider<OldMeldeVikRepository> meldeVikRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Only wraps the four Providers in a new factory for the component to hold. Nothing is
    // resolved until get() is called.
    return new OldGetMeldeVikUseCaseImpl_Factory(meldeVikRepositoryProvider, bookingRepositoryProvider, timeProvider, defaultDispatcherProvider);
  }

  /**
   * The first parameter must be an OldMeldeVikRepository. Passing the newer
   * MeldeVikRepository will not compile.
   */
  public static OldGetMeldeVikUseCaseImpl newInstance(
      OldMeldeVikRepository meldeVikRepository, BookingRepository bookingRepository,
      TimeProvider timeProvider, CoroutineDispatcher defaultDispatcher) {
    return new OldGetMeldeVikUseCaseImpl(meldeVikRepository, bookingRepository, timeProvider, defaultDispatcher);
  }
}
