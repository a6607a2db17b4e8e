package fr.ixvator.coreinjection

import android.app.Application
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import fr.ixvator.common.android.extensions.isGooglePlayServicesAvailable
import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.core.search.BoundingBox
import fr.ixvator.core.search.serializers.BoundingBoxSerializer
import fr.ixvator.coreinjection.adapter.PersonalDataAdapter
import fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable
import fr.ixvator.coreinjection.qualifier.PersonalDataGson
import fr.ixvator.coreinjection.qualifier.SearchGson

/**
 * Module regrouping every Dagger bindings for `core` module.
 */
@Module
internal abstract class CoreModule {

    /**
     * Binds the `Context` to the application one.
     *
     * @param application [Application] instance that will be return when you will inject `Context` somewhere else.
     * @return [Context] object that will be largely inject in the app.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    /**
     * Providers of `Gson` objects and other core dependencies.
     */
    internal companion object {

        /**
         * Instantiates a `Gson`.
         *
         * @return [Gson] instance.
         */
        @Provides
        @Reusable
        fun providesGson(): Gson =
            GsonBuilder().create()

        /**
         * Instantiates a `Gson` for User objects.
         *
         * @return [Gson] instance.
         */
        @Provides
        @PersonalDataGson
        fun providesPersonalDataGson(): Gson =
            GsonBuilder()
                .registerTypeHierarchyAdapter(AbstractPersonalData::class.java, PersonalDataAdapter())
                .serializeNulls()
                .create()

        /**
         * Instantiates a `Gson` for Search objects.
         *
         * @return [Gson] instance.
         */
        @Provides
        @SearchGson
        fun provideSearchGson(): Gson =
            GsonBuilder()
                .registerTypeAdapter(BoundingBox::class.java, BoundingBoxSerializer())
                .create()

        /**
         * Provide if you google play services is available on your device.
         *
         * @return `true` if google play services is available, else `false`.
         */
        @Provides
        @GooglePlayServicesAvailable
        fun provideGooglePlayServicesAvailable(context: Context) = context.isGooglePlayServicesAvailable()

        /**
         * Provides [FirebaseAnalytics] instance.
         */
        @Provides
        @Reusable
        fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)
    }
}
