/*
 * Dagger factory for the visible menu provider: get and the static newInstance each build a new
 * DallaTraVisibleMenuProvider around the given onFinish callback. create returns a fresh factory,
 * which holds no state.
 */
package fr.ixvator.features.dallatra.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaTraVisibleMenuProvider_Factory {
  public DallaTraVisibleMenuProvider_Factory() {
  }

  public DallaTraVisibleMenuProvider get(Function0<Unit> onFinish) {
    return newInstance(onFinish);
  }

  public static DallaTraVisibleMenuProvider_Factory create() {
    return new DallaTraVisibleMenuProvider_Factory();
  }

  public static DallaTraVisibleMenuProvider newInstance(Function0<Unit> onFinish) {
    return new DallaTraVisibleMenuProvider(onFinish);
  }
}
