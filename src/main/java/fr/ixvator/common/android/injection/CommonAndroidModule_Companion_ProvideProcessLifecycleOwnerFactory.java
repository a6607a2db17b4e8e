/*
 * Supplies the LifecycleOwner bound as the process lifecycle owner, taken from the module
 * companion without any inputs. The factory has no dependencies and no state. For that reason,
 * `create` returns one shared instance from InstanceHolder instead of building a new factory each
 * time.
 */
package fr.ixvator.common.android.injection;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.ProcessLifecycleOwnerQualifier")
@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideProcessLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  @Override
  public LifecycleOwner get() {
    return provideProcessLifecycleOwner();
  }

  public static CommonAndroidModule_Companion_ProvideProcessLifecycleOwnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleOwner provideProcessLifecycleOwner() {
    return Preconditions.checkNotNullFromProvides(CommonAndroidModule.Companion.provideProcessLifecycleOwner());
  }

  /**
   * The nested holder is initialized on its first use, so the shared factory is created once, when
   * `create` is first called, under the JVM's class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final CommonAndroidModule_Companion_ProvideProcessLifecycleOwnerFactory INSTANCE = new CommonAndroidModule_Companion_ProvideProcessLifecycleOwnerFactory();
  }
}
