/*
 * Exposes the module companion's provideUserNameString as a Dagger factory for a Named String that
 * depends on the application Context. get() fetches the Context and delegates to the static
 * provideUserNameString, which guards against a null result.
 */
package fr.ixvator.libraries.messagingnotification.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets Dagger cache and share the string, without the strict single-instance rule
 * of Singleton.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class MessagingNotificationModule_Companion_ProvideUserNameStringFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public MessagingNotificationModule_Companion_ProvideUserNameStringFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserNameString(contextProvider.get());
  }

  public static MessagingNotificationModule_Companion_ProvideUserNameStringFactory create(
      Provider<Context> contextProvider) {
    return new MessagingNotificationModule_Companion_ProvideUserNameStringFactory(contextProvider);
  }

  public static String provideUserNameString(Context context) {
    // If the companion method returns null, this throws with Dagger's non-null provides message
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(MessagingNotificationModule.Companion.provideUserNameString(context));
  }
}
