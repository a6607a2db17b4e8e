/*
 * Supplies an optional SearchRequestModel to the SingleAdActivity graph. get() takes the activity
 * from the provider and returns whatever SingleAdActivityModule's companion method yields for it,
 * including null. No result is stored, so each call recomputes the model from the activity, and
 * two calls may return different instances.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.container.single.SingleAdActivity;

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
public final class SingleAdActivityModule_Companion_ProvideSingleAdSearchRequestModelFactory implements Factory<SearchRequestModel> {
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdSearchRequestModelFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Null is a valid result and is returned as is; consumers must handle the absent case.
  @Override
  @Nullable
  public SearchRequestModel get() {
    return provideSingleAdSearchRequestModel(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdSearchRequestModelFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdSearchRequestModelFactory(activityProvider);
  }

  // Not wrapped in checkNotNullFromProvides, because the binding is declared nullable.
  @Nullable
  public static SearchRequestModel provideSingleAdSearchRequestModel(SingleAdActivity activity) {
    return SingleAdActivityModule.Companion.provideSingleAdSearchRequestModel(activity);
  }
}
