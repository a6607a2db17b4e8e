/*
 * Builds NotificationMessageFormatter from the application Context and a String injected under a
 * @Named qualifier. The Reusable scope recorded in the annotation lets the component reuse an
 * instance when it chooses to, but this factory itself constructs a new formatter on every get().
 */
package fr.ixvator.libraries.messagingnotification.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
public final class NotificationMessageFormatter_Factory implements Factory<NotificationMessageFormatter> {
  public final Provider<Context> contextProvider;

  // The username comes from a String binding that must carry the matching @Named qualifier; an
  // unqualified String binding does not satisfy this dependency.
  public final Provider<String> usernameProvider;

  public NotificationMessageFormatter_Factory(Provider<Context> contextProvider,
      Provider<String> usernameProvider) {
    this.contextProvider = contextProvider;
    this.usernameProvider = usernameProvider;
  }

  @Override
  public NotificationMessageFormatter get() {
    return newInstance(contextProvider.get(), usernameProvider.get());
  }

  public static NotificationMessageFormatter_Factory create(Provider<Context> contextProvider,
      Provider<String> usernameProvider) {
    return new NotificationMessageFormatter_Factory(contextProvider, usernameProvider);
  }

  public static NotificationMessageFormatter newInstance(Context context, String username) {
    return new NotificationMessageFormatter(context, username);
  }
}
