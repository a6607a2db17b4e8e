/*
 * Supplies a WorkManager DelegatingWorkerFactory by resolving five worker factories (escrow,
 * search-request database, RalraLor, send-message and messaging-device) and passing them to
 * AppModule's provideDelegatingWorkerFactory. The constructor only stores providers, so none of
 * the worker factories is created until get() runs. Each get() resolves all five again and calls
 * the module once. A null result from the module raises NullPointerException.
 */
package fr.ixvator.injection.module;

import androidx.work.DelegatingWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.ralralor.RalraLorWorkerFactory;
import fr.ixvator.libraries.messaging.workers.MessagingDeviceWorkerFactory;
import fr.ixvator.repositories.escrow.work.factory.EscrowWorkerFactory;
import fr.ixvator.repositories.messaging.workers.SendMessageWorkerFactory;
import fr.ixvator.repositories.searchrequestmodelrepository.work.factory.SearchRequestDatabaseWorkerFactory;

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
public final class AppModule_ProvideDelegatingWorkerFactoryFactory implements Factory<DelegatingWorkerFactory> {
  // The module whose method assembles the result; it is not checked for null here.
  public final AppModule module;

  // Each dependency is kept as a Provider, so building this factory does not force creation of the
  // worker factories or of anything they depend on.
  public final Provider<EscrowWorkerFactory> escrowWorkManagerFactoryProvider;

  public final Provider<SearchRequestDatabaseWorkerFactory> searchRequestDatabaseWorkerFactoryProvider;

  public final Provider<RalraLorWorkerFactory> ralraLorWorkerFactoryProvider;

  public final Provider<SendMessageWorkerFactory> sendMessageWorkerFactoryProvider;

  public final Provider<MessagingDeviceWorkerFactory> messagingDeviceWorkerFactoryProvider;

  public AppModule_ProvideDelegatingWorkerFactoryFactory(AppModule module,
      Provider<EscrowWorkerFactory> escrowWorkManagerFactoryProvider,
      Provider<SearchRequestDatabaseWorkerFactory> searchRequestDatabaseWorkerFactoryProvider,
      Provider<RalraLorWorkerFactory> ralraLorWorkerFactoryProvider,
      Provider<SendMessageWorkerFactory> sendMessageWorkerFactoryProvider,
      Provider<MessagingDeviceWorkerFactory> messagingDeviceWorkerFactoryProvider) {
    this.module = module;
    this.escrowWorkManagerFactoryProvider = escrowWorkManagerFactoryProvider;
    this.searchRequestDatabaseWorkerFactoryProvider = searchRequestDatabaseWorkerFactoryProvider;
    this.ralraLorWorkerFactoryProvider = ralraLorWorkerFactoryProvider;
    this.sendMessageWorkerFactoryProvider = sendMessageWorkerFactoryProvider;
    this.messagingDeviceWorkerFactoryProvider = messagingDeviceWorkerFactoryProvider;
  }

  @Override
  public DelegatingWorkerFactory get() {
    // The five providers are called left to right in this argument list; if any of them throws,
    // the module is never called and nothing is returned.
    return provideDelegatingWorkerFactory(module, escrowWorkManagerFactoryProvider.get(), searchRequestDatabaseWorkerFactoryProvider.get(), ralraLorWorkerFactoryProvider.get(), sendMessageWorkerFactoryProvider.get(), messagingDeviceWorkerFactoryProvider.get());
  }

  public static AppModule_ProvideDelegatingWorkerFactoryFactory create(AppModule module,
      Provider<EscrowWorkerFactory> escrowWorkManagerFactoryProvider,
      Provider<SearchRequestDatabaseWorkerFactory> searchRequestDatabaseWorkerFactoryProvider,
      Provider<RalraLorWorkerFactory> ralraLorWorkerFactoryProvider,
      Provider<SendMessageWorkerFactory> sendMessageWorkerFactoryProvider,
      Provider<MessagingDeviceWorkerFactory> messagingDeviceWorkerFactoryProvider) {
    return new AppModule_ProvideDelegatingWorkerFactoryFactory(module, escrowWorkManagerFactoryProvider, searchRequestDatabaseWorkerFactoryProvider, ralraLorWorkerFactoryProvider, sendMessageWorkerFactoryProvider, messagingDeviceWorkerFactoryProvider);
  }

  // Static form for callers that already hold the five instances. Parameters reach the module in
  // the same order get() supplies them, so a new dependency has to be added consistently to the
  // fields, the constructor, create() and both calls.
  public static DelegatingWorkerFactory provideDelegatingWorkerFactory(AppModule module,
      EscrowWorkerFactory escrowWorkManagerFactory,
      SearchRequestDatabaseWorkerFactory searchRequestDatabaseWorkerFactory,
      RalraLorWorkerFactory ralraLorWorkerFactory,
      SendMessageWorkerFactory sendMessageWorkerFactory,
      MessagingDeviceWorkerFactory messagingDeviceWorkerFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDelegatingWorkerFactory(escrowWorkManagerFactory, searchRequestDatabaseWorkerFactory, ralraLorWorkerFactory, sendMessageWorkerFactory, messagingDeviceWorkerFactory));
  }
}
