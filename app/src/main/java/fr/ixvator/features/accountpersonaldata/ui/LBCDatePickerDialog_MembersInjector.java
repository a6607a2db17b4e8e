/*
 * Fills the EventBus field of a LBCDatePickerDialog from a provider. injectMembers fetches a bus
 * from the provider and hands it to injectMEventBus, which writes the package-visible field
 * directly, so the dialog must stay in this package for the assignment to compile.
 */
package fr.ixvator.features.accountpersonaldata.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LBCDatePickerDialog_MembersInjector implements MembersInjector<LBCDatePickerDialog> {
  private final Provider<EventBus> mEventBusProvider;

  public LBCDatePickerDialog_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<LBCDatePickerDialog> create(Provider<EventBus> mEventBusProvider) {
    return new LBCDatePickerDialog_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(LBCDatePickerDialog instance) {
    // A new get() happens on every call; whether the same bus comes back depends on how the
    // provider is bound.
    injectMEventBus(instance, mEventBusProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.ui.LBCDatePickerDialog.mEventBus")
  public static void injectMEventBus(LBCDatePickerDialog instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
