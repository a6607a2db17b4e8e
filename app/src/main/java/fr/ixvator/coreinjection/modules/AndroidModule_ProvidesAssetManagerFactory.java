/*
 * Supplies the app's AssetManager by taking the Application from its provider and handing it to
 * AndroidModule.INSTANCE.providesAssetManager. The scope metadata marks the binding as singleton,
 * but get itself keeps no result and calls the module on each invocation.
 */
package fr.ixvator.coreinjection.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.AssetManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AndroidModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  public final Provider<Application> applicationProvider;

  public AndroidModule_ProvidesAssetManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    // The Application is fetched from the provider each time, not stored in this factory.
    return providesAssetManager(applicationProvider.get());
  }

  public static AndroidModule_ProvidesAssetManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidesAssetManagerFactory(applicationProvider);
  }

  public static AssetManager providesAssetManager(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AssetManager
    // fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providesAssetManager(application));
  }
}
