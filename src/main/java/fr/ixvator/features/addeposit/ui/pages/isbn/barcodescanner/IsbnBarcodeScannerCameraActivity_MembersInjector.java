/*
 * Fills the two injected fields of IsbnBarcodeScannerCameraActivity: injector, a
 * DispatchingAndroidInjector, and viewModelFactory, the Factory nested in
 * IsbnBarcodeScannerViewModel. injectMembers resolves both providers and writes each value through
 * its own static setter, and code that needs to set only one field can call that setter alone.
 * Android creates the activity rather than the injector, so injectMembers must run on the existing
 * instance before the activity reads either field.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IsbnBarcodeScannerCameraActivity_MembersInjector implements MembersInjector<IsbnBarcodeScannerCameraActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<IsbnBarcodeScannerViewModel.Factory> viewModelFactoryProvider;

  public IsbnBarcodeScannerCameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<IsbnBarcodeScannerViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IsbnBarcodeScannerCameraActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<IsbnBarcodeScannerViewModel.Factory> viewModelFactoryProvider) {
    return new IsbnBarcodeScannerCameraActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IsbnBarcodeScannerCameraActivity instance) {
    // The two setters do not depend on each other, so this order only decides which provider is
    // asked first.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment below needs
   * that field to keep this name and stay visible outside the class, meaning it cannot be private.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity.injector")
  public static void injectInjector(IsbnBarcodeScannerCameraActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity.viewModelFactory")
  public static void injectViewModelFactory(IsbnBarcodeScannerCameraActivity instance,
      IsbnBarcodeScannerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
