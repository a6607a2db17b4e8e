/*
 * Declares the entry point an activity-scoped Hilt component implements, so a WalletIbanActivity
 * can be handed over and have its injected fields filled in.
 */
package fr.ixvator.features.ralrono.ui.iban;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletIbanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletIbanActivity_GeneratedInjector {
  void injectWalletIbanActivity(WalletIbanActivity walletIbanActivity);
}
