/*
 * Hilt module in the singleton component that exposes the Application as the AssetManager and
 * FileManager interfaces, so callers reach assets and private files without holding a Context.
 * Each provider returns an anonymous object that hands every call to the Application, and
 * singleton scope gives one instance per component.
 */
package fr.ixvator.coreinjection.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AndroidModule {
    @Provides
    @Singleton
    fun providesAssetManager(application: Application): AssetManager =
        object : AssetManager {
            override fun open(fileName: String): InputStream {
                return application.assets.open(fileName)
            }
        }

    @Provides
    @Singleton
    fun providesFileManager(application: Application): FileManager =
        object : FileManager {
            override fun openFileInput(name: String): FileInputStream =
                application.openFileInput(name)

            // Always opens in MODE_PRIVATE, which overwrites existing contents instead of
            // appending.
            override fun openFileOutput(name: String): FileOutputStream =
                application.openFileOutput(name, Context.MODE_PRIVATE)

            override fun deleteFile(name: String): Boolean =
                application.deleteFile(name)
        }
}
