/*
 * Supplies the FirebaseCrashlytics object returned by CrashlyticsModule's static INSTANCE, so
 * there is no module or other dependency to store. The factory is one shared instance from
 * create(), and each get() forwards to the module and rejects null.
 */
package fr.ixvator.injection.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrashlyticsModule_ProvidesCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return providesCrashlytics();
  }

  public static CrashlyticsModule_ProvidesCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics providesCrashlytics() {
    return Preconditions.checkNotNullFromProvides(CrashlyticsModule.INSTANCE.providesCrashlytics());
  }

  public static final class InstanceHolder {
    /**
     * Created when create() first touches this holder class. The JVM initialises a class only
     * once, so there is never a second factory.
     */
    public static final CrashlyticsModule_ProvidesCrashlyticsFactory INSTANCE = new CrashlyticsModule_ProvidesCrashlyticsFactory();
  }
}
