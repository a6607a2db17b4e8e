/*
 * Sets the viewModelFactory field of an AdViewFeedbacksFragment: injectMembers asks the stored
 * provider for a ViewModelFactory<AdViewFeedbacksViewModel> and passes it to
 * injectViewModelFactory.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewFeedbacksFragment_MembersInjector implements MembersInjector<AdViewFeedbacksFragment> {
  /**
   * Read only inside injectMembers; create and the constructor just store it.
   */
  public final Provider<ViewModelFactory<AdViewFeedbacksViewModel>> viewModelFactoryProvider;

  public AdViewFeedbacksFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewFeedbacksViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewFeedbacksFragment> create(
      Provider<ViewModelFactory<AdViewFeedbacksViewModel>> viewModelFactoryProvider) {
    return new AdViewFeedbacksFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewFeedbacksFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewFeedbacksFragment instance,
      ViewModelFactory<AdViewFeedbacksViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
