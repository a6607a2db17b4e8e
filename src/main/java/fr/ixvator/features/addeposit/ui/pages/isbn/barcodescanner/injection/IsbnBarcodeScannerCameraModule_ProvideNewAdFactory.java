/*
 * Provides the AdDeposit for the barcode scanner activity by calling
 * IsbnBarcodeScannerCameraModule.provideNewAd with the activity. The module object is held
 * directly, while the activity comes from a provider that is resolved on each get. The
 * ActivityScope named in ScopeMetadata marks the binding as scoped to the activity, so keeping one
 * AdDeposit per activity graph is up to the component wrapping this factory, not this class.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;

import javax.inject.Provider;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.ActivityScope")
@DaggerGenerated
@QualifierMetadata
public final class IsbnBarcodeScannerCameraModule_ProvideNewAdFactory implements Factory<AdDeposit> {
  public final IsbnBarcodeScannerCameraModule module;

  public final Provider<IsbnBarcodeScannerCameraActivity> activityProvider;

  public IsbnBarcodeScannerCameraModule_ProvideNewAdFactory(
      IsbnBarcodeScannerCameraModule module,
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
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing AdDeposit fails here rather than in the helpers and use cases that later take one.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAd(activity));
  }
}
