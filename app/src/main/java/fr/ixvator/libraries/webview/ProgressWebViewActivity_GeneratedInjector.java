/*
 * Hilt entry point installed in the activity component, giving it one method through which it
 * injects the fields of a ProgressWebViewActivity.
 */
package fr.ixvator.libraries.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressWebViewActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface ProgressWebViewActivity_GeneratedInjector {
  void injectProgressWebViewActivity(ProgressWebViewActivity progressWebViewActivity);
}
