/*
 * Creates ProposeSecuredPaymentSuccessViewModel with no dependencies. get delegates to
 * newInstance, which constructs a fresh view model on every call. create returns a single shared
 * factory held in a lazily loaded holder class.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success;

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
public final class ProposeSecuredPaymentSuccessViewModel_Factory implements Factory<ProposeSecuredPaymentSuccessViewModel> {
  // Nothing is cached: each get yields a distinct view model instance.
  @Override
  public ProposeSecuredPaymentSuccessViewModel get() {
    return newInstance();
  }

  public static ProposeSecuredPaymentSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposeSecuredPaymentSuccessViewModel newInstance() {
    return new ProposeSecuredPaymentSuccessViewModel();
  }

  public static final class InstanceHolder {
    public static final ProposeSecuredPaymentSuccessViewModel_Factory INSTANCE = new ProposeSecuredPaymentSuccessViewModel_Factory();
  }
}
