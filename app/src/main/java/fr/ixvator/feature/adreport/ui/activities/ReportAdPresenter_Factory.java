/*
 * Builds ReportAdPresenter instances for Dagger. get() pulls an EventBus from the held provider on
 * every call and passes it to a new presenter. The static newReportAdPresenter builds one directly
 * from an EventBus already in hand.
 */
package fr.ixvator.feature.adreport.ui.activities;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportAdPresenter_Factory implements Factory<ReportAdPresenter> {
  private final Provider<EventBus> eventBusProvider;

  public ReportAdPresenter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ReportAdPresenter get() {
    return new ReportAdPresenter(eventBusProvider.get());
  }

  public static ReportAdPresenter_Factory create(Provider<EventBus> eventBusProvider) {
    return new ReportAdPresenter_Factory(eventBusProvider);
  }

  public static ReportAdPresenter newReportAdPresenter(EventBus eventBus) {
    return new ReportAdPresenter(eventBus);
  }
}
