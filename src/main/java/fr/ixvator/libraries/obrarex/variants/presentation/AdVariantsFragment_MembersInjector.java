/*
 * Fills the viewModelFactory field of an AdVariantsFragment that already exists, rather than
 * constructing the fragment. injectMembers resolves the ViewModelFactory from the stored provider
 * and passes it to injectViewModelFactory, which assigns the field directly. The field must
 * therefore stay non-final and visible from this package.
 */
package fr.ixvator.libraries.obrarex.variants.presentation;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdVariantsFragment_MembersInjector implements MembersInjector<AdVariantsFragment> {
  public final Provider<ViewModelFactory<AdVariantsViewModel>> viewModelFactoryProvider;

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
    // The provider is resolved on each call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.obrarex.variants.presentation.AdVariantsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdVariantsFragment instance,
      ViewModelFactory<AdVariantsViewModel> viewModelFactory) {
    // The value is stored as given with no null check, so a null factory passed by a direct caller
    // ends up in the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
