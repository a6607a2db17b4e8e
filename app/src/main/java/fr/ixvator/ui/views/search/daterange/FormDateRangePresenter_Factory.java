/*
 * Dagger factory that builds a FormDateRangePresenter on demand: get() asks the EventBus provider
 * for an instance at call time and passes it to the static constructor helper, so each call yields
 * a new presenter.
 */
package fr.ixvator.ui.views.search.daterange;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FormDateRangePresenter_Factory implements Factory<FormDateRangePresenter> {
  private final Provider<EventBus> eventBusProvider;

  public FormDateRangePresenter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FormDateRangePresenter get() {
    return newFormDateRangePresenter(eventBusProvider.get());
  }

  public static FormDateRangePresenter_Factory create(Provider<EventBus> eventBusProvider) {
    return new FormDateRangePresenter_Factory(eventBusProvider);
  }

  /**
   * Lets callers build the presenter from an EventBus they already hold, without going through a
   * provider.
   */
  public static FormDateRangePresenter newFormDateRangePresenter(EventBus eventBus) {
    return new FormDateRangePresenter(eventBus);
  }
}
