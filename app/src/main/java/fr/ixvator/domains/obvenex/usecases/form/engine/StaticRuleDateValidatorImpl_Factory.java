/*
 * Supplies StaticRuleDateValidatorImpl objects, which need no constructor arguments, through one
 * factory object shared by every create() caller.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine;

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
public final class StaticRuleDateValidatorImpl_Factory implements Factory<StaticRuleDateValidatorImpl> {
  @Override
  public StaticRuleDateValidatorImpl get() {
    return newInstance();
  }

  public static StaticRuleDateValidatorImpl_Factory create() {
    // InstanceHolder is initialised on first access, so this factory is built only once. get()
    // still returns a new validator on each call.
    return InstanceHolder.INSTANCE;
  }

  public static StaticRuleDateValidatorImpl newInstance() {
    return new StaticRuleDateValidatorImpl();
  }

  public static final class InstanceHolder {
    public static final StaticRuleDateValidatorImpl_Factory INSTANCE = new StaticRuleDateValidatorImpl_Factory();
  }
}
