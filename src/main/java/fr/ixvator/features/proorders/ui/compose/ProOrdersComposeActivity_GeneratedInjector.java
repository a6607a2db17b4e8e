/*
 * Hilt entry point in the activity component; the component implements
 * injectProOrdersComposeActivity to fill the injected fields of ProOrdersComposeActivity.
 */
package fr.ixvator.features.proorders.ui.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProOrdersComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProOrdersComposeActivity_GeneratedInjector {
  void injectProOrdersComposeActivity(ProOrdersComposeActivity proOrdersComposeActivity);
}
