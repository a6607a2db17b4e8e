/*
 * Supplies JalleMexNavigator to Dagger by delegating to the module's single INSTANCE. The factory
 * itself caches nothing, so each get calls the module method again.
 */
package fr.ixvator.features.jallemex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JalleMexModule_ProvideJalleMexNavigatorFactory implements Factory<JalleMexNavigator> {
  @Override
  public JalleMexNavigator get() {
    return provideJalleMexNavigator();
  }

  public static JalleMexModule_ProvideJalleMexNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JalleMexNavigator provideJalleMexNavigator() {
    // Throws NullPointerException if the module method returns null, so a null navigator never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(JalleMexModule.INSTANCE.provideJalleMexNavigator());
  }

  public static final class InstanceHolder {
    public static final JalleMexModule_ProvideJalleMexNavigatorFactory INSTANCE = new JalleMexModule_ProvideJalleMexNavigatorFactory();
  }
}
