/*
 * Supplies GetShippingLabelNavigatorImpl to Dagger and builds a new navigator on every get, since
 * the navigator takes no dependencies. create hands out one shared factory from InstanceHolder,
 * which the JVM initializes on first access.
 */
package com.fenlelia.features.p2pgetshippinglabel.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShippingLabelNavigatorImpl_Factory implements Factory<GetShippingLabelNavigatorImpl> {
  @Override
  public GetShippingLabelNavigatorImpl get() {
    return newInstance();
  }

  public static GetShippingLabelNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetShippingLabelNavigatorImpl newInstance() {
    return new GetShippingLabelNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final GetShippingLabelNavigatorImpl_Factory INSTANCE = new GetShippingLabelNavigatorImpl_Factory();
  }
}
