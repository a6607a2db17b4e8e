/*
 * Supplies TransactionFeedbackNavigator to the Dagger graph through a factory that needs no
 * dependencies. create returns a single shared factory, and get delegates to newInstance, which
 * constructs a new navigator each time, so any scoping must be applied outside this class.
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
public final class TransactionFeedbackNavigator_Factory implements Factory<TransactionFeedbackNavigator> {
  @Override
  public TransactionFeedbackNavigator get() {
    return newInstance();
  }

  public static TransactionFeedbackNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionFeedbackNavigator newInstance() {
    return new TransactionFeedbackNavigator();
  }

  // This holder is loaded on the first read of INSTANCE, so the one factory is created lazily and
  // thread-safely by class initialization.
  private static final class InstanceHolder {
    private static final TransactionFeedbackNavigator_Factory INSTANCE = new TransactionFeedbackNavigator_Factory();
  }
}
