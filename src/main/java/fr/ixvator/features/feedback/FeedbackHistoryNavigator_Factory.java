/*
 * Supplies FeedbackHistoryNavigator to the Dagger graph through a dependency-free factory. create
 * returns the one shared factory instance, while get delegates to newInstance, which constructs a
 * new navigator on every call.
 */
package fr.ixvator.features.feedback;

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
public final class FeedbackHistoryNavigator_Factory implements Factory<FeedbackHistoryNavigator> {
  @Override
  public FeedbackHistoryNavigator get() {
    return newInstance();
  }

  public static FeedbackHistoryNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackHistoryNavigator newInstance() {
    return new FeedbackHistoryNavigator();
  }

  // Class initialization of this holder runs on first access, giving a lazily created, single
  // factory without explicit locking.
  private static final class InstanceHolder {
    private static final FeedbackHistoryNavigator_Factory INSTANCE = new FeedbackHistoryNavigator_Factory();
  }
}
