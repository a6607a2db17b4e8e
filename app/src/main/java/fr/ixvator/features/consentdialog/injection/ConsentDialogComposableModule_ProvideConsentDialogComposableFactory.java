/*
 * Supplies the ConsentDialogComposable binding by delegating to
 * ConsentDialogComposableModule.provideConsentDialogComposable. get wraps the provider of the
 * default implementation in a memoizing Lazy, so the default is built only if the module method
 * asks for it. It passes the Optional override as already resolved. The module's result is checked
 * for null before it is returned.
 */
package fr.ixvator.features.consentdialog.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.consentdialog.ui.ConsentDialogComposable;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.consentdialog.injection.ConsentDialogComposableProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentDialogComposableModule_ProvideConsentDialogComposableFactory implements Factory<ConsentDialogComposable> {
  public final ConsentDialogComposableModule module;

  // Kept unresolved: it is only read through the Lazy built in get, never called directly.
  public final Provider<ConsentDialogComposable.DefaultImpl> defaultProvider;

  public final Provider<Optional<ConsentDialogComposable>> providerProvider;

  public ConsentDialogComposableModule_ProvideConsentDialogComposableFactory(
      ConsentDialogComposableModule module, Provider<ConsentDialogComposable.DefaultImpl> defaultProvider,
      Provider<Optional<ConsentDialogComposable>> providerProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public ConsentDialogComposable get() {
    // DoubleCheck.lazy calls defaultProvider at most once per Lazy and caches the result, but a
    // new Lazy is made on every get; the Optional is resolved eagerly on each call.
    return provideConsentDialogComposable(module, DoubleCheck.lazy(defaultProvider), providerProvider.get());
  }

  public static ConsentDialogComposableModule_ProvideConsentDialogComposableFactory create(
      ConsentDialogComposableModule module,
      Provider<ConsentDialogComposable.DefaultImpl> defaultProvider,
      Provider<Optional<ConsentDialogComposable>> providerProvider) {
    return new ConsentDialogComposableModule_ProvideConsentDialogComposableFactory(module, defaultProvider, providerProvider);
  }

  // Static form for callers that already hold the module, Lazy and Optional; all three are passed
  // through unchanged.
  public static ConsentDialogComposable provideConsentDialogComposable(
      ConsentDialogComposableModule instance, Lazy<ConsentDialogComposable.DefaultImpl> defaultProvider,
      Optional<ConsentDialogComposable> provider) {
    // Throws NullPointerException if the module method returns null, because a provides method may
    // not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentDialogComposable(defaultProvider, provider));
  }
}
