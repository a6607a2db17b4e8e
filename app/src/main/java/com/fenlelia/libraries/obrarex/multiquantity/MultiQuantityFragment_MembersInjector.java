/*
 * Writes a ViewModelFactory for SharedMultiQuantityViewModel into the viewModelFactory field of a
 * MultiQuantityFragment. The field is set only when injectMembers runs, so fragment code that
 * reads it must run after injection. The static helper lets callers set the field without going
 * through the provider.
 */
package com.fenlelia.libraries.obrarex.multiquantity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultiQuantityFragment_MembersInjector implements MembersInjector<MultiQuantityFragment> {
  public final Provider<ViewModelFactory<SharedMultiQuantityViewModel>> viewModelFactoryProvider;

  public MultiQuantityFragment_MembersInjector(
      Provider<ViewModelFactory<SharedMultiQuantityViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultiQuantityFragment> create(
      Provider<ViewModelFactory<SharedMultiQuantityViewModel>> viewModelFactoryProvider) {
    return new MultiQuantityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiQuantityFragment instance) {
    // The provider is queried at injection time, so each fragment gets whatever factory the
    // provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes, and that field must stay
   * non-private for the direct assignment below to compile from this class.
   */
  @InjectedFieldSignature("com.fenlelia.libraries.obrarex.multiquantity.MultiQuantityFragment.viewModelFactory")
  public static void injectViewModelFactory(MultiQuantityFragment instance,
      ViewModelFactory<SharedMultiQuantityViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
