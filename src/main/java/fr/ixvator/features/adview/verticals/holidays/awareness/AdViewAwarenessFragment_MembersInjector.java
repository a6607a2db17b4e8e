/*
 * Sets the view-model factory on an AdViewAwarenessFragment. injectMembers asks the held Provider
 * for a ViewModelFactory and passes it to the static injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field. The injector itself comes from create or the constructor, and
 * until injectMembers runs the fragment's field keeps whatever value it had before.
 */
package fr.ixvator.features.adview.verticals.holidays.awareness;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewAwarenessFragment_MembersInjector implements MembersInjector<AdViewAwarenessFragment> {
  public final Provider<ViewModelFactory<AdViewAwarenessViewModel>> viewModelFactoryProvider;

  public AdViewAwarenessFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewAwarenessViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewAwarenessFragment> create(
      Provider<ViewModelFactory<AdViewAwarenessViewModel>> viewModelFactoryProvider) {
    return new AdViewAwarenessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewAwarenessFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever that provider
    // returns at that moment; this injector caches nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewAwarenessViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
