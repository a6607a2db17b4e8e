/*
 * Supplies FeedbackUiMapper objects, which need no dependencies. create() returns one shared
 * factory kept in a nested holder class, while get() and newInstance() construct a new mapper on
 * every call.
 */
package fr.ixvator.features.feedback.listing.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackUiMapper_Factory implements Factory<FeedbackUiMapper> {
  // The holder is initialised the first time INSTANCE is read, so JVM class initialisation creates
  // the factory lazily and only once.
  private static final class InstanceHolder {
    private static final FeedbackUiMapper_Factory INSTANCE = new FeedbackUiMapper_Factory();
  }

  @Override
  public FeedbackUiMapper get() {
    return newInstance();
  }

  public static FeedbackUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackUiMapper newInstance() {
    return new FeedbackUiMapper();
  }
}
