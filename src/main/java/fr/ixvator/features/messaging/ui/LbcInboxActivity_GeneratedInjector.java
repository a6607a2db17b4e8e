/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the members of LbcInboxActivity.
 */
package fr.ixvator.features.messaging.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for @link LbcInboxActivity/link.
 **/
@OriginatingElement(
    topLevelClass = LbcInboxActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LbcInboxActivity_GeneratedInjector {
  /**
   * The activity component implements this method and fills the activity's injected fields.
   */
  void injectLbcInboxActivity(LbcInboxActivity lbcInboxActivity);
}
