/*
 * Supplies IntegrationFlowNavigator instances, each built around a FlowNavigator from the stored
 * provider. It has the same shape as BrowserTabFlowNavigator_Factory: one field, a constructor
 * that stores it, get for per-call construction, and static create and newInstance helpers.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class IntegrationFlowNavigator_Factory implements Factory<IntegrationFlowNavigator> {
  public final Provider<FlowNavigator> flowNavigatorProvider;

  public IntegrationFlowNavigator_Factory(Provider<FlowNavigator> flowNavigatorProvider) {
    this.flowNavigatorProvider = flowNavigatorProvider;
  }

  @Override
  public IntegrationFlowNavigator get() {
    // No instance is cached. Each call reads the provider again and returns a new
    // IntegrationFlowNavigator.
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
