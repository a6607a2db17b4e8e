/*
 * Injects the members of a ConsentDialogFragment from two providers. injectMembers first delegates
 * the Android injector field to DaggerDialogFragment's injector, then writes the view model
 * factory field. Each injectMembers call asks both providers again. Injecting the same fragment
 * twice overwrites both fields with whatever the providers then return.
 */
package fr.ixvator.features.consentdialog.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConsentDialogFragment_MembersInjector implements MembersInjector<ConsentDialogFragment> {
  /**
   * Passed to DaggerDialogFragment's injector rather than written here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<ConsentDialogViewModel>> viewModelFactoryProvider;

  public ConsentDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConsentDialogViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConsentDialogViewModel>> viewModelFactoryProvider) {
    return new ConsentDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The superclass field is set before the subclass field. If either provider throws, any field
   * not yet reached keeps its previous value.
   */
  @Override
  public void injectMembers(ConsentDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the target field by fully qualified name. The direct assignment below
   * needs viewModelFactory to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.consentdialog.ui.ConsentDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsentDialogFragment instance,
      ViewModelFactory<ConsentDialogViewModel> viewModelFactory) {
    // Plain field write with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
