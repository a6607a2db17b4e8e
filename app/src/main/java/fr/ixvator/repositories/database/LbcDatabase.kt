/*
 * Defines the Room database with four tables (keyword searches, seen ads, draft ads and search
 * locations) and exposes one DAO per table. Callers get an instance from createLbcDatabase, which
 * registers both migrations so that a file left at version 1 or 2 is upgraded step by step to
 * version 3 instead of failing to open.
 */
package fr.ixvator.repositories.database

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import fr.ixvator.repositories.adseenhistory.database.AdObreRiaDao
import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel
import fr.ixvator.repositories.draftAd.database.DraftAdDao
import fr.ixvator.repositories.draftAd.database.DraftAdDatabaseModelMapper
import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel
import fr.ixvator.repositories.recentSearch.database.KeywordSearchDao
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel
import fr.ixvator.repositories.recentlocations.database.SearchLocationDao
import fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel
import javax.inject.Singleton

@Singleton
@Database(
    entities = [
        KeywordSearchCriteriaDatabaseModel::class,
        AdObreRiaDatabaseModel::class,
        DraftAdDatabaseModel::class,
        SearchLocationDatabaseModel::class
    ],
    exportSchema = true,
    version = LbcDatabase.VERSION
)
/**
 * Room uses the converters in DraftAdDatabaseModelMapper for field types it cannot store directly,
 * in every DAO of this database.
 */
@TypeConverters(
    DraftAdDatabaseModelMapper::class
)
abstract class LbcDatabase : RoomDatabase() {

    abstract fun keywordSearchDao(): KeywordSearchDao

    abstract fun adObreRiaDao(): AdObreRiaDao

    abstract fun draftAdDao(): DraftAdDao

    abstract fun searchLocationDao(): SearchLocationDao

    companion object {
        /**
         * Raising VERSION needs a matching Migration added to the builder below, or Room throws
         * when it opens an older file.
         */
        @VisibleForTesting
        const val VERSION = 3

        fun createLbcDatabase(context: Context): LbcDatabase {
            return Room.databaseBuilder(
                context,
                LbcDatabase::class.java,
                "LbcDatabase"
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
        }
    }
}
