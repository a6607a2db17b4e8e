/*
 * Supplies GetSelfPromotionTemplatesUseCaseImpl, which has no injected dependencies. A single
 * stateless factory is shared, and every get builds a new use case through newInstance.
 */
package fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelfPromotionTemplatesUseCaseImpl_Factory implements Factory<GetSelfPromotionTemplatesUseCaseImpl> {
  @Override
  public GetSelfPromotionTemplatesUseCaseImpl get() {
    return newInstance();
  }

  public static GetSelfPromotionTemplatesUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSelfPromotionTemplatesUseCaseImpl newInstance() {
    return new GetSelfPromotionTemplatesUseCaseImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, so create can return it without
     * synchronizing.
     */
    public static final GetSelfPromotionTemplatesUseCaseImpl_Factory INSTANCE = new GetSelfPromotionTemplatesUseCaseImpl_Factory();
  }
}
