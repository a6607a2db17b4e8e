/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component inject dependencies into an AccountPersonalDataActivity.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPersonalDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPersonalDataActivity_GeneratedInjector {
  void injectAccountPersonalDataActivity(AccountPersonalDataActivity unused);
}
