/*
 * Hilt module that includes CgAdDetailRulesModule and installs it into SingletonComponent, making
 * its bindings available from the singleton component.
 */
package com.fenlelia.libraries.cgaddetailrules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = CgAdDetailRulesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CgAdDetailRulesModule.class
)
public final class HiltWrapper_CgAdDetailRulesModule {
}
