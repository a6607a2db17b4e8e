/*
 * Supplies the AdDeposit for the ISBN barcode scanner camera activity by delegating to the
 * module's provideNewAd method with the current activity. Unlike the plain constructor factories,
 * it stores the module instance itself alongside an activity provider, so state held by the module
 * can shape the result. The scope metadata names an activity scope, so the component may keep one
 * AdDeposit per scope instance instead of calling get afresh each time.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity;
import fr.ixvator.libraries.dalrotix.core.AdDeposit;

import javax.inject.Provider;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsbnBarcodeScannerCameraModule_ProvideNewAdFactory implements Factory<AdDeposit> {
  public final IsbnBarcodeScannerCameraModule module;

  public final Provider<IsbnBarcodeScannerCameraActivity> activityProvider;

  public IsbnBarcodeScannerCameraModule_ProvideNewAdFactory(IsbnBarcodeScannerCameraModule module,
      Provider<IsbnBarcodeScannerCameraActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AdDeposit get() {
    return provideNewAd(module, activityProvider.get());
  }

  public static IsbnBarcodeScannerCameraModule_ProvideNewAdFactory create(
      IsbnBarcodeScannerCameraModule module,
      Provider<IsbnBarcodeScannerCameraActivity> activityProvider) {
    return new IsbnBarcodeScannerCameraModule_ProvideNewAdFactory(module, activityProvider);
  }

  public static AdDeposit provideNewAd(IsbnBarcodeScannerCameraModule instance,
      IsbnBarcodeScannerCameraActivity activity) {
    // The module method must not return null; a null result is rejected here rather than handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAd(activity));
  }
}
