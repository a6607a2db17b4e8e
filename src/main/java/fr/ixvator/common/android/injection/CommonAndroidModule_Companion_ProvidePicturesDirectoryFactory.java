/*
 * Provides the File bound as the pictures directory, computed by the module companion from the
 * application Context. `get` resolves the Context on every call and forwards it to the static
 * helper, so each request asks the companion for the directory again.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.common.android.injection.PicturesDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvidePicturesDirectoryFactory implements Factory<File> {
  public final Provider<Context> contextProvider;

  public CommonAndroidModule_Companion_ProvidePicturesDirectoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providePicturesDirectory(contextProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvidePicturesDirectoryFactory create(
      Provider<Context> contextProvider) {
    return new CommonAndroidModule_Companion_ProvidePicturesDirectoryFactory(contextProvider);
  }

  public static File providePicturesDirectory(Context context) {
    // Unlike the other providers here, the result is returned without a null check, so a null File
    // from the companion reaches the caller unchanged.
    return CommonAndroidModule.Companion.providePicturesDirectory(context);
  }
}
