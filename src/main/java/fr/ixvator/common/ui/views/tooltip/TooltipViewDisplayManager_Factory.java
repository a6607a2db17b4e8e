/*
 * A Dagger Factory that builds a TooltipViewDisplayManager from a Context provider. Each get()
 * asks the provider for a context and creates a new instance; nothing is cached. The static
 * methods build the factory or the object directly.
 */
package fr.ixvator.common.ui.views.tooltip;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TooltipViewDisplayManager_Factory implements Factory<TooltipViewDisplayManager> {
  private final Provider<Context> contextProvider;

  public TooltipViewDisplayManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipViewDisplayManager get() {
    return newTooltipViewDisplayManager(contextProvider.get());
  }

  public static TooltipViewDisplayManager_Factory create(Provider<Context> contextProvider) {
    return new TooltipViewDisplayManager_Factory(contextProvider);
  }

  public static TooltipViewDisplayManager newTooltipViewDisplayManager(Context context) {
    return new TooltipViewDisplayManager(context);
  }
}
