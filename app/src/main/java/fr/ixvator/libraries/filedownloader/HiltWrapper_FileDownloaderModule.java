/*
 * Installs FileDownloaderModule into the application-wide singleton component, so its bindings are
 * reachable from that component's whole graph.
 */
package fr.ixvator.libraries.filedownloader;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FileDownloaderModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = {
        FileDownloaderModule.class
    }
)
public final class HiltWrapper_FileDownloaderModule {
}
