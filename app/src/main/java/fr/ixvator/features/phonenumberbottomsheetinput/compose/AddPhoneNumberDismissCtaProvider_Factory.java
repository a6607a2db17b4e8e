/*
 * Hands AddPhoneNumberDismissCtaProvider objects to Dagger. The provider needs no arguments, so
 * create() returns one shared, stateless factory and get() calls newInstance to build a new
 * provider each time.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPhoneNumberDismissCtaProvider_Factory implements Factory<AddPhoneNumberDismissCtaProvider> {
  @Override
  public AddPhoneNumberDismissCtaProvider get() {
    return newInstance();
  }

  public static AddPhoneNumberDismissCtaProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPhoneNumberDismissCtaProvider newInstance() {
    return new AddPhoneNumberDismissCtaProvider();
  }

  public static final class InstanceHolder {
    /**
     * The holder class puts off building the shared factory until create() first reads INSTANCE,
     * and class initialization runs only once.
     */
    public static final AddPhoneNumberDismissCtaProvider_Factory INSTANCE = new AddPhoneNumberDismissCtaProvider_Factory();
  }
}
