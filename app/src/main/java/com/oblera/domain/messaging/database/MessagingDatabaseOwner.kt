package com.oblera.domain.messaging.database

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The only component that is allowed to own the database instance.
 * Other components access the DB through [com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler]
 * or [com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler].
 */
@Mockable
open class MessagingDatabaseOwner(private val databaseBuilder: RoomDatabase.Builder<MessagingDatabase>) {

    /**
     * Stays null until the shared flowable first builds the database; read directly by
     * AtomicDatabaseHandler after isCreated is true.
     */
    var database: MessagingDatabase? = null

    private val isCreated = AtomicBoolean(false)

    /**
     * Lazy and shared so concurrent subscribers of one emission reuse a single build; a later
     * subscription re-runs the callable, which then skips building because isCreated is set.
     */
    private val flowable: Flowable<MessagingDatabase> by lazy {
        Flowable.fromCallable<MessagingDatabase> {
            if (!isCreated.get()) {
                // database is assigned before isCreated is set, so a reader that sees isCreated
                // true also finds a non-null database.
                database = databaseBuilder.build()
                true.also { isCreated.set(it) }
            }
            database
        }.replay(1).refCount()
    }

    /**
     * Migrations cover schema versions 1 through 9; any other upgrade path drops and recreates the
     * tables instead of failing.
     */
    constructor(applicationContext: Context) :
            this(Room.databaseBuilder(applicationContext, MessagingDatabase::class.java, "messaging_db")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3,
                            MIGRATION_3_4, MIGRATION_4_5,
                            MIGRATION_5_6, MIGRATION_6_7,
                            MIGRATION_7_8, MIGRATION_8_9)
                    .fallbackToDestructiveMigration())

    fun isDatabaseCreatedNow() : Boolean = isCreated.get()

    /**
     * It creates and share one instance of DB
     */
    fun getDatabaseSingle(): Single<MessagingDatabase> {
        // When the database already exists, the flowable emits it directly and single(it) uses it
        // as a default; otherwise an empty or multi-item stream becomes an error.
        return database?.let { getDatabaseFlowable().single(it) } ?: getDatabaseFlowable().singleOrError()
    }

    /**
     * It creates and share one instance of DB
     */
    fun getDatabaseFlowable(): Flowable<MessagingDatabase> {
        return database?.let { Flowable.just(it) } ?: flowable
    }

    /**
     * Create DB instance now, on the thread chosen by the given transformer
     */
    @SuppressLint("CheckResult")
    fun createDbNow(transformer: SchedulersTransformer) {
        // Both callbacks are empty, so a build failure here is dropped and the next subscriber
        // retries the build.
        transformer.execute(getDatabaseFlowable())
                .subscribe({}, {})
    }
}
