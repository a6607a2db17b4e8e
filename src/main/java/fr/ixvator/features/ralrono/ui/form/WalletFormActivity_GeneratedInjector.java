/*
 * Lets Hilt's activity component inject the fields of WalletFormActivity; Hilt casts the component
 * to this interface and calls injectWalletFormActivity with the activity.
 */
package fr.ixvator.features.ralrono.ui.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletFormActivity_GeneratedInjector {
  void injectWalletFormActivity(WalletFormActivity activity);
}
