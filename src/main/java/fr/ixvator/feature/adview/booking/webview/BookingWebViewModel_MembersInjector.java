/*
 * Sets the eventUseCase field of a BookingWebViewModel after it is constructed. injectMembers
 * takes one MetricsEventsUseCase from the provider per call and writes it through the static
 * injectEventUseCase.
 */
package fr.ixvator.feature.adview.booking.webview;

import dagger.MembersInjector;

import fr.ixvator.usecases.metrics.MetricsEventsUseCase;

import javax.inject.Provider;

public final class BookingWebViewModel_MembersInjector implements MembersInjector<BookingWebViewModel> {
  private final Provider<MetricsEventsUseCase> eventUseCaseProvider;

  public BookingWebViewModel_MembersInjector(
      Provider<MetricsEventsUseCase> eventUseCaseProvider) {
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  public static MembersInjector<BookingWebViewModel> create(
      Provider<MetricsEventsUseCase> eventUseCaseProvider) {
    return new BookingWebViewModel_MembersInjector(eventUseCaseProvider);
  }

  /**
   * The model must already exist; until this runs, the field keeps whatever value construction
   * left in it.
   */
  @Override
  public void injectMembers(BookingWebViewModel instance) {
    injectEventUseCase(instance, eventUseCaseProvider.get());
  }

  /**
   * Direct assignment from this package means eventUseCase cannot be private.
   */
  public static void injectEventUseCase(BookingWebViewModel instance,
      MetricsEventsUseCase eventUseCase) {
    instance.eventUseCase = eventUseCase;
  }
}
