/*
 * Builds a ContactFormResourcesProvider from a Context obtained through a Provider, and the
 * qualifier metadata marks that Context as the application-level one. create only stores the
 * Provider. Each get call reads the Provider again and passes the result to newInstance, so every
 * call yields a new resources provider.
 */
package fr.ixvator.usecases.extracontactfields.internal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
public final class ContactFormResourcesProvider_Factory implements Factory<ContactFormResourcesProvider> {
  public final Provider<Context> contextProvider;

  public ContactFormResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactFormResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContactFormResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ContactFormResourcesProvider_Factory(contextProvider);
  }

  public static ContactFormResourcesProvider newInstance(Context context) {
    return new ContactFormResourcesProvider(context);
  }
}
