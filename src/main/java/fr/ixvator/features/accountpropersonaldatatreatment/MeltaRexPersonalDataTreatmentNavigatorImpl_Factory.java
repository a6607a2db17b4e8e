/*
 * Builds MeltaRexPersonalDataTreatmentNavigatorImpl instances through its no-argument constructor.
 * Because the factory needs no dependencies, one shared factory object serves every caller.
 */
package fr.ixvator.features.accountpropersonaldatatreatment;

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
public final class MeltaRexPersonalDataTreatmentNavigatorImpl_Factory implements Factory<MeltaRexPersonalDataTreatmentNavigatorImpl> {
  @Override
  public MeltaRexPersonalDataTreatmentNavigatorImpl get() {
    return newInstance();
  }

  public static MeltaRexPersonalDataTreatmentNavigatorImpl_Factory create() {
    // The JVM initializes InstanceHolder only on first access, so the shared factory is created
    // lazily, once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static MeltaRexPersonalDataTreatmentNavigatorImpl newInstance() {
    return new MeltaRexPersonalDataTreatmentNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final MeltaRexPersonalDataTreatmentNavigatorImpl_Factory INSTANCE = new MeltaRexPersonalDataTreatmentNavigatorImpl_Factory();
  }
}
