/*
 * Supplies FlowNavigator instances for dependency injection, building each one from a
 * FindNavigationFlowBehaviorUseCase taken from a provider. Both get and the static newInstance end
 * in the same constructor call. The static create wraps a provider in a factory, while callers
 * that already hold a use case can call newInstance directly and skip the provider.
 */
package com.fenlelia.libraries.flownavigation.navigator;

import com.fenlelia.libraries.flownavigation.usecases.FindNavigationFlowBehaviorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowNavigator_Factory implements Factory<FlowNavigator> {
  public final Provider<FindNavigationFlowBehaviorUseCase> findNavigationFlowUseCaseProvider;

  public FlowNavigator_Factory(
      Provider<FindNavigationFlowBehaviorUseCase> findNavigationFlowUseCaseProvider) {
    this.findNavigationFlowUseCaseProvider = findNavigationFlowUseCaseProvider;
  }

  @Override
  public FlowNavigator get() {
    // A new FlowNavigator is built on each call, and the use case is fetched here rather than when
    // the factory is constructed.
    return newInstance(findNavigationFlowUseCaseProvider.get());
  }

  public static FlowNavigator_Factory create(
      Provider<FindNavigationFlowBehaviorUseCase> findNavigationFlowUseCaseProvider) {
    return new FlowNavigator_Factory(findNavigationFlowUseCaseProvider);
  }

  public static FlowNavigator newInstance(
      FindNavigationFlowBehaviorUseCase findNavigationFlowUseCase) {
    return new FlowNavigator(findNavigationFlowUseCase);
  }
}
