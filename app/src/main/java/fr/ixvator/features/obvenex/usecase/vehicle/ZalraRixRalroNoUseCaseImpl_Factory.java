/*
 * Builds ZalraRixRalroNoUseCaseImpl for Dagger from two wallet use cases and a Boolean flag.
 * create stores three providers. get resolves them in order, and newInstance passes them to the
 * constructor, unboxing the flag to a primitive boolean on the way.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;

import javax.inject.Provider;

/**
 * The metadata records the UserIsPart qualifier, so one of the three injected bindings is looked
 * up under that qualifier rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class ZalraRixRalroNoUseCaseImpl_Factory implements Factory<ZalraRixRalroNoUseCaseImpl> {
  public final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  public final Provider<CreateWalletAsyncUseCase> createWalletAsyncUseCaseProvider;

  /**
   * The type is boxed here but primitive in newInstance, so a null from this provider makes the
   * unboxing in get throw a NullPointerException.
   */
  public final Provider<Boolean> isUserPartProvider;

  public ZalraRixRalroNoUseCaseImpl_Factory(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<CreateWalletAsyncUseCase> createWalletAsyncUseCaseProvider,
      Provider<Boolean> isUserPartProvider) {
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
    this.createWalletAsyncUseCaseProvider = createWalletAsyncUseCaseProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public ZalraRixRalroNoUseCaseImpl get() {
    // The flag is read on each get, so an object built later receives whatever value the provider
    // gives at that time.
    return newInstance(hasWalletUseCaseProvider.get(), createWalletAsyncUseCaseProvider.get(), isUserPartProvider.get());
  }

  public static ZalraRixRalroNoUseCaseImpl_Factory create(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<CreateWalletAsyncUseCase> createWalletAsyncUseCaseProvider,
      Provider<Boolean> isUserPartProvider) {
    return new ZalraRixRalroNoUseCaseImpl_Factory(hasWalletUseCaseProvider, createWalletAsyncUseCaseProvider, isUserPartProvider);
  }

  public static ZalraRixRalroNoUseCaseImpl newInstance(
      HasWalletUseCase hasWalletUseCase, CreateWalletAsyncUseCase createWalletAsyncUseCase,
      boolean isUserPart) {
    return new ZalraRixRalroNoUseCaseImpl(hasWalletUseCase, createWalletAsyncUseCase, isUserPart);
  }
}
