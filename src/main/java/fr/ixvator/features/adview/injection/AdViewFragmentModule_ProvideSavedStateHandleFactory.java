/*
 * Supplies the SavedStateHandle for the ad view graph by asking AdViewFragmentModule.INSTANCE,
 * through one shared factory reached via create.
 */
package fr.ixvator.features.adview.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scoped to FragmentScope, so keeping one handle per fragment subcomponent is up to the component,
 * not this class.
 */
@ScopeMetadata("fr.ixvator.common.android.injection.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdViewFragmentModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle();
  }

  public static AdViewFragmentModule_ProvideSavedStateHandleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedStateHandle provideSavedStateHandle() {
    // The module builds the handle with no fragment or bundle input, and a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AdViewFragmentModule.INSTANCE.provideSavedStateHandle());
  }

  public static final class InstanceHolder {
    public static final AdViewFragmentModule_ProvideSavedStateHandleFactory INSTANCE = new AdViewFragmentModule_ProvideSavedStateHandleFactory();
  }
}
