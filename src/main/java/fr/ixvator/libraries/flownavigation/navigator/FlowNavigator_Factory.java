/*
 * Creates FlowNavigator instances from a single FindNavigationFlowBehaviorUseCase provider. The
 * factory stores only the provider. get asks the provider for a use case and passes it to
 * newInstance, which calls the FlowNavigator constructor. BrowserTabFlowNavigator_Factory and
 * IntegrationFlowNavigator_Factory both take a Provider of FlowNavigator, which this factory can
 * supply.
 */
package fr.ixvator.libraries.flownavigation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.flownavigation.usecases.FindNavigationFlowBehaviorUseCase;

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
public final class FlowNavigator_Factory implements Factory<FlowNavigator> {
  public final Provider<FindNavigationFlowBehaviorUseCase> findNavigationFlowUseCaseProvider;

  public FlowNavigator_Factory(
      Provider<FindNavigationFlowBehaviorUseCase> findNavigationFlowUseCaseProvider) {
    this.findNavigationFlowUseCaseProvider = findNavigationFlowUseCaseProvider;
  }

  @Override
  public FlowNavigator get() {
    // A use case is requested each time, and a new FlowNavigator is built around it on every call.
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
