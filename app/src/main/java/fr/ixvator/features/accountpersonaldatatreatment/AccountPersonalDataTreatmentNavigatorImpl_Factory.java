/*
 * Supplies AccountPersonalDataTreatmentNavigatorImpl instances to Dagger through a factory that
 * takes no arguments. The create method hands back one shared factory, and each get call builds a
 * new navigator, because nothing here caches it.
 */
package fr.ixvator.features.accountpersonaldatatreatment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPersonalDataTreatmentNavigatorImpl_Factory implements Factory<AccountPersonalDataTreatmentNavigatorImpl> {
  @Override
  public AccountPersonalDataTreatmentNavigatorImpl get() {
    return newInstance();
  }

  public static AccountPersonalDataTreatmentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPersonalDataTreatmentNavigatorImpl newInstance() {
    return new AccountPersonalDataTreatmentNavigatorImpl();
  }

  /**
   * The JVM builds INSTANCE only when create first reads this holder class.
   */
  public static final class InstanceHolder {
    public static final AccountPersonalDataTreatmentNavigatorImpl_Factory INSTANCE = new AccountPersonalDataTreatmentNavigatorImpl_Factory();
  }
}
