/*
 * Adapts ContactFormPhoneEditViewModel_Factory to the ContactFormPhoneEditViewModel.Factory
 * interface: create(String, int) forwards the caller's phone number and country index unchanged to
 * the delegate's get. Each static method wraps one new adapter in an InstanceFactory, so every get
 * on the returned provider yields that same adapter. The two static methods differ only in their
 * return type, javax.inject.Provider or dagger.internal.Provider.
 */
package fr.ixvator.features.contactform.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormPhoneEditViewModel_Factory_Impl implements ContactFormPhoneEditViewModel.Factory {
  public final ContactFormPhoneEditViewModel_Factory delegateFactory;

  public ContactFormPhoneEditViewModel_Factory_Impl(
      ContactFormPhoneEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactFormPhoneEditViewModel create(String initialPhoneNumber, int selectedCountryIndex) {
    return delegateFactory.get(initialPhoneNumber, selectedCountryIndex);
  }

  public static Provider<ContactFormPhoneEditViewModel.Factory> create(
      ContactFormPhoneEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactFormPhoneEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContactFormPhoneEditViewModel.Factory> createFactoryProvider(
      ContactFormPhoneEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactFormPhoneEditViewModel_Factory_Impl(delegateFactory));
  }
}
