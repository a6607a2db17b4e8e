/*
 * Dagger factory for the app package name. get takes a Context from the injected provider and
 * passes it to the module companion's provideAppPackageName. create builds a new factory on each
 * call.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideAppPackageNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonAndroidModule_Companion_ProvideAppPackageNameFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppPackageName(contextProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvideAppPackageNameFactory create(
      Provider<Context> contextProvider) {
    return new CommonAndroidModule_Companion_ProvideAppPackageNameFactory(contextProvider);
  }

  public static String provideAppPackageName(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null package name.
    return Preconditions.checkNotNullFromProvides(CommonAndroidModule.Companion.provideAppPackageName(context));
  }
}
