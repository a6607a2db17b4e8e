/*
 * Dagger factory for the app version name. get takes a Context from the provider and passes it to
 * the module companion's provideAppVersionName. create builds a new factory on each call.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideAppVersionNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonAndroidModule_Companion_ProvideAppVersionNameFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersionName(contextProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvideAppVersionNameFactory create(
      Provider<Context> contextProvider) {
    return new CommonAndroidModule_Companion_ProvideAppVersionNameFactory(contextProvider);
  }

  public static String provideAppVersionName(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so the injected version name is
    // never null.
    return Preconditions.checkNotNullFromProvides(CommonAndroidModule.Companion.provideAppVersionName(context));
  }
}
