/*
 * Supplies application-wide objects built from the Application handed to the constructor. That
 * Application is exposed as Context. The broadcast manager, resources, assets and tracking bridge
 * providers all take that Context, and AsyncRequest is built on the broadcast manager. Every
 * provider is @Singleton, so each object is created once per component.
 */
package fr.ixvator.common.injection.module

import android.app.Application
import android.content.Context

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import fr.ixvator.async.AsyncRequest
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.configurations.ConfigurationProd
import fr.ixvator.common.utils.LbcThreadPoolExecutor
import fr.ixvator.common.utils.TealiumAccengageBridge
import fr.ixvator.repositories.file.FileRepository

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        // getInstance already hands back one shared manager, so the scope only caches that lookup.
        return LocalBroadcastManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideResources(context: Context) = context.resources

    @Provides
    @Singleton
    fun provideAssetManager(context: Context) = context.assets

    @Provides
    @Singleton
    fun provideEventBus() = EventBus.getDefault()

    @Provides
    @Singleton
    fun provideTealiumAccengageBridge(application: Context, gson: Gson) : TealiumAccengageBridge = TealiumAccengageBridge(application, gson)

    @Provides
    @Singleton
    fun provideLBCThreadPoolExecutor(): LbcThreadPoolExecutor {
        return LbcThreadPoolExecutor("LBC Thread Pool Executor")
    }

    @Provides
    @Singleton
    fun provideAsyncRequest(localBroadcastManager: LocalBroadcastManager): AsyncRequest {
        return AsyncRequest(localBroadcastManager)
    }

    @Provides
    @Singleton
    fun provideConfiguration(appContext: Context, fileRepository: FileRepository): Configuration {
        // Every injection of Configuration gets this one ConfigurationProd instance.
        return ConfigurationProd()
    }
}
