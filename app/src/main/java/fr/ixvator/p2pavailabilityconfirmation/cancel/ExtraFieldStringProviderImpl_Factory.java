/*
 * Supplies ExtraFieldStringProviderImpl objects whose only input is the application Context, as
 * the QualifierMetadata entry records. create wraps the Context provider once, and each get call
 * reads it and passes the result through newInstance.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExtraFieldStringProviderImpl_Factory implements Factory<ExtraFieldStringProviderImpl> {
  public final Provider<Context> contextProvider;

  public ExtraFieldStringProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExtraFieldStringProviderImpl get() {
    // Every call builds a new ExtraFieldStringProviderImpl, and the factory itself caches nothing.
    return newInstance(contextProvider.get());
  }

  public static ExtraFieldStringProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ExtraFieldStringProviderImpl_Factory(contextProvider);
  }

  public static ExtraFieldStringProviderImpl newInstance(Context context) {
    return new ExtraFieldStringProviderImpl(context);
  }
}
