package fr.ixvator.repositories.recentSearch.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Used for all search keyword operations related to local storage.
 */
@Entity(tableName = "KeywordSearchCriteriaTable", indices = [Index(value = ["keyword"], unique = true)])
data class KeywordSearchCriteriaDatabaseModel @Ignore constructor(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "keywordId")
        var id: Int?,

        @ColumnInfo(name = "keyword")
        var keyword: String?
) {
    constructor(): this(null, null)

    /**
     * The id is left null so Room autogenerates it on insert.
     */
    @Ignore
    constructor(keyword: String) : this(null, keyword)
}
