/*
 * Fills the two injected fields of the suggestions fragment, its list adapter and its view model
 * factory, from providers held since construction. injectMembers resolves each provider once per
 * call and passes the result to a public static setter for that field.
 */
package fr.ixvator.features.searchsuggestions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestionsFragmentOld_MembersInjector implements MembersInjector<SuggestionsFragmentOld> {
  /**
   * Both providers are stored unresolved, and nothing is created until injectMembers runs.
   */
  public final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  public final Provider<SuggestionsViewModel.SuggestionsViewModelFactory> viewModelFactoryProvider;

  public SuggestionsFragmentOld_MembersInjector(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<SuggestionsViewModel.SuggestionsViewModelFactory> viewModelFactoryProvider) {
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuggestionsFragmentOld> create(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<SuggestionsViewModel.SuggestionsViewModelFactory> viewModelFactoryProvider) {
    return new SuggestionsFragmentOld_MembersInjector(suggestionsAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestionsFragmentOld instance) {
    // The adapter is set before the factory, but each setter only assigns a field, so neither
    // depends on the other having run.
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.searchsuggestions.SuggestionsFragmentOld.suggestionsAdapter")
  public static void injectSuggestionsAdapter(SuggestionsFragmentOld instance,
      SuggestionsAdapter suggestionsAdapter) {
    // A plain field write with no null check, so whatever the provider returns, null included,
    // lands on the fragment.
    instance.suggestionsAdapter = suggestionsAdapter;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchsuggestions.SuggestionsFragmentOld.viewModelFactory")
  public static void injectViewModelFactory(SuggestionsFragmentOld instance,
      SuggestionsViewModel.SuggestionsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
