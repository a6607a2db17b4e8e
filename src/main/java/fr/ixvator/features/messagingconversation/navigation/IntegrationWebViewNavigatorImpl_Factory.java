/*
 * Supplies IntegrationWebViewNavigatorImpl, which has no dependencies. Every create() call returns
 * the one factory held in InstanceHolder, while get() still builds a new navigator each time.
 */
package fr.ixvator.features.messagingconversation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationWebViewNavigatorImpl_Factory implements Factory<IntegrationWebViewNavigatorImpl> {
  @Override
  public IntegrationWebViewNavigatorImpl get() {
    return newInstance();
  }

  public static IntegrationWebViewNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationWebViewNavigatorImpl newInstance() {
    return new IntegrationWebViewNavigatorImpl();
  }

  // The holder defers creating the shared factory until the class is first used, relying on the
  // JVM's lazy and thread-safe class initialization.
  public static final class InstanceHolder {
    public static final IntegrationWebViewNavigatorImpl_Factory INSTANCE = new IntegrationWebViewNavigatorImpl_Factory();
  }
}
