/*
 * Declares seven Dagger modules, one per nested component, each naming that component as a
 * subcomponent and binding its Builder to the matching Hilt builder interface. A component that
 * includes one of these modules can hand out the child's builder under the generic builder type,
 * which is how the child component gets created. @DisableInstallInCheck stops Hilt from requiring
 * @InstallIn on these modules.
 */
package fr.ixvator;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Holds the modules that bind each component's builder type to its Dagger builder interface.
 */
public final class LBCApplicationRelease_HiltComponents {

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Requests for ViewWithFragmentComponentBuilder get the builder Dagger creates from the
     * subcomponents entry above; this abstract method is never called.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Without this binding, a request for ViewModelComponentBuilder would have no provider, and
     * Dagger would reject the graph at compile time.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = LBCApplicationRelease_HiltComponents.ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceC's builder is exposed the same way as the other modules.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

}
