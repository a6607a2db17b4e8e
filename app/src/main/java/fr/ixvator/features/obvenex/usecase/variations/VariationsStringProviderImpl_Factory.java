/*
 * Builds VariationsStringProviderImpl objects for Dagger from a single Context dependency, which
 * get fetches from its provider on every call.
 */
package fr.ixvator.features.obvenex.usecase.variations;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names Hilt's ApplicationContext, so the Context handed in is the one
 * bound under that qualifier, and the empty scope metadata means the factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VariationsStringProviderImpl_Factory implements Factory<VariationsStringProviderImpl> {
  public final Provider<Context> contextProvider;

  public VariationsStringProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VariationsStringProviderImpl get() {
    // No instance is kept: each call resolves the provider and constructs a new object.
    return newInstance(contextProvider.get());
  }

  public static VariationsStringProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new VariationsStringProviderImpl_Factory(contextProvider);
  }

  public static VariationsStringProviderImpl newInstance(Context context) {
    return new VariationsStringProviderImpl(context);
  }
}
