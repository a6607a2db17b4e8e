/*
 * Builds a MessagingIntegrationNavigatorImpl from two dependencies, an IntegrationFlowNavigator
 * and a LegacyMessagingIntegrationNavigator, each behind its own Provider. The constructor or
 * create stores both providers. get resolves them in that order and passes them to newInstance, so
 * every get call makes a new MessagingIntegrationNavigatorImpl.
 */
package fr.ixvator.navigation.messagingintegration;

import com.fenlelia.libraries.flownavigation.navigator.IntegrationFlowNavigator;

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
    "rawtypes"
})
public final class MessagingIntegrationNavigatorImpl_Factory implements Factory<MessagingIntegrationNavigatorImpl> {
  public final Provider<IntegrationFlowNavigator> integrationFlowNavigatorProvider;

  public final Provider<LegacyMessagingIntegrationNavigator> legacyMessagingIntegrationNavigatorProvider;

  public MessagingIntegrationNavigatorImpl_Factory(
      Provider<IntegrationFlowNavigator> integrationFlowNavigatorProvider,
      Provider<LegacyMessagingIntegrationNavigator> legacyMessagingIntegrationNavigatorProvider) {
    this.integrationFlowNavigatorProvider = integrationFlowNavigatorProvider;
    this.legacyMessagingIntegrationNavigatorProvider = legacyMessagingIntegrationNavigatorProvider;
  }

  @Override
  public MessagingIntegrationNavigatorImpl get() {
    // The flow navigator provider runs before the legacy one. When the legacy provider is a
    // LegacyMessagingIntegrationNavigator_Factory, this one call also resolves all nineteen of
    // that factory's providers.
    return newInstance(integrationFlowNavigatorProvider.get(), legacyMessagingIntegrationNavigatorProvider.get());
  }

  public static MessagingIntegrationNavigatorImpl_Factory create(
      Provider<IntegrationFlowNavigator> integrationFlowNavigatorProvider,
      Provider<LegacyMessagingIntegrationNavigator> legacyMessagingIntegrationNavigatorProvider) {
    return new MessagingIntegrationNavigatorImpl_Factory(integrationFlowNavigatorProvider, legacyMessagingIntegrationNavigatorProvider);
  }

  // Lets a caller pass both navigators directly and bypass the providers; neither argument is
  // checked for null here.
  public static MessagingIntegrationNavigatorImpl newInstance(
      IntegrationFlowNavigator integrationFlowNavigator,
      LegacyMessagingIntegrationNavigator legacyMessagingIntegrationNavigator) {
    return new MessagingIntegrationNavigatorImpl(integrationFlowNavigator, legacyMessagingIntegrationNavigator);
  }
}
