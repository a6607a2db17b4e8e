/*
 * Declares the injection entry point for AccountPortalPartActivity. Hilt installs it in
 * ActivityComponent, so that component gains injectAccountPortalPartActivity to fill the
 * activity's injected fields.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPortalPartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPortalPartActivity_GeneratedInjector {
  void injectAccountPortalPartActivity(AccountPortalPartActivity accountPortalPartActivity);
}
