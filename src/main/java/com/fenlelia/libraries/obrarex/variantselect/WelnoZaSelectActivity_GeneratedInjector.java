/*
 * Declares the method through which the activity-level component fills the dependencies of a
 * WelnoZaSelectActivity passed in to injectWelnoZaSelectActivity.
 */
package com.fenlelia.libraries.obrarex.variantselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelnoZaSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelnoZaSelectActivity_GeneratedInjector {
  void injectWelnoZaSelectActivity(WelnoZaSelectActivity welnoZaSelectActivity);
}
