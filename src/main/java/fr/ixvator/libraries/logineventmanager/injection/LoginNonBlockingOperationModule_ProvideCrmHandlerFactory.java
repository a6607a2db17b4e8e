/*
 * Builds CrmPushHandler objects for login by passing a CrmPushManager from the stored provider to
 * the LoginNonBlockingOperationModule singleton. get resolves the manager and delegates to the
 * static provideCrmHandler. create wraps a provider into a factory instance.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.CrmPushHandler;
import fr.ixvator.notification.managers.CrmPushManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNonBlockingOperationModule_ProvideCrmHandlerFactory implements Factory<CrmPushHandler> {
  public final Provider<CrmPushManager> crmPushManagerProvider;

  public LoginNonBlockingOperationModule_ProvideCrmHandlerFactory(
      Provider<CrmPushManager> crmPushManagerProvider) {
    this.crmPushManagerProvider = crmPushManagerProvider;
  }

  @Override
  public CrmPushHandler get() {
    // The manager is resolved on each call, so each handler gets whatever the provider yields at
    // that moment.
    return provideCrmHandler(crmPushManagerProvider.get());
  }

  public static LoginNonBlockingOperationModule_ProvideCrmHandlerFactory create(
      Provider<CrmPushManager> crmPushManagerProvider) {
    return new LoginNonBlockingOperationModule_ProvideCrmHandlerFactory(crmPushManagerProvider);
  }

  public static CrmPushHandler provideCrmHandler(CrmPushManager crmPushManager) {
    // A null result from the module method stops here with a NullPointerException instead of
    // passing into the graph.
    return Preconditions.checkNotNullFromProvides(LoginNonBlockingOperationModule.INSTANCE.provideCrmHandler(crmPushManager));
  }
}
