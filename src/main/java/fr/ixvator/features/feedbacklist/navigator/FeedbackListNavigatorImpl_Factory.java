/*
 * Produces FeedbackListNavigatorImpl objects through a no-argument constructor. Because the
 * factory has no state, create always returns one shared factory held in InstanceHolder, while get
 * still builds a new navigator on each call.
 */
package fr.ixvator.features.feedbacklist.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackListNavigatorImpl_Factory implements Factory<FeedbackListNavigatorImpl> {
  @Override
  public FeedbackListNavigatorImpl get() {
    return newInstance();
  }

  public static FeedbackListNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackListNavigatorImpl newInstance() {
    return new FeedbackListNavigatorImpl();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, relying
   * on Java class initialisation to run that creation once.
   */
  public static final class InstanceHolder {
    public static final FeedbackListNavigatorImpl_Factory INSTANCE = new FeedbackListNavigatorImpl_Factory();
  }
}
