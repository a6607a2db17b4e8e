/*
 * Supplies Hilt with one app-wide DataStore<Preferences> per feature area, each built by
 * DataStoreFactoryWrapper.create from the matching DataStore* object's fileName and keysToMigrate.
 * Because every provider returns the same type, consumers choose a store only through its
 * qualifier annotation. The module is installed in SingletonComponent and each provider is
 * @Singleton, so a store is built when its qualifier is first requested and then shared by every
 * consumer. The module keeps no state of its own; its only inputs are the application context and
 * the DataStore* objects.
 */
package fr.ixvator.libraries.datastore.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.datastore.DataStoreAdLife
import fr.ixvator.libraries.datastore.DataStoreAdView
import fr.ixvator.libraries.datastore.DataStoreAuthent
import fr.ixvator.libraries.datastore.DataStoreConsumerGoods
import fr.ixvator.libraries.datastore.DataStoreContact
import fr.ixvator.libraries.datastore.DataStoreCore
import fr.ixvator.libraries.datastore.DataStoreFactoryWrapper
import fr.ixvator.libraries.datastore.DataStoreHolidays
import fr.ixvator.libraries.datastore.DataStoreIdentity
import fr.ixvator.libraries.datastore.DataStoreImmoPro
import fr.ixvator.libraries.datastore.DataStoreJob
import fr.ixvator.libraries.datastore.DataStoreKyc
import fr.ixvator.libraries.datastore.DataStoreLegacyKleinanzeigen
import fr.ixvator.libraries.datastore.DataStoreOnBoarding
import fr.ixvator.libraries.datastore.DataStorePayment
import fr.ixvator.libraries.datastore.DataStorePremium
import fr.ixvator.libraries.datastore.DataStorePromote
import fr.ixvator.libraries.datastore.DataStorePub
import fr.ixvator.libraries.datastore.DataStoreRealEstate
import fr.ixvator.libraries.datastore.DataStoreRecommendations
import fr.ixvator.libraries.datastore.DataStoreSearch
import fr.ixvator.libraries.datastore.DataStoreTransacMotors
import javax.inject.Singleton

/**
 * Each store needs its own provider, so the function count grows with the number of stores.
 */
@Suppress("TooManyFunctions")
/**
 * This module can be used to create a datastore with a specific name.
 * */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    /**
     * Every provider returns the same type, DataStore<Preferences>, so the qualifier is the only
     * thing Hilt can match on; an injection site without it, or a provider without it, would leave
     * the binding ambiguous.
     */
    @AdLifeDataStore
    @Provides
    @Singleton
    fun provideAdLifeDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreAdLife.fileName,
        keysToMigrate = DataStoreAdLife.keysToMigrate
    )

    /**
     * Same pattern as above: one qualifier, one file name and one set of migrations per store.
     */
    @AdViewDataStore
    @Provides
    @Singleton
    fun provideAdViewDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreAdView.fileName,
        keysToMigrate = DataStoreAdView.keysToMigrate
    )

    /**
     * The context must be the application one, because this singleton outlives every activity and
     * would otherwise keep an activity alive for the whole process.
     */
    @AuthentDataStore
    @Provides
    @Singleton
    fun provideAuthentDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreAuthent.fileName,
        keysToMigrate = DataStoreAuthent.keysToMigrate
    )

    @ContactDataStore
    @Provides
    @Singleton
    fun provideContactDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreContact.fileName,
        keysToMigrate = DataStoreContact.keysToMigrate
    )

    /**
     * File name and migration keys come from the matching DataStoreCore object; pairing a
     * qualifier with another store's object would silently read and write the wrong file.
     */
    @CoreDataStore
    @Provides
    @Singleton
    fun provideCoreDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreCore.fileName,
        keysToMigrate = DataStoreCore.keysToMigrate
    )

    /**
     * Qualifiers from here on are declared in files of their own within this package.
     */
    @HolidaysDataStore
    @Provides
    @Singleton
    fun provideHolidaysDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreHolidays.fileName,
        keysToMigrate = DataStoreHolidays.keysToMigrate
    )

    /**
     * Keep DataStoreIdentity.fileName distinct from every other store's file name, because
     * DataStore allows only one active instance per file in a process and two singletons over one
     * file would break that rule.
     */
    @IdentityDataStore
    @Provides
    @Singleton
    fun provideIdentityDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreIdentity.fileName,
        keysToMigrate = DataStoreIdentity.keysToMigrate
    )

    /**
     * This binding reads whatever file DataStoreImmoPro.fileName names, so renaming that file
     * leaves earlier values unread unless something moves them across.
     */
    @ImmoProDataStore
    @Provides
    @Singleton
    fun provideImmoProDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreImmoPro.fileName,
        keysToMigrate = DataStoreImmoPro.keysToMigrate
    )

    @JobDataStore
    @Provides
    @Singleton
    fun provideJobDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreJob.fileName,
        keysToMigrate = DataStoreJob.keysToMigrate
    )

    /**
     * The declared type is the DataStore<Preferences> interface, so injection sites must ask for
     * exactly that type together with this qualifier.
     */
    @KycDataStore
    @Provides
    @Singleton
    fun provideKycDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreKyc.fileName,
        keysToMigrate = DataStoreKyc.keysToMigrate
    )

    @OnBoardingDataStore
    @Provides
    @Singleton
    fun provideOnBoardingDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreOnBoarding.fileName,
        keysToMigrate = DataStoreOnBoarding.keysToMigrate
    )

    /**
     * Putting the same qualifier on two providers of this type is a duplicate-binding error, so
     * each new store needs an annotation of its own.
     */
    @PaymentDataStore
    @Provides
    @Singleton
    fun providePaymentDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStorePayment.fileName,
        keysToMigrate = DataStorePayment.keysToMigrate
    )

    /**
     * keysToMigrate is passed through unchanged, and this module adds no keys of its own, so any
     * change to what is migrated belongs in DataStorePremium.
     */
    @PremiumDataStore
    @Provides
    @Singleton
    fun providePremiumDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStorePremium.fileName,
        keysToMigrate = DataStorePremium.keysToMigrate
    )

    /**
     * The order of providers in this class has no effect, because Hilt resolves bindings by type
     * and qualifier alone.
     */
    @PromoteDataStore
    @Provides
    @Singleton
    fun providePromoteDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStorePromote.fileName,
        keysToMigrate = DataStorePromote.keysToMigrate
    )

    /**
     * The qualifier is singular while the object supplying file name and migrations is
     * DataStoreRecommendations.
     */
    @RecommendationDataStore
    @Provides
    @Singleton
    fun provideRecommendationDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreRecommendations.fileName,
        keysToMigrate = DataStoreRecommendations.keysToMigrate
    )

    /**
     * Backs the TransacMotorsDataStoreKeys entries such as HiddenSpotlight.
     */
    @TransacMotorsDataStore
    @Provides
    @Singleton
    fun provideTransacMotorsDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreTransacMotors.fileName,
        keysToMigrate = DataStoreTransacMotors.keysToMigrate
    )

    /**
     * The result depends only on the context and DataStoreRealEstate, so the same inputs always
     * produce the same store configuration.
     */
    @RealEstateDataStore
    @Provides
    @Singleton
    fun provideRealEstateDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreRealEstate.fileName,
        keysToMigrate = DataStoreRealEstate.keysToMigrate
    )

    @SearchDataStore
    @Provides
    @Singleton
    fun provideSearchDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreSearch.fileName,
        keysToMigrate = DataStoreSearch.keysToMigrate
    )

    @PubDataStore
    @Provides
    @Singleton
    fun providePubDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStorePub.fileName,
        keysToMigrate = DataStorePub.keysToMigrate
    )

    /**
     * The create call is not guarded, so any exception it throws propagates to the injection that
     * first needs this store.
     */
    @ConsumerGoodsDataStore
    @Provides
    @Singleton
    fun provideConsumerGoodsDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreConsumerGoods.fileName,
        keysToMigrate = DataStoreConsumerGoods.keysToMigrate
    )

    /**
     * Needs its keysToMigrate like every other store; the migrations run before the first read
     * from the file.
     */
    @LegacyKleinanzeigenDataStore
    @Provides
    @Singleton
    fun provideLegacyKleinanzeigenDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = DataStoreFactoryWrapper.create(
        context = context,
        datastoreFile = DataStoreLegacyKleinanzeigen.fileName,
        keysToMigrate = DataStoreLegacyKleinanzeigen.keysToMigrate
    )
}
