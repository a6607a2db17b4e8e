/*
 * Produces the PersonalDataTreatmentHandler by calling
 * EmailSelectionActivityModule.provideDataTreatmentHandler with two inputs: an Optional handler
 * that may or may not be present, and the Default handler wrapped in a Lazy. The module method
 * receives both and returns the handler to use. Because Default arrives as a Lazy, it and its own
 * dependencies are created only if the module calls get() on it.
 */
package fr.ixvator.features.dallatra.emailselection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.dallatra.emailselection.PersonalDataTreatmentHandlerProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSelectionActivityModule_ProvideDataTreatmentHandlerFactory implements Factory<PersonalDataTreatmentHandler> {
  public final EmailSelectionActivityModule module;

  public final Provider<PersonalDataTreatmentHandler.Default> defaultProvider;

  public final Provider<Optional<PersonalDataTreatmentHandler>> providerProvider;

  public EmailSelectionActivityModule_ProvideDataTreatmentHandlerFactory(
      EmailSelectionActivityModule module,
      Provider<PersonalDataTreatmentHandler.Default> defaultProvider,
      Provider<Optional<PersonalDataTreatmentHandler>> providerProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PersonalDataTreatmentHandler get() {
    // DoubleCheck.lazy wraps the provider in a new Lazy on each get() call, and that Lazy builds
    // the Default at most once; the Optional, in contrast, is resolved eagerly before the module
    // runs.
    return provideDataTreatmentHandler(module, DoubleCheck.lazy(defaultProvider), providerProvider.get());
  }

  public static EmailSelectionActivityModule_ProvideDataTreatmentHandlerFactory create(
      EmailSelectionActivityModule module,
      Provider<PersonalDataTreatmentHandler.Default> defaultProvider,
      Provider<Optional<PersonalDataTreatmentHandler>> providerProvider) {
    return new EmailSelectionActivityModule_ProvideDataTreatmentHandlerFactory(module, defaultProvider, providerProvider);
  }

  public static PersonalDataTreatmentHandler provideDataTreatmentHandler(
      EmailSelectionActivityModule instance, Lazy<PersonalDataTreatmentHandler.Default> defaultProvider,
      Optional<PersonalDataTreatmentHandler> provider) {
    // Throws a NullPointerException if the module returns null instead of a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDataTreatmentHandler(defaultProvider, provider));
  }
}
