/*
 * Fills the viewModelFactory field of an AdVariantsFragment. injectMembers resolves a
 * ViewModelFactory<AdVariantsViewModel> from the Provider and writes it through
 * injectViewModelFactory. Until that runs, the fragment's field is unset, so injection must happen
 * before the fragment reads its view model factory.
 */
package fr.ixvator.libraries.advariants.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsFragment_MembersInjector implements MembersInjector<AdVariantsFragment> {
  // A fresh value is requested from this Provider each time a fragment is injected.
  private final Provider<ViewModelFactory<AdVariantsViewModel>> viewModelFactoryProvider;

  public AdVariantsFragment_MembersInjector(
      Provider<ViewModelFactory<AdVariantsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdVariantsFragment> create(
      Provider<ViewModelFactory<AdVariantsViewModel>> viewModelFactoryProvider) {
    return new AdVariantsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdVariantsFragment instance) {
    // Each fragment instance gets its own Provider call, so whether fragments share a factory
    // depends on that Provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.advariants.presentation.AdVariantsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdVariantsFragment instance,
      ViewModelFactory<AdVariantsViewModel> viewModelFactory) {
    // This is a direct field write, so the field must be accessible from this package; the
    // InjectedFieldSignature annotation names exactly which field is set.
    instance.viewModelFactory = viewModelFactory;
  }
}
