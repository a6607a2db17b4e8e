/*
 * Builds the MessagingNotificationRegistrationRepository binding from two implementations, the
 * current one and the old one. It hands both to the module companion, which returns the instance
 * exposed under the domain interface. Dagger calls create() with the two providers and later calls
 * get(). The static method lets the same wiring be done by hand. ScopeMetadata is empty, so this
 * binding is unscoped here and every get() reruns the module method.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingNotificationRegistrationRepository;
import fr.ixvator.repositories.messaging.MessagingNotificationRegistrationRepositoryImpl;
import fr.ixvator.repositories.messaging.MessagingNotificationRegistrationRepositoryImplOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationRegistrationRepositoryModule_Companion_ProvideMessagingRegistrationRepository$MessagingRepository_ixvatorReleaseFactory implements Factory<MessagingNotificationRegistrationRepository> {
  /**
   * Supplies the current implementation. Like oldImplProvider, it is queried again on every get().
   */
  public final Provider<MessagingNotificationRegistrationRepositoryImpl> implProvider;

  public final Provider<MessagingNotificationRegistrationRepositoryImplOld> oldImplProvider;

  public MessagingNotificationRegistrationRepositoryModule_Companion_ProvideMessagingRegistrationRepository$MessagingRepository_ixvatorReleaseFactory(
      Provider<MessagingNotificationRegistrationRepositoryImpl> implProvider,
      Provider<MessagingNotificationRegistrationRepositoryImplOld> oldImplProvider) {
    this.implProvider = implProvider;
    this.oldImplProvider = oldImplProvider;
  }

  @Override
  public MessagingNotificationRegistrationRepository get() {
    // Both providers are called before the module method runs. Both implementations, and anything
    // they depend on, are therefore built or fetched on every get(), even when the module returns
    // only one of them.
    return provideMessagingRegistrationRepository$MessagingRepository_ixvatorRelease(implProvider.get(), oldImplProvider.get());
  }

  public static MessagingNotificationRegistrationRepositoryModule_Companion_ProvideMessagingRegistrationRepository$MessagingRepository_ixvatorReleaseFactory create(
      Provider<MessagingNotificationRegistrationRepositoryImpl> implProvider,
      Provider<MessagingNotificationRegistrationRepositoryImplOld> oldImplProvider) {
    return new MessagingNotificationRegistrationRepositoryModule_Companion_ProvideMessagingRegistrationRepository$MessagingRepository_ixvatorReleaseFactory(implProvider, oldImplProvider);
  }

  public static MessagingNotificationRegistrationRepository provideMessagingRegistrationRepository$MessagingRepository_ixvatorRelease(
      MessagingNotificationRegistrationRepositoryImpl impl,
      MessagingNotificationRegistrationRepositoryImplOld oldImpl) {
    // A null result from the module becomes a NullPointerException here instead of being passed on
    // as the repository.
    return Preconditions.checkNotNullFromProvides(MessagingNotificationRegistrationRepositoryModule.Companion.provideMessagingRegistrationRepository$MessagingRepository_ixvatorRelease(impl, oldImpl));
  }
}
