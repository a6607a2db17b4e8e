/*
 * Supplies the optional SearchRequestModel for the ZalroRen screen by passing the activity from
 * activityProvider to ZalroRenActivityModule.provideSearchRequestModel. Unlike the Ad, caller and
 * contact form caller factories here, its result may be null.
 */
package fr.ixvator.features.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.zalroren.ui.ZalroRenActivity;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenActivityModule_ProvideSearchRequestModelFactory implements Factory<SearchRequestModel> {
  private final ZalroRenActivityModule module;

  // Fetched inside each get(), so the model is recomputed from the current activity every time.
  private final Provider<ZalroRenActivity> activityProvider;

  public ZalroRenActivityModule_ProvideSearchRequestModelFactory(ZalroRenActivityModule module,
      Provider<ZalroRenActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public SearchRequestModel get() {
    return provideSearchRequestModel(module, activityProvider.get());
  }

  public static ZalroRenActivityModule_ProvideSearchRequestModelFactory create(
      ZalroRenActivityModule module, Provider<ZalroRenActivity> activityProvider) {
    return new ZalroRenActivityModule_ProvideSearchRequestModelFactory(module, activityProvider);
  }

  @Nullable
  public static SearchRequestModel provideSearchRequestModel(ZalroRenActivityModule instance,
      ZalroRenActivity activity) {
    // There is no null check here. A null from the module is returned as is, so every consumer
    // must handle a missing SearchRequestModel.
    return instance.provideSearchRequestModel(activity);
  }
}
