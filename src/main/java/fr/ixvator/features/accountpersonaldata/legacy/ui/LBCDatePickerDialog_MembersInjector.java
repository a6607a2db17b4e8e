/*
 * Sets the mEventBus field of an LBCDatePickerDialog. On each call, injectMembers asks the stored
 * Provider<EventBus> for an instance and hands it to the static injectMEventBus, which assigns the
 * field directly.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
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
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * The signature string names the exact field being set, so renaming mEventBus means updating it
   * here. The assignment below also needs the field to be visible from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.legacy.ui.LBCDatePickerDialog.mEventBus")
  public static void injectMEventBus(LBCDatePickerDialog instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
