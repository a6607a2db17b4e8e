/*
 * Dagger factory for QuestionnaireIteratorFactory, which takes no dependencies, so get simply
 * constructs a new instance each time.
 */
package com.fenlelia.usecases.feedbackquestionnaire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionnaireIteratorFactory_Factory implements Factory<QuestionnaireIteratorFactory> {
  @Override
  public QuestionnaireIteratorFactory get() {
    return newInstance();
  }

  public static QuestionnaireIteratorFactory_Factory create() {
    // With no providers to hold, one shared factory object serves every caller, and the nested
    // holder class creates it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireIteratorFactory newInstance() {
    return new QuestionnaireIteratorFactory();
  }

  public static final class InstanceHolder {
    public static final QuestionnaireIteratorFactory_Factory INSTANCE = new QuestionnaireIteratorFactory_Factory();
  }
}
