/*
 * Creates a NewItemTypeFieldResourceProvider from a Context on every get(), with no caching. The
 * static newInstance lets callers build one from a Context they already have.
 */
package fr.ixvator.libraries.dalrotix.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here says the Context must be the application context. That context lives
 * as long as the process, not as long as an activity.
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
public final class NewItemTypeFieldResourceProvider_Factory implements Factory<NewItemTypeFieldResourceProvider> {
  public final Provider<Context> contextProvider;

  public NewItemTypeFieldResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewItemTypeFieldResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static NewItemTypeFieldResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new NewItemTypeFieldResourceProvider_Factory(contextProvider);
  }

  // This calls the constructor directly with no null check, so a null context is passed through
  // unchanged.
  public static NewItemTypeFieldResourceProvider newInstance(Context context) {
    return new NewItemTypeFieldResourceProvider(context);
  }
}
