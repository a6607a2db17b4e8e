/*
 * Hilt entry point that the activity component implements so it can inject the activity's fields
 * after the activity is created.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface P2PLegacyKleinanzeigenTransactionActivity_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenTransactionActivity(
      P2PLegacyKleinanzeigenTransactionActivity p2PLegacyKleinanzeigenTransactionActivity);
}
