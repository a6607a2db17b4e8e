/*
 * Installs the bindings of AccountEmailModule in SingletonComponent by including that module from
 * this empty Hilt module.
 */
package fr.ixvator.features.accountemail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AccountEmailModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountEmailModule.class
)
public final class HiltWrapper_AccountEmailModule {
}
