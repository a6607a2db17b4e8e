/*
 * Fills the viewModelFactory field of an AdVariantsFragment with a value taken from the provider
 * held at construction. A caller gets the injector from create or the constructor, then calls
 * injectMembers for each fragment. injectMembers calls get on the provider each time and hands the
 * result to the static injectViewModelFactory, which can also be called on its own with a ready
 * factory.
 */
package com.fenlelia.libraries.obrarex.variants;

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
  // Read only inside injectMembers, so nothing is resolved until a fragment is injected.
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
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.fenlelia.libraries.obrarex.variants.AdVariantsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdVariantsFragment instance,
      ViewModelFactory<AdVariantsViewModel> viewModelFactory) {
    // Writes the field directly with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
