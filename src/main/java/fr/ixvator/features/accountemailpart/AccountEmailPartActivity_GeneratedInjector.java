/*
 * A Hilt entry point installed in the activity component, through which that component injects
 * dependencies into an AccountEmailPartActivity instance.
 */
package fr.ixvator.features.accountemailpart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountEmailPartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountEmailPartActivity_GeneratedInjector {
  void injectAccountEmailPartActivity(AccountEmailPartActivity accountEmailPartActivity);
}
