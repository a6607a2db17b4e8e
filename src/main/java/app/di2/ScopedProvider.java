/*
 * Implements Factory with a single get() that chooses what to build from two integers: switchId
 * selects the application-scope or fragment-scope table, and position selects the entry. The
 * module field is cast to ApplicationComponent or FragmentComponent to reach fields such as
 * factoryB, dataSourceProvider, configKey, activityModule and fragment. The switchId given at
 * construction must therefore match the module's real class. This class keeps no results between
 * get() calls; any reuse comes from the wrappers the components place around it.
 */
package app.di2;

import app.account.marker.ServiceModule;
import app.analytics.AnalyticsState;
import app.category.CategoryResolver;
import app.components.ComponentManager;
import app.config.ConfigKey;
import obvenex.answers.DataStoreDepositAnswerRepository;
import app.deposit.DepositImageRepository;
import app.deposit.DepositNavigationRepository;
import app.deposit.DepositStepTracker;
import obvenex.answers.InMemoryDepositAnswerRepository;
import app.fragmenthelper.FragmentHelper;
import app.hilt.ComponentModule;
import app.modules.FeatureModule;
import app.profile.module.ProfileModule;
import app.provider.CachingFactory;
import app.inject.Factory;
import app.store.KeyValueStore;
import app.supplier.TaggedSupplier;
import app.validation.DepositFormValidator;
import app.validation.DepositStepValidator;

public final class ScopedProvider implements Factory {
  public final int switchId;

  public final AppComponent parentComponent;

  public final ComponentModule module;

  public final int position;

  public ScopedProvider(AppComponent parentComponent, ComponentModule module, int position,
      int switchId) {
    this.switchId = switchId;
    this.parentComponent = parentComponent;
    this.module = module;
    this.position = position;
  }

  // switchId 0 serves the application component's bindings, any other value the fragment component's
  @Override
  public final Object get() {
    switch (switchId) {
      case 0: {
        // A ClassCastException is thrown here if an application-scope provider was given a
        // FragmentComponent as its module.
        ApplicationComponent applicationComponent = (ApplicationComponent) module;
        switch (position) {
          case 0: {
            return new AnalyticsState();
          }

          case 1: {
            return new ComponentManager();
          }

          case 2: {
            // Positions 3 and 5 are passed only as lazy wrappers, so this call builds neither
            // candidate repository itself. ServiceModule receives both and returns the repository
            // that is used.
            return ServiceModule.selectDepositAnswersRepository(CachingFactory.lazyOf(applicationComponent.factoryB), CachingFactory.lazyOf(applicationComponent.factoryC));
          }

          case 3: {
            // Depends on position 4 through dataSourceProvider, and both read the same parent
            // dataStore provider.
            return new DataStoreDepositAnswerRepository((KeyValueStore) parentComponent.dataStore.get(), (DepositNavigationRepository) applicationComponent.dataSourceProvider.get());
          }

          case 4: {
            return new DepositNavigationRepository((KeyValueStore) parentComponent.dataStore.get());
          }

          case 5: {
            return new InMemoryDepositAnswerRepository();
          }

          case 6: {
            return new DepositStepTracker();
          }

          case 7: {
            ConfigKey configKey = applicationComponent.configKey;
            AppComponent appComponent = applicationComponent.appComponent;
            // Five step validators take only a fixed int, and one takes a TaggedSupplier over a
            // new CategoryResolver. The DepositFormValidator reads form fields, form config and
            // formDataStore from the AppComponent. All are passed in this fixed order to
            // FeatureModule.provideDepositValidators.
            return FeatureModule.provideDepositValidators(configKey, new DepositStepValidator(1), new DepositFormValidator(appComponent.createFormFieldRepository(), appComponent.createFormConfig(), (KeyValueStore) appComponent.formDataStore.get()), new DepositStepValidator(2), new DepositStepValidator(4), new DepositStepValidator(new TaggedSupplier(9, new CategoryResolver(appComponent.createCategoryRepository()))), new DepositStepValidator(3), new DepositStepValidator(5));
          }

          case 8: {
            return new DepositImageRepository((KeyValueStore) parentComponent.dataStore.get());
          }

          case 9: {
            return ProfileModule.createFromHelper(applicationComponent.activityModule);
          }

          default: {
            // Any position outside 0 to 9 fails here with the bad position as the message, rather
            // than returning null.
            throw new AssertionError(position);
          }
        }
      }
      // Reached for every switchId other than 0; FragmentComponent uses 1.
      default: {
        switch (position) {
          case 0: {
            // Only position 0 casts module. Positions 1 to 4 never read it.
            FragmentComponent fragmentComponent = (FragmentComponent) module;
            return FeatureModule.provideFragmentState(fragmentComponent.activityModule, fragmentComponent.fragment);
          }

          case 1: {
            return new FragmentScopedStore();
          }

          case 2: {
            // Positions 2 and 4 pass this provider itself, not the component, to the object they
            // build.
            return new HolderForProvider(this);
          }

          case 3: {
            return new FragmentScopedRegistry();
          }

          case 4: {
            return new FragmentHelper(this);
          }

          default: {
            throw new AssertionError(position);
          }
        }
      }
    }
  }
}
