/*
 * Declares the method ActivityComponent uses to fill the injected fields of a
 * PelveTiaSpaceActivity passed to injectPelveTiaSpaceActivity.
 */
package com.fenlelia.features.jobcandidatespace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PelveTiaSpaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PelveTiaSpaceActivity_GeneratedInjector {
  void injectPelveTiaSpaceActivity(
      PelveTiaSpaceActivity pelveTiaSpaceActivity);
}
