/*
 * Creates MessagingAttachmentProvider objects from the application Context, as the
 * ApplicationContext qualifier in the metadata marks. The Context Provider stays unresolved until
 * get, which resolves it and passes it to newInstance. create and the constructor differ only in
 * how they are called.
 */
package fr.ixvator.features.messagingconversation.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingAttachmentProvider_Factory implements Factory<MessagingAttachmentProvider> {
  public final Provider<Context> applicationContextProvider;

  public MessagingAttachmentProvider_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MessagingAttachmentProvider get() {
    return newInstance(applicationContextProvider.get());
  }

  public static MessagingAttachmentProvider_Factory create(
      Provider<Context> applicationContextProvider) {
    return new MessagingAttachmentProvider_Factory(applicationContextProvider);
  }

  // Takes a ready Context instead of a Provider, so an object can be built directly without going
  // through get.
  public static MessagingAttachmentProvider newInstance(Context applicationContext) {
    return new MessagingAttachmentProvider(applicationContext);
  }
}
