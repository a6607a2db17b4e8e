/*
 * Supplies CardFormValidatorImpl instances to Dagger. The factory has no fields, so the one
 * instance held in InstanceHolder serves every caller. get builds a new validator on each call,
 * because no scope is declared.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardFormValidatorImpl_Factory implements Factory<CardFormValidatorImpl> {
  @Override
  public CardFormValidatorImpl get() {
    return newInstance();
  }

  public static CardFormValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardFormValidatorImpl newInstance() {
    return new CardFormValidatorImpl();
  }

  /**
   * The nested holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final CardFormValidatorImpl_Factory INSTANCE = new CardFormValidatorImpl_Factory();
  }
}
