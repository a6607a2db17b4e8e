/*
 * Builds the Room database named LbcDatabase with every migration held in LbcDatabase.MIGRATIONS
 * registered, and creates a new builder and database on each call.
 */
package ads.database.schema;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import fr.ixvator.libraries.database.LbcDatabase;

import injection.DatabaseModule;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class LbcDatabaseProvider implements Ej.d_2 {

    public static LbcDatabase buildDatabase(DatabaseModule module, Context context) {
        ArrayList migrationList = LbcDatabase.MIGRATIONS;
        RoomDatabase.Builder builder = Room.databaseBuilder(context, LbcDatabase.class, "LbcDatabase");
        // addMigrations takes varargs, so the list is turned into an array, and copyOf at full
        // length passes an equal copy of it. An empty list registers no migrations.
        Migration[] migrations = (Migration[]) LbcDatabase.MIGRATIONS.toArray(new Migration[0]);
        builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
        return (LbcDatabase) builder.build();
    }
}
