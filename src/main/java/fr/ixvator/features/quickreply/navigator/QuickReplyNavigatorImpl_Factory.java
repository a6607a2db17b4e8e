/*
 * Supplies QuickReplyNavigatorImpl to injection: create returns one shared factory, and each get
 * call builds a new navigator through newInstance, with no arguments and no caching.
 */
package fr.ixvator.features.quickreply.navigator;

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
    "KotlinInternalInJava",
    "cast"
})
public final class QuickReplyNavigatorImpl_Factory implements Factory<QuickReplyNavigatorImpl> {
  @Override
  public QuickReplyNavigatorImpl get() {
    return newInstance();
  }

  public static QuickReplyNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickReplyNavigatorImpl newInstance() {
    return new QuickReplyNavigatorImpl();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and JVM
  // class initialization runs that setup only once.
  public static final class InstanceHolder {
    public static final QuickReplyNavigatorImpl_Factory INSTANCE = new QuickReplyNavigatorImpl_Factory();
  }
}
