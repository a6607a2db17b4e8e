/*
 * Builds Add2faPhoneNumberViewModel from three dependencies held as Providers. create stores the
 * providers. Each get call then asks every provider for a value and passes the results to
 * newInstance, which calls the constructor. Values are resolved only when get runs, not when the
 * factory is built.
 */
package fr.ixvator.features.ralnera.addphonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Add2faPhoneNumberViewModel_Factory implements Factory<Add2faPhoneNumberViewModel> {
  // Read once on each get call; whether each read yields a new object depends on how the binding
  // is scoped.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<User> userProvider;

  public Add2faPhoneNumberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<User> userProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Add2faPhoneNumberViewModel get() {
    // Resolves the providers in constructor order, saved state, phone-number utility, then user,
    // and builds a new view model on every call.
    return newInstance(savedStateHandleProvider.get(), phoneNumberUtilProvider.get(), userProvider.get());
  }

  // Returns a new factory on each call, unlike the key factories, because this one holds
  // per-binding providers.
  public static Add2faPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<User> userProvider) {
    return new Add2faPhoneNumberViewModel_Factory(savedStateHandleProvider, phoneNumberUtilProvider, userProvider);
  }

  // Builds the view model straight from resolved values, bypassing the providers.
  public static Add2faPhoneNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      PhoneNumberUtil phoneNumberUtil, User user) {
    return new Add2faPhoneNumberViewModel(savedStateHandle, phoneNumberUtil, user);
  }
}
