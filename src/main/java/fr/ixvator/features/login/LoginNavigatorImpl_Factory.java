/*
 * Supplies LoginNavigatorImpl objects, which take no dependencies. get builds a fresh one on each
 * call, while create hands out one shared factory.
 */
package fr.ixvator.features.login;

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
public final class LoginNavigatorImpl_Factory implements Factory<LoginNavigatorImpl> {
  @Override
  public LoginNavigatorImpl get() {
    return newInstance();
  }

  public static LoginNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginNavigatorImpl newInstance() {
    return new LoginNavigatorImpl();
  }

  // The nested holder delays building the shared factory until create first touches it. The JVM's
  // class initialization makes that one-time build thread-safe.
  public static final class InstanceHolder {
    public static final LoginNavigatorImpl_Factory INSTANCE = new LoginNavigatorImpl_Factory();
  }
}
