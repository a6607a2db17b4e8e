/*
 * Supplies the activity class that the splash screen module's companion returns, under the
 * ActivityWithoutCommercialPushes qualifier. Every call to create() returns the same stateless
 * factory instance, and each get() asks the companion again for the class.
 */
package fr.ixvator.features.splashscreen.ui.activities;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class SplashScreenModule_Companion_ProvideNoPushActivityFactory implements Factory<KClass<? extends Activity>> {
  @Override
  public KClass<? extends Activity> get() {
    return provideNoPushActivity();
  }

  public static SplashScreenModule_Companion_ProvideNoPushActivityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the companion, and checkNotNullFromProvides throws if the companion returns null,
   * so no consumer receives a null class.
   */
  public static KClass<? extends Activity> provideNoPushActivity() {
    return Preconditions.checkNotNullFromProvides(SplashScreenModule.Companion.provideNoPushActivity());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when this class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final SplashScreenModule_Companion_ProvideNoPushActivityFactory INSTANCE = new SplashScreenModule_Companion_ProvideNoPushActivityFactory();
  }
}
