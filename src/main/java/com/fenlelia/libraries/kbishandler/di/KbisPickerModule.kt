/*
 * Supplies the feature's platform objects, a timestamp string, two Retrofit services and an ML Kit
 * document scanner, and pulls in BindingModule for the interface bindings. Nothing here is scoped,
 * so each injection reruns its provider. The timestamp reflects the moment of injection, and each
 * service or scanner is built anew. The timestamp provider takes its formatter through the nested
 * DateTimeFormatter qualifier, so that qualifier must stay on both the provider and the consumer.
 */
package com.fenlelia.libraries.kbishandler.di

import android.content.ContentResolver
import android.content.Context
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.fenlelia.libraries.kbishandler.net.GalneMexKbisApiService
import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisApiService
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor
import fr.ixvator.libraries.network.injection.Serializer
import java.io.File
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Qualifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(
    includes = [BindingModule::class])
@InstallIn(SingletonComponent::class)
internal class KbisPickerModule {

    @Provides
    fun provideMimeType(): MimeTypeMap = MimeTypeMap.getSingleton()

    /**
     * The pattern gives day-month-year, an underscore, then 24-hour time with colons, and
     * formatting uses the device's default locale.
     */
    @DateTimeFormatter
    @Provides
    fun provideDateTimeFormatter(): java.time.format.DateTimeFormatter =
        java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy_HH:mm:ss", Locale.getDefault())

    /**
     * Formats LocalDateTime.now() at injection time, so a holder keeps the moment it was created,
     * not the moment it later reads the value.
     */
    @DateFormatProvider
    @Provides
    fun provideDateProvider(@DateTimeFormatter dtf: java.time.format.DateTimeFormatter): String =
        dtf.format(LocalDateTime.now())

    /**
     * Takes the first external cache directory. An empty array, or a null first entry (which the
     * platform returns when that storage is unavailable), falls back to the internal cacheDir.
     */
    @CachedDirectory
    @Provides
    fun provideCacheDirectory(
        @ApplicationContext applicationContext: Context
    ): File =
        ContextCompat.getExternalCacheDirs(applicationContext).firstOrNull()
            ?: applicationContext.cacheDir

    @Provides
    fun provideContentResolver(
        @ApplicationContext applicationContext: Context
    ): ContentResolver =
        applicationContext.contentResolver

    /**
     * Copies the unauthenticated Retrofit and client, points the copy at the authentication base
     * URL and adds the secure-install interceptor. newBuilder leaves the shared instances
     * untouched.
     */
    @Provides
    fun provideGalneMexKbisApiService(
        configuration: Configuration,
        @SecureInstallHeaderInterceptor
        secureInstallInterceptor: Interceptor,
        @Authentication(Authentication.Type.Unauthenticated)
        okHttpClient: OkHttpClient,
        @RetrofitQualifier(Authentication.Type.Unauthenticated, Serializer.KotlinX)
        retrofit: Retrofit
    ): GalneMexKbisApiService =
        retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(secureInstallInterceptor)
                    .build()
            )
            .build()
            .create(GalneMexKbisApiService::class.java)

    /**
     * Same derivation, from the authenticated client and Retrofit, aimed at apiBaseUrl.
     */
    @Provides
    fun provideAdProDepositApiService(
        configuration: Configuration,
        @SecureInstallHeaderInterceptor
        secureInstallInterceptor: Interceptor,
        @Authentication(Authentication.Type.Authenticated)
        okHttpClient: OkHttpClient,
        @RetrofitQualifier(Authentication.Type.Authenticated, Serializer.KotlinX)
        retrofit: Retrofit
    ): AdProDepositKbisApiService =
        retrofit.newBuilder()
            .baseUrl(configuration.apiBaseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(secureInstallInterceptor)
                    .build()
            )
            .build()
            .create(AdProDepositKbisApiService::class.java)

    @GmsDocumentScanningClient
    @Provides
    fun providesGmsDocumentScanning(): GmsDocumentScanner {
        // One page, camera only with gallery import off, PDF as the only result format, and full
        // scanner mode.
        val options = GmsDocumentScannerOptions.Builder()
            .setPageLimit(1)
            .setGalleryImportAllowed(false)
            .setResultFormats(
                GmsDocumentScannerOptions.RESULT_FORMAT_PDF
            )
            .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
            .build()
        return GmsDocumentScanning.getClient(options)
    }

    /**
     * This nested name shadows java.time.format.DateTimeFormatter inside the module, hence the
     * fully qualified type names above.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class DateTimeFormatter

}
