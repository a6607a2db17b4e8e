/*
 * Dagger factory for TransactionFeedbackNavigatorImpl, which has no constructor dependencies.
 * Because the factory holds no state, create hands out one shared factory held in InstanceHolder,
 * while get still builds a new navigator on every call.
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
    "KotlinInternalInJava"
})
public final class TransactionFeedbackNavigatorImpl_Factory implements Factory<TransactionFeedbackNavigatorImpl> {
  @Override
  public TransactionFeedbackNavigatorImpl get() {
    return newInstance();
  }

  public static TransactionFeedbackNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionFeedbackNavigatorImpl newInstance() {
    return new TransactionFeedbackNavigatorImpl();
  }

  // The nested holder class delays building INSTANCE until create first touches it, through the
  // JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final TransactionFeedbackNavigatorImpl_Factory INSTANCE = new TransactionFeedbackNavigatorImpl_Factory();
  }
}
