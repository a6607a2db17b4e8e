/*
 * Dagger factory for DalbeViaInformationViewModel.Factory, which takes no dependencies. create()
 * hands back one shared factory, while get() builds a new Factory on every call.
 */
package fr.ixvator.dalbevia.ui.personalinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DalbeViaInformationViewModel_Factory_Factory implements Factory<DalbeViaInformationViewModel.Factory> {
  @Override
  public DalbeViaInformationViewModel.Factory get() {
    return newInstance();
  }

  public static DalbeViaInformationViewModel_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DalbeViaInformationViewModel.Factory newInstance() {
    return new DalbeViaInformationViewModel.Factory();
  }

  /**
   * The holder class creates INSTANCE only when create() first touches it. This relies on JVM
   * class initialisation, which runs once.
   */
  private static final class InstanceHolder {
    private static final DalbeViaInformationViewModel_Factory_Factory INSTANCE = new DalbeViaInformationViewModel_Factory_Factory();
  }
}
