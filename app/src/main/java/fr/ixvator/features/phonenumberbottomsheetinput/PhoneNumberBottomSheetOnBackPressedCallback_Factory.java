/*
 * Supplies PhoneNumberBottomSheetOnBackPressedCallback objects to Dagger through its Factory
 * interface. The callback takes no constructor arguments, so the factory holds no state, create()
 * always returns one shared factory, and each get() builds a new callback.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberBottomSheetOnBackPressedCallback_Factory implements Factory<PhoneNumberBottomSheetOnBackPressedCallback> {
  @Override
  public PhoneNumberBottomSheetOnBackPressedCallback get() {
    // Nothing is cached, so two get() calls return two distinct callbacks.
    return newInstance();
  }

  public static PhoneNumberBottomSheetOnBackPressedCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberBottomSheetOnBackPressedCallback newInstance() {
    return new PhoneNumberBottomSheetOnBackPressedCallback();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first loaded, on the first call to create(), and
     * the JVM runs that initialization only once.
     */
    public static final PhoneNumberBottomSheetOnBackPressedCallback_Factory INSTANCE = new PhoneNumberBottomSheetOnBackPressedCallback_Factory();
  }
}
