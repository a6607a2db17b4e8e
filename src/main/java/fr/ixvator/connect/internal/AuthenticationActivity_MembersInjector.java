/*
 * Fills the browserIntentBuilderFactory field of an AuthenticationActivity. The injector keeps the
 * Provider it was built with, and on injectMembers it stores that Provider itself in the activity
 * instead of a resolved value. The activity therefore gets a BrowserIntentBuilder.Factory only
 * when it calls get on the field.
 */
package fr.ixvator.connect.internal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.connect.internal.utils.BrowserIntentBuilder;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  public final Provider<BrowserIntentBuilder.Factory> browserIntentBuilderFactoryProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<BrowserIntentBuilder.Factory> browserIntentBuilderFactoryProvider) {
    this.browserIntentBuilderFactoryProvider = browserIntentBuilderFactoryProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<BrowserIntentBuilder.Factory> browserIntentBuilderFactoryProvider) {
    return new AuthenticationActivity_MembersInjector(browserIntentBuilderFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // The activity must already be constructed; this only assigns a field and does nothing else to
    // the instance.
    injectBrowserIntentBuilderFactory(instance, browserIntentBuilderFactoryProvider);
  }

  @InjectedFieldSignature("fr.ixvator.connect.internal.AuthenticationActivity.browserIntentBuilderFactory")
  public static void injectBrowserIntentBuilderFactory(AuthenticationActivity instance,
      Provider<BrowserIntentBuilder.Factory> browserIntentBuilderFactory) {
    // The field receives the Provider, not its product, so each get on it may yield a new or a
    // shared Factory depending on how that binding is scoped.
    instance.browserIntentBuilderFactory = browserIntentBuilderFactory;
  }
}
