/*
 * Supplies ExtraFieldStringProviderImpl instances to Dagger. get() pulls a Context from the stored
 * provider and passes it to newInstance, which calls the constructor; the provider carries the
 * Hilt ApplicationContext qualifier. create() wraps a provider in a new factory, and nothing is
 * cached, so each get() returns a new object.
 */
package fr.ixvator.features.obvenex.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtraFieldStringProviderImpl_Factory implements Factory<ExtraFieldStringProviderImpl> {
  public final Provider<Context> contextProvider;

  public ExtraFieldStringProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExtraFieldStringProviderImpl get() {
    // The Context is resolved on every call rather than once at construction, so the provider
    // decides whether the same context is reused.
    return newInstance(contextProvider.get());
  }

  public static ExtraFieldStringProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ExtraFieldStringProviderImpl_Factory(contextProvider);
  }

  public static ExtraFieldStringProviderImpl newInstance(Context context) {
    return new ExtraFieldStringProviderImpl(context);
  }
}
