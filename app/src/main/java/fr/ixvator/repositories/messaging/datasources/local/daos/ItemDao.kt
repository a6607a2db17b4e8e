/*
 * Room access to the items table: every write replaces a conflicting row, and reads either fetch
 * one item by itemId or stream the whole table as a Flow that re-emits whenever the table changes.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: ItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<ItemEntity>)

    @Query("SELECT * FROM items WHERE itemId = :id")
    suspend fun getById(id: String): ItemEntity

    @Query("SELECT * FROM items")
    fun itemList(): Flow<List<ItemEntity>>

    /**
     * Returns how many rows were matched by primary key and changed, so zero means no stored item
     * has this key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateItem(item: ItemEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateItems(items: List<ItemEntity>): Int
}
