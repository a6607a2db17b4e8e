/*
 * Lets Room store an AdDepositDatabaseModel column as Gson JSON text and rebuild it on read, so
 * the two converters must stay inverses of each other.
 */
package fr.ixvator.repositories.draftAd.database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fr.ixvator.repositories.draftAd.entities.AdDepositDatabaseModel

/**
 * Mapper for DraftAdDatabaseModel to be able to convert complex types in room database
 */
class DraftAdDatabaseModelMapper {

    private var gson = Gson()

    @TypeConverter
    fun convertAdDepositToString(adDeposit: AdDepositDatabaseModel): String {
        return gson.toJson(adDeposit)
    }

    @TypeConverter
    fun convertStringToAdDeposit(input: String): AdDepositDatabaseModel {
        // The anonymous TypeToken subclass gives Gson the target type at runtime.
        return gson.fromJson(input, object : TypeToken<AdDepositDatabaseModel>() {}.type)
    }
}
