/*
 * Supplies PhoneNumberBottomSheetInputNavigatorImpl, which needs no dependencies. create returns
 * one shared factory from InstanceHolder, while each get() still builds a new navigator through
 * newInstance.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberBottomSheetInputNavigatorImpl_Factory implements Factory<PhoneNumberBottomSheetInputNavigatorImpl> {
  @Override
  public PhoneNumberBottomSheetInputNavigatorImpl get() {
    return newInstance();
  }

  public static PhoneNumberBottomSheetInputNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberBottomSheetInputNavigatorImpl newInstance() {
    return new PhoneNumberBottomSheetInputNavigatorImpl();
  }

  /**
   * The holder class builds the shared factory only when create is first used.
   */
  public static final class InstanceHolder {
    public static final PhoneNumberBottomSheetInputNavigatorImpl_Factory INSTANCE = new PhoneNumberBottomSheetInputNavigatorImpl_Factory();
  }
}
