/*
 * Supplies FirebaseMessaging by calling provideFirebaseMessaging on the
 * UpdateNotificationPreferenceUseCaseModule instance held since construction. get and the static
 * provideFirebaseMessaging both go through the same null check, so a module that returns null
 * fails at lookup rather than later.
 */
package fr.ixvator.usecases.updatenotificationpreference.injection;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateNotificationPreferenceUseCaseModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final UpdateNotificationPreferenceUseCaseModule module;

  public UpdateNotificationPreferenceUseCaseModule_ProvideFirebaseMessagingFactory(
      UpdateNotificationPreferenceUseCaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static UpdateNotificationPreferenceUseCaseModule_ProvideFirebaseMessagingFactory create(
      UpdateNotificationPreferenceUseCaseModule module) {
    return new UpdateNotificationPreferenceUseCaseModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(
      UpdateNotificationPreferenceUseCaseModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
