/*
 * Dagger factory for TooltipViewDisplayManager. get() takes a Context from the provider and passes
 * it to the constructor through newInstance, so each call builds a new instance, and create only
 * wraps the given provider.
 */
package fr.ixvator.common.android.ui.tooltip;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TooltipViewDisplayManager_Factory implements Factory<TooltipViewDisplayManager> {
  private final Provider<Context> contextProvider;

  public TooltipViewDisplayManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipViewDisplayManager get() {
    // The provider is queried on every get(), so Context resolution happens lazily.
    return newInstance(contextProvider.get());
  }

  public static TooltipViewDisplayManager_Factory create(Provider<Context> contextProvider) {
    return new TooltipViewDisplayManager_Factory(contextProvider);
  }

  public static TooltipViewDisplayManager newInstance(Context context) {
    return new TooltipViewDisplayManager(context);
  }
}
