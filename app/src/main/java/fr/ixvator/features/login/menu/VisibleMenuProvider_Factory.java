/*
 * Builds a VisibleMenuProvider around an action the caller passes at call time; get and
 * newInstance both return a new object, and the factory itself holds no state.
 */
package fr.ixvator.features.login.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisibleMenuProvider_Factory {
  public VisibleMenuProvider get(Function0<Unit> action) {
    return newInstance(action);
  }

  // Each call allocates a separate factory; since it is stateless, any instance behaves the same.
  public static VisibleMenuProvider_Factory create() {
    return new VisibleMenuProvider_Factory();
  }

  public static VisibleMenuProvider newInstance(Function0<Unit> action) {
    return new VisibleMenuProvider(action);
  }
}
