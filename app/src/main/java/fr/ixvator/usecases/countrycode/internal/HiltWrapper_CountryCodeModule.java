/*
 * Installs CountryCodeModule's bindings into the singleton component by including it in a module
 * marked for that component; the class has no members.
 */
package fr.ixvator.usecases.countrycode.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = CountryCodeModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CountryCodeModule.class
)
public final class HiltWrapper_CountryCodeModule {
}
