/*
 * Wires shared Android services into the Hilt singleton component. @Binds methods map interfaces
 * to their implementations, and companion @Provides methods build framework objects from the
 * application context. It includes ApplicationPreferencesModule, so the preference bindings come
 * with it. Only the UriContentReader binding is @Reusable and only IsAppInForegroundUsecase is
 * @Singleton; no other method carries a scope annotation.
 */
package fr.ixvator.common.android.injection

import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.os.Environment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.accessibility.AccessibilityManagerImpl
import fr.ixvator.common.android.accessibility.AccessibilityManagerInterface
import fr.ixvator.common.android.content.uri.UriContentReader
import fr.ixvator.common.android.content.uri.UriContentReaderImpl
import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecase
import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecaseImpl
import fr.ixvator.common.android.network.NetworkConnectivityObserver
import fr.ixvator.common.android.network.NetworkConnectivityObserverImpl
import fr.ixvator.common.android.network.UserAgentProvider
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import fr.ixvator.common.android.ui.tooltip.TooltipViewDisplayManager
import fr.ixvator.common.android.ui.tooltip.internal.TooltipViewDisplayManagerImpl
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import java.io.File
import javax.inject.Singleton

@Module(
    includes = [
        ApplicationPreferencesModule::class
    ]
)
@InstallIn(SingletonComponent::class)
abstract class CommonAndroidModule {
    @Binds
    internal abstract fun bindAccessibilityManagerImpl(
        impl: AccessibilityManagerImpl
    ): AccessibilityManagerInterface

    @Binds
    internal abstract fun bindNetworkConnectivityObserver(
        impl: NetworkConnectivityObserverImpl
    ): NetworkConnectivityObserver

    @Binds
    abstract fun provideSharedPreferencesManager(
        sharedPreferencesManager: SharedPreferencesManagerImpl
    ): SharedPreferencesManager

    @Binds
    @Reusable
    abstract fun provideUriContentReaderImpl(uriContentReaderImpl: UriContentReaderImpl): UriContentReader

    @Binds
    internal abstract fun provideTooltipViewDisplayManager(impl: TooltipViewDisplayManagerImpl): TooltipViewDisplayManager

    companion object {
        /**
         * getExternalFilesDirs lists primary external storage first, so this gives the primary
         * Downloads folder. It gives null when the array is empty or when that entry is null
         * because the storage is unavailable.
         */
        @Provides
        @DownloadDirectory
        fun provideDownloadDirectory(@ApplicationContext context: Context): File? = context.getExternalFilesDirs(Environment.DIRECTORY_DOWNLOADS).firstOrNull()

        /**
         * Same lookup as the download directory, for Pictures, with the same null cases.
         */
        @Provides
        @PicturesDirectory
        fun providePicturesDirectory(@ApplicationContext context: Context): File? = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()

        @Provides
        fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

        @Provides
        fun provideAssetManager(@ApplicationContext context: Context): AssetManager = context.assets

        /**
         * ProcessLifecycleOwner.get returns the single owner for the whole process, so this
         * binding tracks app-wide foreground and background state, not one activity's lifecycle.
         */
        @Provides
        @ProcessLifecycleOwnerQualifier
        fun provideProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

        @Provides
        fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
            context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

        /**
         * UserAgentProvider.get is called again on each injection, because this method has no
         * scope.
         */
        @Provides
        @UserAgent
        internal fun providesUserAgent(provider: UserAgentProvider): String = provider.get()

        @Provides
        @Singleton
        internal fun provideIsAppInForegroundUsecase(impl: IsAppInForegroundUsecaseImpl): IsAppInForegroundUsecase = impl
    }
}
