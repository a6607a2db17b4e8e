/*
 * Builds the channel string and the search query for native shopping ad requests. Channel names
 * take the form and_<libertyGroup>_<pageType>_<block>, and the extension version joins a category
 * channel and a main-fill or back-fill channel with "+". A query comes from an ordered list of
 * keyword strategies, where the first non-empty value wins. When that list is empty, the query
 * comes from the plain keyword, or from a query value that falls back to a random configured
 * category query and then to the category name. Both getQuery functions remove ampersands and
 * commas before returning.
 */
package com.belrevex.commercialsdk.afsh_native

import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.afsh_native.AdSenseForShoppingNativeConfiguration.KeywordType
import com.belrevex.commercialsdk.isPolarisPlatform
import com.google.android.gms.ads.afsn.search.SearchAdOptions

object AdsenseConfigurationUtils {
    const val SEPARATOR_AFSH = "+"
    const val ATT_MAIN_FILL = "r1"
    const val ATT_BACK_FILL = "r2"

    fun AdSenseForShoppingNativeConfiguration.generateChannels(
        isBackFill: Boolean
    ): String {
        val backFillMainFillBlock = if (isBackFill) ATT_BACK_FILL else ATT_MAIN_FILL
        // A blank categoryId becomes "0". For example, pageType "home", a blank categoryId, group
        // "g1" and isBackFill false give "and_g1_home_0+and_g1_home_r1".
        return generateChannels(pageType?.value ?: "", categoryId.takeIf { !categoryId.isNullOrBlank() } ?: "0")
            .plus(SEPARATOR_AFSH)
            .plus(generateChannels(pageType?.value ?: "", backFillMainFillBlock))
    }

    fun setChannelAttribution(
        adOptionsBuilder: SearchAdOptions.Builder,
        isBackFill: Boolean,
        channelMainFill: String,
        channelBackFill: String,
        pageType: String,
        categoryId: String
    ) {
        // When isPolarisPlatform() is true, the channel is built from pageType and categoryId and
        // the two supplied channels are ignored. Otherwise the caller's back-fill or main-fill
        // channel is picked.
        val channel = if (isPolarisPlatform()) {
            generateChannels(pageType, categoryId.takeIf { it.isNotEmpty() } ?: "0")
        } else {
            if (isBackFill) channelBackFill else channelMainFill
        }
        // An empty channel leaves the builder untouched rather than setting an empty one.
        if (channel.isNotEmpty()) {
            adOptionsBuilder.setChannel(channel)
        }
    }

    // Builds "and_<libertyGroup>_<pageType>_<blockType>", using "null" for missing parts
    private fun generateChannels(
        pageType: String?,
        blockType: String
    ): String {
        val appName = "and"
        return appName
            .plus("_")
            .plus(Liberty.libertyGroup.takeIf { it.isNotEmpty() } ?: NULL)
            .plus("_")
            .plus(pageType.takeIf { !it.isNullOrBlank() } ?: NULL)
            .plus("_")
            .plus(blockType)
    }

    fun AdSenseForShoppingNativeConfiguration.getQuery(): String {
        // With no strategies, only keyword is used, so a null keyword ends up as "" after
        // removeAmpersandsAndCommas.
        val query = if (prioritizedKeywordStrategies.isNullOrEmpty()) {
            keyword
        } else {
            getQueryBasedOnKeywordStrategies(
                prioritizedKeywordStrategies!!,
                lsk ?: "",
                keyword ?: "",
                categoryName ?: "",
                categoryId ?: ""
            )
        }
        return query.removeAmpersandsAndCommas()
    }

    fun getQuery(
        queryValue: String,
        categoryId: String,
        categoryName: String,
        lsk: String,
        keyword: String,
        prioritizedKeywordStrategies: List<KeywordType>
    ): String {
        // An empty strategy list switches to the query-value fallback chain, and lsk and keyword
        // are ignored.
        val query = if (prioritizedKeywordStrategies.isEmpty()) {
            createAdSenseQuery(
                queryValue,
                categoryId,
                categoryName
            )
        } else {
            getQueryBasedOnKeywordStrategies(
                prioritizedKeywordStrategies,
                lsk,
                keyword,
                categoryName,
                categoryId
            )
        }
        return query.removeAmpersandsAndCommas()
    }

    private fun getQueryBasedOnKeywordStrategies(
        prioritizedKeywordStrategies: List<KeywordType>,
        lsk: String,
        keyword: String,
        categoryName: String,
        categoryId: String
    ): String {
        // The list order is the priority. For example, [LSK, KEYWORD] with lsk "" and keyword
        // "shoes" returns "shoes"; if no strategy yields text, the result is "".
        for (keywordType in prioritizedKeywordStrategies) {
            val value = getValueForKeywordStrategyType(keywordType, lsk, keyword, categoryName, categoryId)
            if (value.isNotEmpty()) {
                return value
            }
        }
        return ""
    }

    private fun getValueForKeywordStrategyType(
        keywordType: KeywordType,
        lsk: String,
        keyword: String,
        categoryName: String,
        categoryId: String
    ): String {
        return when (keywordType) {
            KeywordType.LSK -> lsk
            KeywordType.KEYWORD -> keyword
            KeywordType.CATEGORY_NAME -> categoryName
            KeywordType.CQT -> {
                // CQT picks a random configured query for the category, so repeated calls can
                // differ. A missing ads configuration or an empty list yields "", which lets the
                // next strategy be tried.
                val listOfIdentifiers = Liberty.getAdsConfiguration()?.getQueriesForCategoryId(categoryId)
                if (listOfIdentifiers?.isNotEmpty() == true) {
                    listOfIdentifiers.random()
                } else ""
            }
        }
    }

    private fun createAdSenseQuery(
        searchQuery: String,
        categoryId: String,
        categoryName: String
    ): String {
        // The fallback order is the given query, then a random configured query for categoryId,
        // then categoryName. If all three are empty, the result is "".
        val query = searchQuery.ifEmpty {
            val listOfIdentifiers = Liberty.getAdsConfiguration()?.getQueriesForCategoryId(categoryId)
            if (listOfIdentifiers?.isNotEmpty() == true) {
                listOfIdentifiers.random()
            } else ""
        }
        return query.ifEmpty { categoryName }
    }

    private fun String?.removeAmpersandsAndCommas(): String {
        // A null receiver gives "", so callers always get a non-null query.
        return this?.replace("&", "")?.replace(",", "") ?: ""
    }
}
