/*
 * Builds P2PEnableMessagesAccessViewModel.Factory objects from an EnableMessagesAccessUseCase
 * provider. get resolves the use case and hands it to newInstance, which calls the Factory
 * constructor, while create wraps a provider in this class. Nothing is cached, so each get makes a
 * new Factory and queries the provider again.
 */
package fr.ixvator.features.p2penablemessagesaccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pdeal.EnableMessagesAccessUseCase;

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
public final class P2PEnableMessagesAccessViewModel_Factory_Factory implements Factory<P2PEnableMessagesAccessViewModel.Factory> {
  // Stored unresolved; it is read only inside get.
  private final Provider<EnableMessagesAccessUseCase> enableMessagesAccessUseCaseProvider;

  public P2PEnableMessagesAccessViewModel_Factory_Factory(
      Provider<EnableMessagesAccessUseCase> enableMessagesAccessUseCaseProvider) {
    this.enableMessagesAccessUseCaseProvider = enableMessagesAccessUseCaseProvider;
  }

  @Override
  public P2PEnableMessagesAccessViewModel.Factory get() {
    // Resolving here means building this class never creates a use case until a Factory is
    // requested.
    return newInstance(enableMessagesAccessUseCaseProvider.get());
  }

  public static P2PEnableMessagesAccessViewModel_Factory_Factory create(
      Provider<EnableMessagesAccessUseCase> enableMessagesAccessUseCaseProvider) {
    return new P2PEnableMessagesAccessViewModel_Factory_Factory(enableMessagesAccessUseCaseProvider);
  }

  // Static so callers that already hold a use case can build a Factory without any provider.
  public static P2PEnableMessagesAccessViewModel.Factory newInstance(
      EnableMessagesAccessUseCase enableMessagesAccessUseCase) {
    return new P2PEnableMessagesAccessViewModel.Factory(enableMessagesAccessUseCase);
  }
}
