/*
 * Supplies a GetMeldeVikUseCase to Dagger through the companion provideGetMeldeVikUseCase method
 * of GardaLioUseCaseModule. The factory holds one provider for each of the five inputs: the old
 * and new MeldeVik repositories, a booking repository, a time provider and a coroutine dispatcher.
 * Calling get resolves all five and forwards them to the module method. The result is checked for
 * null before it is returned.
 */
package fr.ixvator.usecases.gardalio.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.holidayscore.timeprovider.TimeProvider;
import fr.ixvator.repositories.booking.BookingRepository;
import fr.ixvator.repositories.gardalio.MeldeVikRepository;
import fr.ixvator.repositories.gardalio.OldMeldeVikRepository;
import fr.ixvator.usecases.gardalio.GetMeldeVikUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class GardaLioUseCaseModule_Companion_ProvideGetMeldeVikUseCaseFactory implements Factory<GetMeldeVikUseCase> {
  public final Provider<OldMeldeVikRepository> oldMeldeVikRepositoryProvider;

  public final Provider<MeldeVikRepository> meldeVikRepositoryProvider;

  public final Provider<BookingRepository> bookingRepositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  /**
   * Provides the coroutine dispatcher bound under the Dispatcher qualifier that the class
   * annotation lists.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GardaLioUseCaseModule_Companion_ProvideGetMeldeVikUseCaseFactory(
      Provider<OldMeldeVikRepository> oldMeldeVikRepositoryProvider,
      Provider<MeldeVikRepository> meldeVikRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.oldMeldeVikRepositoryProvider = oldMeldeVikRepositoryProvider;
    this.meldeVikRepositoryProvider = meldeVikRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.timeProvider = timeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetMeldeVikUseCase get() {
    // All five providers are resolved on every call, in the order of the parameter list. If any
    // one of them throws, no use case is built.
    return provideGetMeldeVikUseCase(oldMeldeVikRepositoryProvider.get(), meldeVikRepositoryProvider.get(), bookingRepositoryProvider.get(), timeProvider.get(), defaultDispatcherProvider.get());
  }

  public static GardaLioUseCaseModule_Companion_ProvideGetMeldeVikUseCaseFactory create(
      Provider<OldMeldeVikRepository> oldMeldeVikRepositoryProvider,
      Provider<MeldeVikRepository> meldeVikRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Only stores the providers. No repository or dispatcher is resolved until get is called.
    return new GardaLioUseCaseModule_Companion_ProvideGetMeldeVikUseCaseFactory(oldMeldeVikRepositoryProvider, meldeVikRepositoryProvider, bookingRepositoryProvider, timeProvider, defaultDispatcherProvider);
  }

  /**
   * The arguments must stay in the same order as the companion's provideGetMeldeVikUseCase
   * parameters. Two of them are repositories with similar types, so a swap would be easy to miss.
   */
  public static GetMeldeVikUseCase provideGetMeldeVikUseCase(
      OldMeldeVikRepository oldMeldeVikRepository,
      MeldeVikRepository meldeVikRepository, BookingRepository bookingRepository,
      TimeProvider timeProvider, CoroutineDispatcher defaultDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // This makes a null result fail here instead of passing a null use case on to whatever
    // injected it.
    return Preconditions.checkNotNullFromProvides(GardaLioUseCaseModule.Companion.provideGetMeldeVikUseCase(oldMeldeVikRepository, meldeVikRepository, bookingRepository, timeProvider, defaultDispatcher));
  }
}
