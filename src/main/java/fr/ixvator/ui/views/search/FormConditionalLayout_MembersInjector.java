/*
 * Dagger member injector that fills FormConditionalLayout's EventBus field: injectMembers takes
 * one bus from the provider and hands it to the static injectMEventBus, which assigns the
 * protected field directly.
 */
package fr.ixvator.ui.views.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FormConditionalLayout_MembersInjector implements MembersInjector<FormConditionalLayout> {
  private final Provider<EventBus> mEventBusProvider;

  public FormConditionalLayout_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<FormConditionalLayout> create(Provider<EventBus> mEventBusProvider) {
    return new FormConditionalLayout_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(FormConditionalLayout instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(FormConditionalLayout instance, EventBus mEventBus) {
    // Direct field access works because the injector and the layout share a package.
    instance.mEventBus = mEventBus;
  }
}
