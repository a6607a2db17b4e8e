/*
 * Fills two fields of the TV additional data processing detail fragment, each with a different
 * view model type. purposesModel receives a TVPurposesViewModel and model receives a
 * TVDataProcessingDetailsViewModel. injectMembers asks each provider once per call, the purposes
 * view model first. The static setters assign one field each and work without providers.
 */
package io.didomi.sdk.purpose.ctv;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TVAdditionalDataProcessingDetailFragment_MembersInjector implements MembersInjector<TVAdditionalDataProcessingDetailFragment> {
  private final Provider<TVPurposesViewModel> purposesViewModelProvider;

  private final Provider<TVDataProcessingDetailsViewModel> dataProcessingDetailsViewModelProvider;

  public TVAdditionalDataProcessingDetailFragment_MembersInjector(
      Provider<TVPurposesViewModel> purposesViewModelProvider,
      Provider<TVDataProcessingDetailsViewModel> dataProcessingDetailsViewModelProvider) {
    this.purposesViewModelProvider = purposesViewModelProvider;
    this.dataProcessingDetailsViewModelProvider = dataProcessingDetailsViewModelProvider;
  }

  public static MembersInjector<TVAdditionalDataProcessingDetailFragment> create(
      Provider<TVPurposesViewModel> purposesViewModelProvider,
      Provider<TVDataProcessingDetailsViewModel> dataProcessingDetailsViewModelProvider) {
    return new TVAdditionalDataProcessingDetailFragment_MembersInjector(purposesViewModelProvider, dataProcessingDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(TVAdditionalDataProcessingDetailFragment instance) {
    // The purposes view model is fetched and assigned before the details view model is requested.
    // If the purposes provider throws, model is never set.
    injectPurposesModel(instance, purposesViewModelProvider.get());
    injectModel(instance, dataProcessingDetailsViewModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.purpose.ctv.TVAdditionalDataProcessingDetailFragment.purposesModel")
  public static void injectPurposesModel(TVAdditionalDataProcessingDetailFragment instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }

  /**
   * The field named model holds the details view model, not the purposes one.
   */
  @InjectedFieldSignature("io.didomi.sdk.purpose.ctv.TVAdditionalDataProcessingDetailFragment.model")
  public static void injectModel(TVAdditionalDataProcessingDetailFragment instance,
      TVDataProcessingDetailsViewModel model) {
    instance.model = model;
  }
}
