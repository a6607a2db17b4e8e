/*
 * Supplies the AccountLogoutComposable bound under the AccountLogoutComposableProvider qualifier
 * by delegating to AccountPortalPartFragmentModule.provideAccountLogoutComposable. Dagger calls
 * get each time it needs a value. Get hands the module a lazily created default implementation
 * together with an optional alternative, and the module decides which one to return. The static
 * provideAccountLogoutComposable lets callers use the same logic without a factory instance.
 */
package fr.ixvator.features.account.portal.part.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.account.portal.part.ui.AccountLogoutComposable;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.account.portal.part.injection.AccountLogoutComposableProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPortalPartFragmentModule_ProvideAccountLogoutComposableFactory implements Factory<AccountLogoutComposable> {
  // Module instance whose provide method makes the final choice.
  public final AccountPortalPartFragmentModule module;

  // Source of the fallback implementation, wrapped in a Lazy on each get so it is built only if
  // the module asks for it.
  public final Provider<AccountLogoutComposable.Default> defaultProvider;

  // Source of an optionally bound implementation. It may be empty when nothing else binds one.
  public final Provider<Optional<AccountLogoutComposable>> providerProvider;

  public AccountPortalPartFragmentModule_ProvideAccountLogoutComposableFactory(
      AccountPortalPartFragmentModule module,
      Provider<AccountLogoutComposable.Default> defaultProvider,
      Provider<Optional<AccountLogoutComposable>> providerProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public AccountLogoutComposable get() {
    // The Optional is resolved right away on every call, while the default waits inside the Lazy.
    // A new Lazy is made per call, so caching holds only within one provision.
    return provideAccountLogoutComposable(module, DoubleCheck.lazy(defaultProvider), providerProvider.get());
  }

  public static AccountPortalPartFragmentModule_ProvideAccountLogoutComposableFactory create(
      AccountPortalPartFragmentModule module,
      Provider<AccountLogoutComposable.Default> defaultProvider,
      Provider<Optional<AccountLogoutComposable>> providerProvider) {
    return new AccountPortalPartFragmentModule_ProvideAccountLogoutComposableFactory(module, defaultProvider, providerProvider);
  }

  public static AccountLogoutComposable provideAccountLogoutComposable(
      AccountPortalPartFragmentModule instance, Lazy<AccountLogoutComposable.Default> default_,
      Optional<AccountLogoutComposable> provider) {
    // Throws NullPointerException if the module method returns null, since the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountLogoutComposable(default_, provider));
  }
}
