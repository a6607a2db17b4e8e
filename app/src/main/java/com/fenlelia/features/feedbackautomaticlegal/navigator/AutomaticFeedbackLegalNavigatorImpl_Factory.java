/*
 * Supplies AutomaticFeedbackLegalNavigatorImpl objects through a no-argument factory. One shared
 * factory object is handed out by create, while each get call builds a new navigator.
 */
package com.fenlelia.features.feedbackautomaticlegal.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticFeedbackLegalNavigatorImpl_Factory implements Factory<AutomaticFeedbackLegalNavigatorImpl> {
  @Override
  public AutomaticFeedbackLegalNavigatorImpl get() {
    // No scope or cache applies here, so every call returns a fresh navigator.
    return newInstance();
  }

  public static AutomaticFeedbackLegalNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutomaticFeedbackLegalNavigatorImpl newInstance() {
    return new AutomaticFeedbackLegalNavigatorImpl();
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final AutomaticFeedbackLegalNavigatorImpl_Factory INSTANCE = new AutomaticFeedbackLegalNavigatorImpl_Factory();
  }
}
