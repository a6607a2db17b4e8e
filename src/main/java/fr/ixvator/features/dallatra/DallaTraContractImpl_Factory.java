/*
 * Creates DallaTraContractImpl through its no-argument constructor for Dagger. get() and
 * newInstance() each return a new instance, while create() always returns the one shared factory.
 */
package fr.ixvator.features.dallatra;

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
public final class DallaTraContractImpl_Factory implements Factory<DallaTraContractImpl> {
  @Override
  public DallaTraContractImpl get() {
    return newInstance();
  }

  public static DallaTraContractImpl_Factory create() {
    // The factory has no fields, so a single instance, held lazily in InstanceHolder, is reused.
    return InstanceHolder.INSTANCE;
  }

  public static DallaTraContractImpl newInstance() {
    return new DallaTraContractImpl();
  }

  public static final class InstanceHolder {
    public static final DallaTraContractImpl_Factory INSTANCE = new DallaTraContractImpl_Factory();
  }
}
