/*
 * Dagger factory for SuggestionsNavigatorImpl, which takes no dependencies. A single shared
 * factory object serves every request, and each get call builds a new navigator through
 * newInstance.
 */
package fr.ixvator.features.searchsuggestions.navigation;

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
public final class SuggestionsNavigatorImpl_Factory implements Factory<SuggestionsNavigatorImpl> {
  @Override
  public SuggestionsNavigatorImpl get() {
    return newInstance();
  }

  public static SuggestionsNavigatorImpl_Factory create() {
    // Hands back the one shared factory from the holder instead of making a new factory for each
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsNavigatorImpl newInstance() {
    return new SuggestionsNavigatorImpl();
  }

  // The JVM sets up INSTANCE when this holder class is first used, which happens on the first
  // create call.
  public static final class InstanceHolder {
    public static final SuggestionsNavigatorImpl_Factory INSTANCE = new SuggestionsNavigatorImpl_Factory();
  }
}
