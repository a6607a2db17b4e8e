/*
 * Declares the Room database's three DAO accessors and the manual migrations spanning schema
 * versions 1 to 25. Each migration is wrapped in LoggedMigration, which keeps its start and end
 * versions, so the list can be handed to Room like plain migrations.
 */
package fr.ixvator.libraries.database

import adseen.AdSeenDao
import androidx.room.RoomDatabase
import ads.database.schema.Migrations
import searchdao.SearchDao
import searchlocation.SearchDaoLocation

/**
 * LbcDatabase_Impl provides the three DAO getters, each built lazily once per database instance.
 */
abstract class LbcDatabase : RoomDatabase() {
    abstract fun getAdSeenDao(): AdSeenDao
    abstract fun getSearchDao(): SearchDao
    abstract fun getLocationDao(): SearchDaoLocation

    /**
     * MIGRATIONS is an ArrayList of 24 LoggedMigration entries, one per consecutive step from 1→2
     * to 24→25, in ascending order.
     */
    companion object {
        // Manual migrations, each wrapped so that its progress and failure get logged.
        val MIGRATIONS = listOf(
            Migrations.migration1To2,
            Migrations.migration2To3,
            Migrations.migration3To4,
            Migrations.migration4To5,
            Migrations.migration5To6,
            Migrations.migration6To7,
            Migrations.migration7To8,
            Migrations.migration8To9,
            Migrations.migration9To10,
            Migrations.migration10To11,
            Migrations.migration11To12,
            Migrations.migration12To13,
            Migrations.migration13To14,
            Migrations.migration14To15,
            Migrations.migration15To16,
            Migrations.migration16To17,
            Migrations.migration17To18,
            Migrations.migration18To19,
            Migrations.migration19To20,
            Migrations.migration20To21,
            Migrations.migration21To22,
            Migrations.migration22To23,
            Migrations.migration23To24,
            Migrations.migration24To25,
        ).mapTo(ArrayList(), ::LoggedMigration)
    }
}
