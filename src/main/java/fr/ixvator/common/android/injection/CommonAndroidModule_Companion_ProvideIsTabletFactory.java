/*
 * Dagger factory reporting whether the device counts as a tablet. get takes a Context from the
 * provider and passes it to the module companion's provideIsTablet. create builds a new factory on
 * each call.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideIsTabletFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public CommonAndroidModule_Companion_ProvideIsTabletFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideIsTablet(contextProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvideIsTabletFactory create(
      Provider<Context> contextProvider) {
    return new CommonAndroidModule_Companion_ProvideIsTabletFactory(contextProvider);
  }

  /**
   * Returns a primitive boolean, which get boxes, so no null check is applied.
   */
  public static boolean provideIsTablet(Context context) {
    return CommonAndroidModule.Companion.provideIsTablet(context);
  }
}
