/*
 * Installs SearchDomainModule into Hilt's SingletonComponent from the category.injection package,
 * making its bindings application-wide; the class itself is empty.
 */
package fr.ixvator.domains.category.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SearchDomainModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchDomainModule.class
)
public final class HiltWrapper_SearchDomainModule {
}
