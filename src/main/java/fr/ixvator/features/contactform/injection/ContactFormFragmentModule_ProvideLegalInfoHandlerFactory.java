/*
 * Supplies the LegalInfoHandler bound under the LegalInfoProvider qualifier. It hands the module a
 * lazily built default handler and an optional supplied one, and the module's
 * provideLegalInfoHandler chooses between them. Every get() resolves fresh inputs, so nothing is
 * cached between calls.
 */
package fr.ixvator.features.contactform.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.contactform.ui.LegalInfoHandler;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.contactform.injection.LegalInfoProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormFragmentModule_ProvideLegalInfoHandlerFactory implements Factory<LegalInfoHandler> {
  public final ContactFormFragmentModule module;

  public final Provider<LegalInfoHandler.Default> defaultProvider;

  public final Provider<Optional<LegalInfoHandler>> providerProvider;

  public ContactFormFragmentModule_ProvideLegalInfoHandlerFactory(ContactFormFragmentModule module,
      Provider<LegalInfoHandler.Default> defaultProvider,
      Provider<Optional<LegalInfoHandler>> providerProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public LegalInfoHandler get() {
    // DoubleCheck.lazy wraps the default provider, so a LegalInfoHandler.Default is built only if
    // the module calls get() on it, and at most once per wrap. The Optional, by contrast, is
    // resolved before the module runs.
    return provideLegalInfoHandler(module, DoubleCheck.lazy(defaultProvider), providerProvider.get());
  }

  public static ContactFormFragmentModule_ProvideLegalInfoHandlerFactory create(
      ContactFormFragmentModule module,
      Provider<LegalInfoHandler.Default> defaultProvider,
      Provider<Optional<LegalInfoHandler>> providerProvider) {
    return new ContactFormFragmentModule_ProvideLegalInfoHandlerFactory(module, defaultProvider, providerProvider);
  }

  public static LegalInfoHandler provideLegalInfoHandler(ContactFormFragmentModule instance,
      Lazy<LegalInfoHandler.Default> default_, Optional<LegalInfoHandler> provider) {
    // A null result from the module throws here instead of reaching whoever asked for the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalInfoHandler(default_, provider));
  }
}
