/*
 * Sets the viewModelFactory field of an AdViewFeedbacksDetailsBottomSheetDialogFragment. The
 * constructor or create stores a provider, and on each injectMembers call that provider is asked
 * for a ViewModelFactory<AdViewFeedbacksViewModel>, which injectViewModelFactory assigns. The
 * field type matches the one in AdViewFeedbacksFragment_MembersInjector, so both feedback screens
 * receive factories for the same view model type.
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
public final class AdViewFeedbacksDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<AdViewFeedbacksDetailsBottomSheetDialogFragment> {
  public final Provider<ViewModelFactory<AdViewFeedbacksViewModel>> viewModelFactoryProvider;

  public AdViewFeedbacksDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewFeedbacksViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewFeedbacksDetailsBottomSheetDialogFragment> create(
      Provider<ViewModelFactory<AdViewFeedbacksViewModel>> viewModelFactoryProvider) {
    return new AdViewFeedbacksDetailsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewFeedbacksDetailsBottomSheetDialogFragment instance) {
    // A fresh get() runs on each injection; whether repeated calls yield the same factory depends
    // on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksDetailsBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AdViewFeedbacksDetailsBottomSheetDialogFragment instance,
      ViewModelFactory<AdViewFeedbacksViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
