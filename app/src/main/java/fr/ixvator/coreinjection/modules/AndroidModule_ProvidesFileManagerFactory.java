/*
 * Supplies the app's FileManager by taking the Application from its provider and handing it to
 * AndroidModule.INSTANCE.providesFileManager. The scope metadata marks the binding as singleton,
 * but get itself keeps no result and calls the module on each invocation.
 */
package fr.ixvator.coreinjection.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.FileManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AndroidModule_ProvidesFileManagerFactory implements Factory<FileManager> {
  public final Provider<Application> applicationProvider;

  public AndroidModule_ProvidesFileManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileManager get() {
    // The Application is fetched from the provider each time, not stored in this factory.
    return providesFileManager(applicationProvider.get());
  }

  public static AndroidModule_ProvidesFileManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidesFileManagerFactory(applicationProvider);
  }

  public static FileManager providesFileManager(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null FileManager
    // fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providesFileManager(application));
  }
}
