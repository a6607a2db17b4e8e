/*
 * Dagger member injector for FormMultiCheckBoxLayout's EventBus field: injectMembers pulls one bus
 * from the provider on each call and passes it to injectMEventBus, which writes the protected
 * field.
 */
package fr.ixvator.ui.views.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FormMultiCheckBoxLayout_MembersInjector implements MembersInjector<FormMultiCheckBoxLayout> {
  private final Provider<EventBus> mEventBusProvider;

  public FormMultiCheckBoxLayout_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<FormMultiCheckBoxLayout> create(Provider<EventBus> mEventBusProvider) {
    return new FormMultiCheckBoxLayout_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(FormMultiCheckBoxLayout instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(FormMultiCheckBoxLayout instance, EventBus mEventBus) {
    // Works only from the layout's own package, where the protected field is visible.
    instance.mEventBus = mEventBus;
  }
}
