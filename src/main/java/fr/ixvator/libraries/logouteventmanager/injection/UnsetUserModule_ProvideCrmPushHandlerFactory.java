/*
 * Supplies a CrmPushHandler for the logout flow by handing a CrmPushManager to the UnsetUserModule
 * singleton. get fetches the manager from the provider on each call and forwards it to the static
 * provideCrmPushHandler.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.notification.managers.CrmPushManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsetUserModule_ProvideCrmPushHandlerFactory implements Factory<CrmPushHandler> {
  public final Provider<CrmPushManager> crmPushManagerProvider;

  public UnsetUserModule_ProvideCrmPushHandlerFactory(
      Provider<CrmPushManager> crmPushManagerProvider) {
    this.crmPushManagerProvider = crmPushManagerProvider;
  }

  @Override
  public CrmPushHandler get() {
    // No handler is stored, so repeated calls go through the module method again.
    return provideCrmPushHandler(crmPushManagerProvider.get());
  }

  public static UnsetUserModule_ProvideCrmPushHandlerFactory create(
      Provider<CrmPushManager> crmPushManagerProvider) {
    return new UnsetUserModule_ProvideCrmPushHandlerFactory(crmPushManagerProvider);
  }

  public static CrmPushHandler provideCrmPushHandler(CrmPushManager crmPushManager) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(UnsetUserModule.INSTANCE.provideCrmPushHandler(crmPushManager));
  }
}
