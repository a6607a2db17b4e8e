/*
 * Dagger factory for ProgressWebViewNavigator, which has no dependencies. Because the factory
 * holds no state, one shared factory instance serves every request, while each get builds a fresh
 * navigator.
 */
package fr.ixvator.libraries.webview;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ProgressWebViewNavigator_Factory implements Factory<ProgressWebViewNavigator> {
  @Override
  public ProgressWebViewNavigator get() {
    return newInstance();
  }

  public static ProgressWebViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressWebViewNavigator newInstance() {
    return new ProgressWebViewNavigator();
  }

  // Holder idiom: INSTANCE is created once, when create first touches this class, relying on JVM
  // class initialisation for one-time construction.
  public static final class InstanceHolder {
    public static final ProgressWebViewNavigator_Factory INSTANCE = new ProgressWebViewNavigator_Factory();
  }
}
