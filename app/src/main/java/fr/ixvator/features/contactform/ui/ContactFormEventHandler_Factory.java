/*
 * Builds a ContactFormEventHandler from two providers captured at construction: get asks each
 * provider for a value and passes both to newInstance, which calls the handler constructor
 * directly. create wires the providers into a new factory. newInstance lets callers that already
 * hold a Fragment and a LegalInfoHandler skip the providers.
 */
package fr.ixvator.features.contactform.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormEventHandler_Factory implements Factory<ContactFormEventHandler> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<LegalInfoHandler> legalInfoHandlerProvider;

  public ContactFormEventHandler_Factory(Provider<Fragment> fragmentProvider,
      Provider<LegalInfoHandler> legalInfoHandlerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.legalInfoHandlerProvider = legalInfoHandlerProvider;
  }

  @Override
  public ContactFormEventHandler get() {
    // Both providers are asked again on every call. Whether handlers share one Fragment or
    // LegalInfoHandler therefore depends on how each provider is scoped, not on this factory.
    return newInstance(fragmentProvider.get(), legalInfoHandlerProvider.get());
  }

  public static ContactFormEventHandler_Factory create(Provider<Fragment> fragmentProvider,
      Provider<LegalInfoHandler> legalInfoHandlerProvider) {
    return new ContactFormEventHandler_Factory(fragmentProvider, legalInfoHandlerProvider);
  }

  public static ContactFormEventHandler newInstance(Fragment fragment,
      LegalInfoHandler legalInfoHandler) {
    return new ContactFormEventHandler(fragment, legalInfoHandler);
  }
}
