/*
 * Supplies BrowserTabFlowNavigator instances, each wrapping a FlowNavigator taken from an injected
 * provider. get builds a new wrapper on every call. create and newInstance are static entry
 * points, one for wiring the factory and one for constructing directly from a ready FlowNavigator.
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
public final class BrowserTabFlowNavigator_Factory implements Factory<BrowserTabFlowNavigator> {
  public final Provider<FlowNavigator> flowNavigatorProvider;

  public BrowserTabFlowNavigator_Factory(Provider<FlowNavigator> flowNavigatorProvider) {
    this.flowNavigatorProvider = flowNavigatorProvider;
  }

  @Override
  public BrowserTabFlowNavigator get() {
    // The provider is asked on every call. Whether the wrapped FlowNavigator is shared between
    // wrappers depends on what that provider returns.
    return newInstance(flowNavigatorProvider.get());
  }

  public static BrowserTabFlowNavigator_Factory create(
      Provider<FlowNavigator> flowNavigatorProvider) {
    return new BrowserTabFlowNavigator_Factory(flowNavigatorProvider);
  }

  public static BrowserTabFlowNavigator newInstance(FlowNavigator flowNavigator) {
    return new BrowserTabFlowNavigator(flowNavigator);
  }
}
