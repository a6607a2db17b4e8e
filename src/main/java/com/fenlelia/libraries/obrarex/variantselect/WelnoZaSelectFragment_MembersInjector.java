/*
 * Fills two fields of a WelnoZaSelectFragment: its view model factory and a
 * DispatchingAndroidInjector over Object. The injector keeps one provider per field. injectMembers
 * takes a value from each provider and hands it to the matching static setter, the view model
 * factory first and then the injector. Either static setter can also be called alone with a ready
 * value.
 */
package com.fenlelia.libraries.obrarex.variantselect;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class WelnoZaSelectFragment_MembersInjector implements MembersInjector<WelnoZaSelectFragment> {
  public final Provider<ViewModelFactory<WelnoZaSelectViewModel>> viewModelFactoryProvider;

  // Typed over Object to match the fragment's injector field; resolved only when injectMembers
  // runs.
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public WelnoZaSelectFragment_MembersInjector(
      Provider<ViewModelFactory<WelnoZaSelectViewModel>> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<WelnoZaSelectFragment> create(
      Provider<ViewModelFactory<WelnoZaSelectViewModel>> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new WelnoZaSelectFragment_MembersInjector(viewModelFactoryProvider, injectorProvider);
  }

  @Override
  public void injectMembers(WelnoZaSelectFragment instance) {
    // The two setters write separate fields, so their order matters only if a provider's get has
    // side effects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(WelnoZaSelectFragment instance,
      ViewModelFactory<WelnoZaSelectViewModel> viewModelFactory) {
    // Direct field write with no null check; a null factory is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectFragment.injector")
  public static void injectInjector(WelnoZaSelectFragment instance,
      DispatchingAndroidInjector<Object> injector) {
    // Same direct write for the injector field; a null injector is stored unchanged.
    instance.injector = injector;
  }
}
