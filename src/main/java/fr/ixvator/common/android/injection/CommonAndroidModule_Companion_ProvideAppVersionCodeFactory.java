/*
 * Dagger factory for the app version code. get takes a Context from the provider and passes it to
 * the module companion's provideAppVersionCode, boxing the result as a Long. create builds a new
 * factory on each call.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideAppVersionCodeFactory implements Factory<Long> {
  private final Provider<Context> contextProvider;

  public CommonAndroidModule_Companion_ProvideAppVersionCodeFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Long get() {
    return provideAppVersionCode(contextProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvideAppVersionCodeFactory create(
      Provider<Context> contextProvider) {
    return new CommonAndroidModule_Companion_ProvideAppVersionCodeFactory(contextProvider);
  }

  /**
   * The primitive long return needs no null check, unlike the String factories.
   */
  public static long provideAppVersionCode(Context context) {
    return CommonAndroidModule.Companion.provideAppVersionCode(context);
  }
}
