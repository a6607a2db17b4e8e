/*
 * Supplies a DeeplinkListener by passing the current FragmentActivity to
 * DeeplinkModule.Companion.provideDeeplinkHandler. A null return is turned into an exception at
 * injection time, so consumers of the binding never receive null.
 */
package fr.ixvator.features.home.injection;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.home.deeplink.DeeplinkListener;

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
public final class DeeplinkModule_Companion_ProvideDeeplinkHandlerFactory implements Factory<DeeplinkListener> {
  // The activity provider is consulted on every get(), not cached, so each request resolves the
  // activity anew.
  public final Provider<FragmentActivity> activityProvider;

  public DeeplinkModule_Companion_ProvideDeeplinkHandlerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeeplinkListener get() {
    return provideDeeplinkHandler(activityProvider.get());
  }

  public static DeeplinkModule_Companion_ProvideDeeplinkHandlerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new DeeplinkModule_Companion_ProvideDeeplinkHandlerFactory(activityProvider);
  }

  public static DeeplinkListener provideDeeplinkHandler(FragmentActivity activity) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.Companion.provideDeeplinkHandler(activity));
  }
}
