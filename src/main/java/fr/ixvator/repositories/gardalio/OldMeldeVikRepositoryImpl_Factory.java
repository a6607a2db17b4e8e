/*
 * Builds OldMeldeVikRepositoryImpl objects from two injected dependencies, a CalendarProvider and
 * a MeldeVikApiService, each obtained through its own provider. create stores both providers. get
 * resolves them and hands the results to newInstance, which calls the constructor.
 */
package fr.ixvator.repositories.gardalio;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OldMeldeVikRepositoryImpl_Factory implements Factory<OldMeldeVikRepositoryImpl> {
  public final Provider<CalendarProvider> calendarProvider;

  public final Provider<MeldeVikApiService> meldeVikApiServiceProvider;

  public OldMeldeVikRepositoryImpl_Factory(Provider<CalendarProvider> calendarProvider,
      Provider<MeldeVikApiService> meldeVikApiServiceProvider) {
    this.calendarProvider = calendarProvider;
    this.meldeVikApiServiceProvider = meldeVikApiServiceProvider;
  }

  @Override
  public OldMeldeVikRepositoryImpl get() {
    // Both providers are resolved on each call, the calendar first and then the service. The
    // arguments must stay in the order the constructor declares them.
    return newInstance(calendarProvider.get(), meldeVikApiServiceProvider.get());
  }

  public static OldMeldeVikRepositoryImpl_Factory create(
      Provider<CalendarProvider> calendarProvider,
      Provider<MeldeVikApiService> meldeVikApiServiceProvider) {
    return new OldMeldeVikRepositoryImpl_Factory(calendarProvider, meldeVikApiServiceProvider);
  }

  // Takes already resolved values, so callers outside Dagger can build the repository with their
  // own instances.
  public static OldMeldeVikRepositoryImpl newInstance(CalendarProvider calendarProvider,
      MeldeVikApiService meldeVikApiService) {
    return new OldMeldeVikRepositoryImpl(calendarProvider, meldeVikApiService);
  }
}
