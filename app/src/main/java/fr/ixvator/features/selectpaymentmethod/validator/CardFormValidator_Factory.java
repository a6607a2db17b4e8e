/*
 * Supplies CardFormValidator objects through Dagger's Factory interface. The validator takes no
 * constructor arguments, so create returns a single stateless factory.
 */
package fr.ixvator.features.selectpaymentmethod.validator;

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
public final class CardFormValidator_Factory implements Factory<CardFormValidator> {
  @Override
  public CardFormValidator get() {
    // A new validator is created on every call.
    return newInstance();
  }

  public static CardFormValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardFormValidator newInstance() {
    return new CardFormValidator();
  }

  private static final class InstanceHolder {
    private static final CardFormValidator_Factory INSTANCE = new CardFormValidator_Factory();
  }
}
