/*
 * Dagger factory for the SDK API version. It needs no dependencies, so create returns one shared
 * instance instead of a new factory.
 */
package fr.ixvator.common.android.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideSdkApiVersionFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideSdkApiVersion();
  }

  public static CommonAndroidModule_Companion_ProvideSdkApiVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideSdkApiVersion() {
    return CommonAndroidModule.Companion.provideSdkApiVersion();
  }

  /**
   * The holder's field is initialized once, when the holder class is first used, so every create
   * call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final CommonAndroidModule_Companion_ProvideSdkApiVersionFactory INSTANCE = new CommonAndroidModule_Companion_ProvideSdkApiVersionFactory();
  }
}
