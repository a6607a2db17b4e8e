/*
 * Supplies IntegrationFlowNavigator instances. The get method fetches a FlowNavigator from the
 * stored provider and hands it to newInstance, which calls the constructor directly and returns a
 * new object each time.
 */
package com.fenlelia.libraries.flownavigation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationFlowNavigator_Factory implements Factory<IntegrationFlowNavigator> {
  public final Provider<FlowNavigator> flowNavigatorProvider;

  public IntegrationFlowNavigator_Factory(Provider<FlowNavigator> flowNavigatorProvider) {
    this.flowNavigatorProvider = flowNavigatorProvider;
  }

  @Override
  public IntegrationFlowNavigator get() {
    // The provider is read only when get runs, not in the constructor, so creating the factory
    // does not build a FlowNavigator.
    return newInstance(flowNavigatorProvider.get());
  }

  public static IntegrationFlowNavigator_Factory create(
      Provider<FlowNavigator> flowNavigatorProvider) {
    return new IntegrationFlowNavigator_Factory(flowNavigatorProvider);
  }

  public static IntegrationFlowNavigator newInstance(FlowNavigator flowNavigator) {
    return new IntegrationFlowNavigator(flowNavigator);
  }
}
