/*
 * Dagger module that includes RecommendationDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, making that module's bindings injectable from the application-level
 * component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RecommendationDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RecommendationDeeplinkParserModule.class
)
public final class HiltWrapper_RecommendationDeeplinkParserModule {
}
