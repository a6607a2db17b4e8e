/*
 * Gives Dagger a Factory for CardFormValidator, which needs no dependencies. One shared factory
 * object serves all callers, and each get() builds a fresh validator.
 */
package fr.ixvator.features.selectpaymentmethodold.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardFormValidator_Factory implements Factory<CardFormValidator> {
  @Override
  public CardFormValidator get() {
    return newInstance();
  }

  public static CardFormValidator_Factory create() {
    // InstanceHolder is initialized on first access, so the JVM creates INSTANCE once and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static CardFormValidator newInstance() {
    return new CardFormValidator();
  }

  public static final class InstanceHolder {
    public static final CardFormValidator_Factory INSTANCE = new CardFormValidator_Factory();
  }
}
