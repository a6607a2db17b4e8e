/*
 * Hands Dagger new SelfPromotionInfoViewModel objects through the Factory interface. The view
 * model takes no dependencies, so get simply calls newInstance, and create returns one shared
 * factory object.
 */
package fr.ixvator.features.selfpromotion.ui.widgets;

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
public final class SelfPromotionInfoViewModel_Factory implements Factory<SelfPromotionInfoViewModel> {
  // Every call builds a new view model, because newInstance always calls the constructor.
  @Override
  public SelfPromotionInfoViewModel get() {
    return newInstance();
  }

  public static SelfPromotionInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfPromotionInfoViewModel newInstance() {
    return new SelfPromotionInfoViewModel();
  }

  // Java does not initialise this nested class until INSTANCE is first read through create, so the
  // shared factory is built lazily and only once.
  public static final class InstanceHolder {
    public static final SelfPromotionInfoViewModel_Factory INSTANCE = new SelfPromotionInfoViewModel_Factory();
  }
}
