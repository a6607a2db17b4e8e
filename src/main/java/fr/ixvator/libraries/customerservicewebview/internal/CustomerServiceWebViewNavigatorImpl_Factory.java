/*
 * Dagger factory for CustomerServiceWebViewNavigatorImpl, which takes no constructor arguments, so
 * one stateless factory instance is shared and each get builds a new navigator.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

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
public final class CustomerServiceWebViewNavigatorImpl_Factory implements Factory<CustomerServiceWebViewNavigatorImpl> {
  @Override
  public CustomerServiceWebViewNavigatorImpl get() {
    return newInstance();
  }

  public static CustomerServiceWebViewNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerServiceWebViewNavigatorImpl newInstance() {
    return new CustomerServiceWebViewNavigatorImpl();
  }

  // The shared factory is created the first time create reads INSTANCE, and JVM class
  // initialization rules make that first creation thread-safe.
  public static final class InstanceHolder {
    public static final CustomerServiceWebViewNavigatorImpl_Factory INSTANCE = new CustomerServiceWebViewNavigatorImpl_Factory();
  }
}
