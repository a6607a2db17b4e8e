/*
 * Makes PayinRedirectionHandlerNavigator instances for Dagger: get forwards to the static
 * newInstance, which calls the no-argument constructor, and create returns a single factory held
 * in a nested class.
 */
package fr.ixvator.features.daltador;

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
public final class PayinRedirectionHandlerNavigator_Factory implements Factory<PayinRedirectionHandlerNavigator> {
  @Override
  public PayinRedirectionHandlerNavigator get() {
    return newInstance();
  }

  public static PayinRedirectionHandlerNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayinRedirectionHandlerNavigator newInstance() {
    return new PayinRedirectionHandlerNavigator();
  }

  // The nested class loads on its first use in create, which defers building INSTANCE until then
  // and lets the JVM guard that setup.
  private static final class InstanceHolder {
    private static final PayinRedirectionHandlerNavigator_Factory INSTANCE = new PayinRedirectionHandlerNavigator_Factory();
  }
}
