/*
 * Adapts PhoneNumberBottomSheetInputViewModel_Factory to the view model's own Factory interface.
 * The caller supplies a SavedStateHandle when it calls create, and create forwards it to
 * delegateFactory.get, which supplies the rest. The two static methods each wrap a new adapter in
 * an InstanceFactory. They differ only in whether the result is typed as a javax.inject or a
 * dagger.internal Provider.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneNumberBottomSheetInputViewModel_Factory_Impl implements PhoneNumberBottomSheetInputViewModel.Factory {
  public final PhoneNumberBottomSheetInputViewModel_Factory delegateFactory;

  public PhoneNumberBottomSheetInputViewModel_Factory_Impl(
      PhoneNumberBottomSheetInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneNumberBottomSheetInputViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<PhoneNumberBottomSheetInputViewModel.Factory> create(
      PhoneNumberBottomSheetInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneNumberBottomSheetInputViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PhoneNumberBottomSheetInputViewModel.Factory> createFactoryProvider(
      PhoneNumberBottomSheetInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneNumberBottomSheetInputViewModel_Factory_Impl(delegateFactory));
  }
}
