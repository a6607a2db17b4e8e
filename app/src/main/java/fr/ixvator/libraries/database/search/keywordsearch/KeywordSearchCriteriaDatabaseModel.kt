package fr.ixvator.libraries.database.search.keywordsearch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "KeywordSearchCriteriaTable", indices = [Index(value = ["keyword"], unique = true)])
data class KeywordSearchCriteriaDatabaseModel @Ignore constructor(
    @ColumnInfo(name = "keywordId")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "keyword")
    var keyword: String? = null
) {

    /**
     * Leaves id null so that, with autoGenerate, SQLite assigns a fresh id on insert.
     */
    @Ignore
    constructor(keyword: String) : this(null, keyword)
}
