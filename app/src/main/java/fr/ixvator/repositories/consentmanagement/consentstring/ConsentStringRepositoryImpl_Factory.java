/*
 * Dagger factory that builds a ConsentStringRepositoryImpl from a Context. get() asks the stored
 * provider for a Context on each call and passes it to the static helper, so each call yields a
 * new repository.
 */
package fr.ixvator.repositories.consentmanagement.consentstring;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentStringRepositoryImpl_Factory implements Factory<ConsentStringRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ConsentStringRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentStringRepositoryImpl get() {
    return newConsentStringRepositoryImpl(contextProvider.get());
  }

  /**
   * create only wraps the provider; no Context is requested until get() is called.
   */
  public static ConsentStringRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ConsentStringRepositoryImpl_Factory(contextProvider);
  }

  public static ConsentStringRepositoryImpl newConsentStringRepositoryImpl(Context context) {
    return new ConsentStringRepositoryImpl(context);
  }
}
