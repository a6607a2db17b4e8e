/*
 * A Hilt entry point installed in the activity component, through which that component injects
 * dependencies into an AccountBeldeVikActivity instance.
 */
package fr.ixvator.features.accountdashboardpro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBeldeVikActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountBeldeVikActivity_GeneratedInjector {
  void injectAccountBeldeVikActivity(AccountBeldeVikActivity accountBeldeVikActivity);
}
