/*
 * Builds MessagingNotificationRepositoryImpl objects for Dagger from a single CoroutineScope, the
 * one dependency the recorded Dispatcher qualifier can apply to. create() stores the scope
 * provider, and get() resolves it anew on each call and passes it to newInstance, so each call
 * gives a new repository.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNotificationRepositoryImpl_Factory implements Factory<MessagingNotificationRepositoryImpl> {
  public final Provider<CoroutineScope> scopeProvider;

  public MessagingNotificationRepositoryImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MessagingNotificationRepositoryImpl get() {
    // The constructor does not check its provider, so a null one fails only here, as a
    // NullPointerException on the first get().
    return newInstance(scopeProvider.get());
  }

  public static MessagingNotificationRepositoryImpl_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new MessagingNotificationRepositoryImpl_Factory(scopeProvider);
  }

  public static MessagingNotificationRepositoryImpl newInstance(CoroutineScope scope) {
    return new MessagingNotificationRepositoryImpl(scope);
  }
}
