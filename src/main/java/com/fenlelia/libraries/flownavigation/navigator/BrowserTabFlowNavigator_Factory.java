/*
 * Supplies BrowserTabFlowNavigator instances to Dagger's object graph. Each get call pulls a
 * FlowNavigator from the held provider and passes it to the constructor through newInstance, so no
 * instance is cached here.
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
public final class BrowserTabFlowNavigator_Factory implements Factory<BrowserTabFlowNavigator> {
  public final Provider<FlowNavigator> flowNavigatorProvider;

  public BrowserTabFlowNavigator_Factory(Provider<FlowNavigator> flowNavigatorProvider) {
    this.flowNavigatorProvider = flowNavigatorProvider;
  }

  @Override
  public BrowserTabFlowNavigator get() {
    // The provider is asked on every call, so whether callers share one FlowNavigator depends on
    // how that provider is scoped.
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
