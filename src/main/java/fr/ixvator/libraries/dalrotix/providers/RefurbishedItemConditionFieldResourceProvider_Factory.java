/*
 * Creates a RefurbishedItemConditionFieldResourceProvider from a Context. No instance is cached:
 * every get() resolves the context again and builds a new object. The static create and
 * newInstance methods give two entry points, one from a provider and one from a plain Context.
 */
package fr.ixvator.libraries.dalrotix.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the class is unscoped. The qualifier requires the
 * application-qualified Context binding, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RefurbishedItemConditionFieldResourceProvider_Factory implements Factory<RefurbishedItemConditionFieldResourceProvider> {
  public final Provider<Context> contextProvider;

  public RefurbishedItemConditionFieldResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefurbishedItemConditionFieldResourceProvider get() {
    // Each call builds a new instance, so two injections of this type never share state.
    return newInstance(contextProvider.get());
  }

  public static RefurbishedItemConditionFieldResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new RefurbishedItemConditionFieldResourceProvider_Factory(contextProvider);
  }

  public static RefurbishedItemConditionFieldResourceProvider newInstance(Context context) {
    return new RefurbishedItemConditionFieldResourceProvider(context);
  }
}
