/*
 * Dagger members injector for FormRangeBarView: it holds an EventBus provider and, in
 * injectMembers, takes one bus from it and writes it into the view's protected mEventBus field.
 */
package fr.ixvator.ui.views.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FormRangeBarView_MembersInjector implements MembersInjector<FormRangeBarView> {
  private final Provider<EventBus> mEventBusProvider;

  public FormRangeBarView_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<FormRangeBarView> create(Provider<EventBus> mEventBusProvider) {
    return new FormRangeBarView_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(FormRangeBarView instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(FormRangeBarView instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
