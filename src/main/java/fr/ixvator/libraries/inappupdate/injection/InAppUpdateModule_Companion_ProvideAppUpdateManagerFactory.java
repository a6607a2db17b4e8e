/*
 * Provides a Play Core AppUpdateManager built from the Context marked by the ApplicationContext
 * qualifier. get() resolves the context and delegates to the static provideAppUpdateManager, which
 * calls the module companion and rejects a null result.
 */
package fr.ixvator.libraries.inappupdate.injection;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
  "KotlinInternalInJava",
  "cast"
})
public final class InAppUpdateModule_Companion_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  public final Provider<Context> contextProvider;

  public InAppUpdateModule_Companion_ProvideAppUpdateManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The context is fetched on every call and nothing is cached, so each get() returns whatever
    // the companion produces for that context.
    return provideAppUpdateManager(contextProvider.get());
  }

  public static InAppUpdateModule_Companion_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new InAppUpdateModule_Companion_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // injection sites never receive null from this path.
    return Preconditions.checkNotNullFromProvides(InAppUpdateModule.Companion.provideAppUpdateManager(context));
  }
}
