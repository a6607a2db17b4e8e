/*
 * Hilt module, installed in the singleton component, that supplies FileDownloaderImpl wherever a
 * FileDownloader is injected.
 */
package fr.ixvator.libraries.filedownloader

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public interface FileDownloaderModule {

    @Binds
    public fun bindsFileDownloader(impl: FileDownloaderImpl): FileDownloader
}
