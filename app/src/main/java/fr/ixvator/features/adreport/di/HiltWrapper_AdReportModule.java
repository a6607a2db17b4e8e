/*
 * Installs the bindings of AdReportModule into the application-wide SingletonComponent by
 * including it in this otherwise empty module.
 */
package fr.ixvator.features.adreport.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AdReportModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdReportModule.class
)
public final class HiltWrapper_AdReportModule {
}
