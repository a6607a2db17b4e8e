/*
 * Fills the single viewModelFactory field of a BottomBarManageFragment. create or the constructor
 * keeps one Provider, and each injectMembers call takes a value from it and passes it to the
 * static injectViewModelFactory, which assigns the field directly.
 */
package fr.ixvator.libraries.adviewshared.bottombar;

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
    "rawtypes"
})
public final class BottomBarManageFragment_MembersInjector implements MembersInjector<BottomBarManageFragment> {
  public final Provider<ViewModelFactory<BottomBarManageViewModel>> viewModelFactoryProvider;

  public BottomBarManageFragment_MembersInjector(
      Provider<ViewModelFactory<BottomBarManageViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BottomBarManageFragment> create(
      Provider<ViewModelFactory<BottomBarManageViewModel>> viewModelFactoryProvider) {
    return new BottomBarManageFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Every call asks the provider again, so injecting the same fragment twice replaces the field. A
  // null fragment still triggers get first, then fails with NullPointerException on the
  // assignment.
  @Override
  public void injectMembers(BottomBarManageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment.viewModelFactory")
  public static void injectViewModelFactory(BottomBarManageFragment instance,
      ViewModelFactory<BottomBarManageViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
