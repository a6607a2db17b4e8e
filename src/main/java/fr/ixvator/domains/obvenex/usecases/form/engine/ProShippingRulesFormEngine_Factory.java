/*
 * Dagger factory for ProShippingRulesFormEngine, which needs no dependencies. create always
 * returns one shared factory instance. get and newInstance build a new engine on every call.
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
    "rawtypes"
})
public final class ProShippingRulesFormEngine_Factory implements Factory<ProShippingRulesFormEngine> {
  @Override
  public ProShippingRulesFormEngine get() {
    return newInstance();
  }

  public static ProShippingRulesFormEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProShippingRulesFormEngine newInstance() {
    return new ProShippingRulesFormEngine();
  }

  // The JVM initialises INSTANCE only once, the first time create reads this holder class.
  private static final class InstanceHolder {
    private static final ProShippingRulesFormEngine_Factory INSTANCE = new ProShippingRulesFormEngine_Factory();
  }
}
