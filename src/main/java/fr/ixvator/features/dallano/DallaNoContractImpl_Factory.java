/*
 * Supplies DallaNoContractImpl instances through Dagger's Factory interface. The factory needs no
 * dependencies, so create always returns the one shared InstanceHolder object. get and newInstance
 * build a fresh DallaNoContractImpl on every call.
 */
package fr.ixvator.features.dallano;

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
public final class DallaNoContractImpl_Factory implements Factory<DallaNoContractImpl> {
  @Override
  public DallaNoContractImpl get() {
    return newInstance();
  }

  public static DallaNoContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DallaNoContractImpl newInstance() {
    return new DallaNoContractImpl();
  }

  // The nested holder class delays building the shared factory until create first touches it.
  public static final class InstanceHolder {
    public static final DallaNoContractImpl_Factory INSTANCE = new DallaNoContractImpl_Factory();
  }
}
