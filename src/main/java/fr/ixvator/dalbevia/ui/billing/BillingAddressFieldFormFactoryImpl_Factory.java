/*
 * Builds BillingAddressFieldFormFactoryImpl objects for Dagger from a validator provider. The
 * provider is stored at construction, and each get call asks it for a validator and passes that to
 * newInstance, which calls the constructor. Whether the validator is shared or fresh depends on
 * the provider's own binding, not on this class.
 */
package fr.ixvator.dalbevia.ui.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingAddressFieldFormFactoryImpl_Factory implements Factory<BillingAddressFieldFormFactoryImpl> {
  // Holding the provider rather than a validator defers resolution until get runs.
  public final Provider<BillingAddressFieldValidator> billingAddressFieldValidatorProvider;

  public BillingAddressFieldFormFactoryImpl_Factory(
      Provider<BillingAddressFieldValidator> billingAddressFieldValidatorProvider) {
    this.billingAddressFieldValidatorProvider = billingAddressFieldValidatorProvider;
  }

  @Override
  public BillingAddressFieldFormFactoryImpl get() {
    return newInstance(billingAddressFieldValidatorProvider.get());
  }

  // Unlike the validator factory, this returns a new factory on each call because it carries a
  // provider.
  public static BillingAddressFieldFormFactoryImpl_Factory create(
      Provider<BillingAddressFieldValidator> billingAddressFieldValidatorProvider) {
    return new BillingAddressFieldFormFactoryImpl_Factory(billingAddressFieldValidatorProvider);
  }

  public static BillingAddressFieldFormFactoryImpl newInstance(
      BillingAddressFieldValidator billingAddressFieldValidator) {
    return new BillingAddressFieldFormFactoryImpl(billingAddressFieldValidator);
  }
}
