/*
 * Dagger factory that builds a SystemMessageFlowNavigator around a FlowNavigator taken from its
 * provider. Empty scope and qualifier metadata mark an unscoped, unqualified binding, so each
 * get() constructs a new navigator.
 */
package fr.ixvator.libraries.flownavigation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemMessageFlowNavigator_Factory implements Factory<SystemMessageFlowNavigator> {
  private final Provider<FlowNavigator> flowNavigatorProvider;

  public SystemMessageFlowNavigator_Factory(Provider<FlowNavigator> flowNavigatorProvider) {
    this.flowNavigatorProvider = flowNavigatorProvider;
  }

  @Override
  public SystemMessageFlowNavigator get() {
    // The provider is asked on each call, so the FlowNavigator passed in follows that binding's
    // own scope.
    return newInstance(flowNavigatorProvider.get());
  }

  public static SystemMessageFlowNavigator_Factory create(
      Provider<FlowNavigator> flowNavigatorProvider) {
    return new SystemMessageFlowNavigator_Factory(flowNavigatorProvider);
  }

  public static SystemMessageFlowNavigator newInstance(FlowNavigator flowNavigator) {
    return new SystemMessageFlowNavigator(flowNavigator);
  }
}
