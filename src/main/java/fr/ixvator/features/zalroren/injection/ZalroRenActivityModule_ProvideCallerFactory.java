/*
 * Resolves a ZalroRenCaller from the ZalroRen activity. get() and the static provideCaller both
 * end in ZalroRenActivityModule.provideCaller, which receives the activity and whose result is
 * checked before it is returned.
 */
package fr.ixvator.features.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.zalroren.ZalroRenCaller;
import fr.ixvator.features.zalroren.ui.ZalroRenActivity;

import javax.inject.Provider;

/**
 * Supplies the ZalroRenCaller taken from the activity through the module. Each get() fetches the
 * activity and calls the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenActivityModule_ProvideCallerFactory implements Factory<ZalroRenCaller> {
  private final ZalroRenActivityModule module;

  // Read inside each get(), so the caller is derived from whatever activity this provider
  // currently returns.
  private final Provider<ZalroRenActivity> activityProvider;

  public ZalroRenActivityModule_ProvideCallerFactory(ZalroRenActivityModule module,
      Provider<ZalroRenActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZalroRenCaller get() {
    return provideCaller(module, activityProvider.get());
  }

  public static ZalroRenActivityModule_ProvideCallerFactory create(ZalroRenActivityModule module,
      Provider<ZalroRenActivity> activityProvider) {
    return new ZalroRenActivityModule_ProvideCallerFactory(module, activityProvider);
  }

  public static ZalroRenCaller provideCaller(ZalroRenActivityModule instance,
      ZalroRenActivity activity) {
    // A null from provideCaller fails here with a NullPointerException, so consumers of this
    // binding never receive a null caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCaller(activity));
  }
}
