/*
 * Gives DallaTraSplitProcessPseudoSelectionFragment a web-view navigator and its view-model
 * factory, both taken from providers kept since construction. injectMembers resolves each provider
 * once per call and hands the value to the matching static setter. A caller may also invoke either
 * setter on its own.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPseudoSelectionViewModel;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaTraSplitProcessPseudoSelectionFragment_MembersInjector implements MembersInjector<DallaTraSplitProcessPseudoSelectionFragment> {
  // Provider for the navigator, whose result is assigned first during injection.
  private final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  private final Provider<DallaTraSplitProcessPseudoSelectionViewModel.Factory> viewModelFactoryProvider;

  public DallaTraSplitProcessPseudoSelectionFragment_MembersInjector(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<DallaTraSplitProcessPseudoSelectionViewModel.Factory> viewModelFactoryProvider) {
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Has the same effect as the constructor, but is typed as MembersInjector, so callers see only
  // injectMembers.
  public static MembersInjector<DallaTraSplitProcessPseudoSelectionFragment> create(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<DallaTraSplitProcessPseudoSelectionViewModel.Factory> viewModelFactoryProvider) {
    return new DallaTraSplitProcessPseudoSelectionFragment_MembersInjector(progressWebViewNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DallaTraSplitProcessPseudoSelectionFragment instance) {
    // The navigator is set before the factory, so an exception from this first provider leaves
    // both fields as they were.
    injectProgressWebViewNavigator(instance, progressWebViewNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPseudoSelectionFragment.progressWebViewNavigator")
  public static void injectProgressWebViewNavigator(
      DallaTraSplitProcessPseudoSelectionFragment instance,
      ProgressWebViewNavigator progressWebViewNavigator) {
    // No null check is made; a null result from the provider is stored as is.
    instance.progressWebViewNavigator = progressWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPseudoSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(
      DallaTraSplitProcessPseudoSelectionFragment instance,
      DallaTraSplitProcessPseudoSelectionViewModel.Factory viewModelFactory) {
    // A plain field assignment that replaces any earlier factory on the same fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
