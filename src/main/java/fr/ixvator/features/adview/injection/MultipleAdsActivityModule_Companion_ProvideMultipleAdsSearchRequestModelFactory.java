/*
 * Supplies an optional SearchRequestModel to the MultipleAdsActivity graph. get() takes the
 * activity from the stored provider and forwards it to MultipleAdsActivityModule's companion
 * method, returning whatever it yields, including null. No result is cached, so repeated calls on
 * the same factory recompute the model from the activity.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MultipleAdsActivityModule_Companion_ProvideMultipleAdsSearchRequestModelFactory implements Factory<SearchRequestModel> {
  public final Provider<MultipleAdsActivity> activityProvider;

  public MultipleAdsActivityModule_Companion_ProvideMultipleAdsSearchRequestModelFactory(
      Provider<MultipleAdsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Null is a legal result here, for example when the companion method finds no search request for
  // this activity; injected consumers must accept it.
  @Override
  @Nullable
  public SearchRequestModel get() {
    return provideMultipleAdsSearchRequestModel(activityProvider.get());
  }

  public static MultipleAdsActivityModule_Companion_ProvideMultipleAdsSearchRequestModelFactory create(
      Provider<MultipleAdsActivity> activityProvider) {
    return new MultipleAdsActivityModule_Companion_ProvideMultipleAdsSearchRequestModelFactory(activityProvider);
  }

  // Marked nullable, so it skips the non-null check used for required bindings.
  @Nullable
  public static SearchRequestModel provideMultipleAdsSearchRequestModel(MultipleAdsActivity activity) {
    return MultipleAdsActivityModule.Companion.provideMultipleAdsSearchRequestModel(activity);
  }
}
