/*
 * Creates ParseProShippingDeliveryOptionsUseCaseImpl from a single Boolean flag. The
 * QualifierMetadata names UserIsPro, so the flag comes from the Boolean binding that carries that
 * qualifier, not from any plain Boolean.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPro")
@DaggerGenerated
public final class ParseProShippingDeliveryOptionsUseCaseImpl_Factory implements Factory<ParseProShippingDeliveryOptionsUseCaseImpl> {
  public final Provider<Boolean> isUserProProvider;

  public ParseProShippingDeliveryOptionsUseCaseImpl_Factory(Provider<Boolean> isUserProProvider) {
    this.isUserProProvider = isUserProProvider;
  }

  /**
   * newInstance takes a primitive boolean, so the boxed Boolean from the provider is unboxed here,
   * and a null value would throw NullPointerException. Because the flag is read on each call, each
   * new instance sees the current value.
   */
  @Override
  public ParseProShippingDeliveryOptionsUseCaseImpl get() {
    return newInstance(isUserProProvider.get());
  }

  public static ParseProShippingDeliveryOptionsUseCaseImpl_Factory create(
      Provider<Boolean> isUserProProvider) {
    return new ParseProShippingDeliveryOptionsUseCaseImpl_Factory(isUserProProvider);
  }

  public static ParseProShippingDeliveryOptionsUseCaseImpl newInstance(boolean isUserPro) {
    return new ParseProShippingDeliveryOptionsUseCaseImpl(isUserPro);
  }
}
