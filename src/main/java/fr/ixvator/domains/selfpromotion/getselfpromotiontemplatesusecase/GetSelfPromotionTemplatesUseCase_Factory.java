/*
 * Supplies GetSelfPromotionTemplatesUseCase objects to the dependency graph. The use case takes no
 * inputs, so create hands every caller one shared factory, while get and newInstance each
 * construct a fresh use case.
 */
package fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelfPromotionTemplatesUseCase_Factory implements Factory<GetSelfPromotionTemplatesUseCase> {
  @Override
  public GetSelfPromotionTemplatesUseCase get() {
    return newInstance();
  }

  public static GetSelfPromotionTemplatesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSelfPromotionTemplatesUseCase newInstance() {
    return new GetSelfPromotionTemplatesUseCase();
  }

  /**
   * INSTANCE is created the first time InstanceHolder is accessed, which create does.
   */
  public static final class InstanceHolder {
    public static final GetSelfPromotionTemplatesUseCase_Factory INSTANCE = new GetSelfPromotionTemplatesUseCase_Factory();
  }
}
