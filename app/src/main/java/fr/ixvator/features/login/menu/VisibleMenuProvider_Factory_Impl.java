/*
 * Adapts VisibleMenuProvider_Factory to the VisibleMenuProvider.Factory interface so callers can
 * build providers with their own action: each create call forwards the action to the delegate, and
 * the static create wraps one adapter in a provider.
 */
package fr.ixvator.features.login.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisibleMenuProvider_Factory_Impl implements VisibleMenuProvider.Factory {
  public final VisibleMenuProvider_Factory delegateFactory;

  public VisibleMenuProvider_Factory_Impl(VisibleMenuProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VisibleMenuProvider create(Function0<Unit> action) {
    return delegateFactory.get(action);
  }

  public static Provider<VisibleMenuProvider.Factory> create(
      VisibleMenuProvider_Factory delegateFactory) {
    // InstanceFactory hands back this single adapter instance on each get.
    return InstanceFactory.create(new VisibleMenuProvider_Factory_Impl(delegateFactory));
  }
}
