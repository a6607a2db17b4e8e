/*
 * Creates P2PShippingLabelQRNavigatorImpl through its no-argument constructor. One factory
 * instance from the holder is shared by all callers. get() still builds a new navigator on each
 * call, since nothing here caches the result.
 */
package com.fenlelia.features.p2pshippinglabelqr.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PShippingLabelQRNavigatorImpl_Factory implements Factory<P2PShippingLabelQRNavigatorImpl> {
  @Override
  public P2PShippingLabelQRNavigatorImpl get() {
    return newInstance();
  }

  public static P2PShippingLabelQRNavigatorImpl_Factory create() {
    // The factory has no state, so one lazily created instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static P2PShippingLabelQRNavigatorImpl newInstance() {
    return new P2PShippingLabelQRNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final P2PShippingLabelQRNavigatorImpl_Factory INSTANCE = new P2PShippingLabelQRNavigatorImpl_Factory();
  }
}
