/*
 * Implements the provider's Factory interface by passing each onFinish callback to a delegate
 * factory, so every create call yields a new menu provider. The static create wraps one such
 * instance in an InstanceFactory, a Provider that returns that same Factory object on every get.
 */
package fr.ixvator.features.dallatra.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
public final class DallaTraVisibleMenuProvider_Factory_Impl implements DallaTraVisibleMenuProvider.Factory {
  public final DallaTraVisibleMenuProvider_Factory delegateFactory;

  public DallaTraVisibleMenuProvider_Factory_Impl(
      DallaTraVisibleMenuProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraVisibleMenuProvider create(Function0<Unit> onFinish) {
    return delegateFactory.get(onFinish);
  }

  public static Provider<DallaTraVisibleMenuProvider.Factory> create(
      DallaTraVisibleMenuProvider_Factory delegateFactory) {
    return InstanceFactory.create(new DallaTraVisibleMenuProvider_Factory_Impl(delegateFactory));
  }
}
