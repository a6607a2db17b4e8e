/*
 * Entry point installed in the activity component. Hilt calls it to inject fields into a
 * DeepLinkHandlerActivity, which fills that activity's injected navigator members.
 */
package fr.ixvator.features.daltador.handler.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkHandlerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkHandlerActivity_GeneratedInjector {
  void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity deepLinkHandlerActivity);
}
