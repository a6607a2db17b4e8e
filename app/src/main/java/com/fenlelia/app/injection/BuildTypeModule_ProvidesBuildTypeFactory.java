/*
 * Supplies the BuildType value to Dagger by delegating to the BuildTypeModule singleton. get,
 * create and the static providesBuildType all lead to the same module call, and create always
 * hands back one shared factory.
 */
package com.fenlelia.app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildTypeModule_ProvidesBuildTypeFactory implements Factory<BuildType> {
  @Override
  public BuildType get() {
    return providesBuildType();
  }

  public static BuildTypeModule_ProvidesBuildTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildType providesBuildType() {
    // checkNotNullFromProvides throws if the module returns null, so no injection site ever
    // receives a null BuildType.
    return Preconditions.checkNotNullFromProvides(BuildTypeModule.INSTANCE.providesBuildType());
  }

  public static final class InstanceHolder {
    public static final BuildTypeModule_ProvidesBuildTypeFactory INSTANCE = new BuildTypeModule_ProvidesBuildTypeFactory();
  }
}
