/*
 * Dagger factory for PaymentDeeplinkParser with no dependencies; create() always returns the same
 * factory, and get() calls newInstance() to build a new parser each time.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDeeplinkParser_Factory implements Factory<PaymentDeeplinkParser> {
  @Override
  public PaymentDeeplinkParser get() {
    return newInstance();
  }

  public static PaymentDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDeeplinkParser newInstance() {
    return new PaymentDeeplinkParser();
  }

  /**
   * INSTANCE is built once, when this holder is first initialized.
   */
  public static final class InstanceHolder {
    public static final PaymentDeeplinkParser_Factory INSTANCE = new PaymentDeeplinkParser_Factory();
  }
}
