/*
 * Creates GetProShippingDeliveryOptionsUseCaseImpl, which needs no dependencies. The factory
 * therefore holds no state, and create() hands out one shared factory object, while get() still
 * builds a new use case on every call.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro;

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
public final class GetProShippingDeliveryOptionsUseCaseImpl_Factory implements Factory<GetProShippingDeliveryOptionsUseCaseImpl> {
  @Override
  public GetProShippingDeliveryOptionsUseCaseImpl get() {
    return newInstance();
  }

  public static GetProShippingDeliveryOptionsUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProShippingDeliveryOptionsUseCaseImpl newInstance() {
    return new GetProShippingDeliveryOptionsUseCaseImpl();
  }

  // The nested holder class defers building INSTANCE until it is first read, and JVM class
  // initialization runs that only once.
  public static final class InstanceHolder {
    public static final GetProShippingDeliveryOptionsUseCaseImpl_Factory INSTANCE = new GetProShippingDeliveryOptionsUseCaseImpl_Factory();
  }
}
