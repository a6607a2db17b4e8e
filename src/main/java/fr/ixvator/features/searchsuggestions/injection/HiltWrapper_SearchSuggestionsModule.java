/*
 * Hilt module in the singleton component that only includes SearchSuggestionsModule, so that
 * module's bindings can be injected anywhere in the application.
 */
package fr.ixvator.features.searchsuggestions.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SearchSuggestionsModule.class
)
@InstallIn(
    value = {SingletonComponent.class}
)
@OriginatingElement(
    topLevelClass = SearchSuggestionsModule.class
)
public final class HiltWrapper_SearchSuggestionsModule {
}
