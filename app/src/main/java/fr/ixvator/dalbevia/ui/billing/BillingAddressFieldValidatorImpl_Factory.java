/*
 * Supplies BillingAddressFieldValidatorImpl instances to Dagger: get delegates to newInstance,
 * which calls the no-argument constructor, so each call yields a new validator.
 */
package fr.ixvator.dalbevia.ui.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingAddressFieldValidatorImpl_Factory implements Factory<BillingAddressFieldValidatorImpl> {
  @Override
  public BillingAddressFieldValidatorImpl get() {
    return newInstance();
  }

  // Returns the one shared factory from InstanceHolder; the factory has no fields, so one object
  // serves every caller.
  public static BillingAddressFieldValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingAddressFieldValidatorImpl newInstance() {
    return new BillingAddressFieldValidatorImpl();
  }

  // The JVM initializes this nested class only on first access to INSTANCE, so the shared factory
  // is created lazily.
  public static final class InstanceHolder {
    public static final BillingAddressFieldValidatorImpl_Factory INSTANCE = new BillingAddressFieldValidatorImpl_Factory();
  }
}
