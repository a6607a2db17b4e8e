/*
 * Includes ReportModule and installs it in the singleton component, so its bindings are available
 * app-wide.
 */
package com.fenlelia.domains.report.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = ReportModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ReportModule.class
)
public final class HiltWrapper_ReportModule {
}
