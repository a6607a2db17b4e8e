/*
 * Loads the ads configuration JSON and answers queries about it through parse methods that all
 * read the shared configJson field. When the backend supplies a JSON object, it is stored and
 * written to the device file. Otherwise the saved device file is read, and the bundled asset is
 * used when that file is absent, unreadable or fails during setup. Whichever JSON is chosen, each
 * path hands the same object to every network in Liberty.networks. The parse methods then walk the
 * JSON on demand and mostly return empty maps or default strings when keys are missing; category
 * settings can also fall back to the saved file.
 */
package com.belrevex.commercialsdk.ads_configuration.parser

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.ads_configuration.CategorySettings
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.ads_configuration.PageSettings
import com.belrevex.commercialsdk.ads_configuration.PositionSlot
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.BACKFILL_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.CATEGORIES_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.CATEGORY_ID_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.CATEGORY_SETTINGS_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.CODE_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.GROUP_NAME_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.PAGE_SETTINGS_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.PAGE_TYPE_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.POSITION_CODE
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.POSITION_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.QUERIES_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.SEGMENT_TREATMENT_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.SETTINGS_ID_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.SLOTS_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.USER_SEGMENTS_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.USER_SEGMENTS_TYPE_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.USER_SEGMENTS_VALUE_KEY
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.UUID
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParsingConstants.VERSION_ID
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.utils.AssetReader
import com.belrevex.commercialsdk.utils.FileSystem
import com.belrevex.commercialsdk.utils.LOG
import com.belrevex.commercialsdk.utils.ParsingUtils
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.util.ArrayList
import java.util.EnumMap

@SuppressLint("NewApi")
internal class AdsConfigurationParser {

    /**
     * Stays null until one of the load paths succeeds; each parse method reads this field and
     * gives an empty or default result while it is null.
     */
    @JvmField
    var configJson: JsonObject? = null

    /**
     * Kept so later calls, such as parseCategoriesMap's file fallback and
     * restartWithHardCodedFile, can still reach the device file and the assets after construction.
     */
    @JvmField
    val context: Context

    /**
     * Used when the backend supplies a fresh configuration: it becomes current and is persisted
     * before the networks see it, so a later start without a backend object reads this copy.
     */
    constructor(context: Context, configJsonFromBackend: JsonObject) {
        this.context = context
        initWithNewJson(context, configJsonFromBackend, true)
        Liberty.networks.forEach { network ->
            network.initWithJson(context, configJsonFromBackend)
        }
    }

    constructor(context: Context) {
        this.context = context
        // Any exception here, whether from reading, from parsing or from a network's initWithJson,
        // sends control to the bundled asset instead.
        runCatching {
            val jsonConfigFromFile = getJsonConfigFromFile(context)
            if (jsonConfigFromFile != null) {
                initWithNewJson(context, jsonConfigFromFile, false)
                Liberty.networks.forEach { network ->
                    network.initWithJson(context, jsonConfigFromFile)
                }
            } else {
                // Reached when the saved file is missing or empty, or when parseJson rejected its
                // text.
                createJsonObjectFromHardCodedFile(context)
            }
        }.onFailure {
            createJsonObjectFromHardCodedFile(context)
        }
    }

    /**
     * Returns null for a missing or empty saved file and for text that parseJson rejects.
     */
    fun getJsonConfigFromFile(context: Context): JsonObject? {
        val jsonConfigAsStringFromFile =
            FileSystem.loadConfigFileAsString(context, ADS_CONFIG_FILE_NAME)
        return if (jsonConfigAsStringFromFile.isNotNullOrEmpty()) {
            parseJson(jsonConfigAsStringFromFile)
        } else {
            null
        }
    }

    /**
     * If the asset cannot be turned into an object, configJson and the networks are left as they
     * were, so a fresh instance keeps a null configJson.
     */
    fun createJsonObjectFromHardCodedFile(context: Context) {
        val localDefaultsJsonConfig = getJsonObjectFromHardcodedFile(context)
        if (localDefaultsJsonConfig != null) {
            initWithNewJson(context, localDefaultsJsonConfig, false)
            Liberty.networks.forEach { network ->
                network.initWithJson(context, localDefaultsJsonConfig)
            }
        }
    }

    fun getJsonObjectFromHardcodedFile(context: Context): JsonObject? {
        val jsonConfigAsStringFromHardcode =
            AssetReader.getTextFromAsset(
                context,
                HARDCODED_CONFIG_FILE_NAME,
                UTF_8_ENCODING
            )
        return if (jsonConfigAsStringFromHardcode.isNotEmpty()) {
            parseJson(jsonConfigAsStringFromHardcode)
        } else {
            null
        }
    }

    /**
     * Gson throws JsonSyntaxException for malformed text, and asJsonObject throws
     * IllegalStateException when the root is valid JSON but not an object, such as "[1,2]". Both
     * are logged and become null.
     */
    fun parseJson(jsonAsStringFromFile: String): JsonObject? {
        try {
            return JsonParser.parseString(jsonAsStringFromFile).asJsonObject
        } catch (exc: JsonSyntaxException) {
            LOG.error(exc)
        } catch (exc: IllegalStateException) {
            LOG.error(exc)
        }
        return null
    }

    /**
     * Only the backend constructor passes true, so file and asset loads never rewrite the saved
     * file.
     */
    fun initWithNewJson(
        context: Context,
        configJson: JsonObject,
        writeToFile: Boolean
    ) {
        this.configJson = configJson
        if (writeToFile) {
            FileSystem.writeJsonToFile(
                context,
                configJson.toString(),
                ADS_CONFIG_FILE_NAME
            )
        }
    }

    /**
     * Returns an empty string when there is no configuration or no uuid key.
     */
    fun parseUUID(): String {
        return if (configJson != null && configJson!!.asJsonObject != null
            && configJson!!.asJsonObject.has(UUID)
        ) {
            configJson!!.asJsonObject.get(UUID).asString
        } else {
            ""
        }
    }

    /**
     * Same lookup as parseUUID, but a missing key yields "a" rather than an empty string.
     */
    fun parseGroupName(): String {
        return if (configJson != null && configJson!!.asJsonObject != null
            && configJson!!.asJsonObject.has(GROUP_NAME_KEY)
        ) {
            configJson!!.asJsonObject.get(GROUP_NAME_KEY).asString
        } else {
            "a"
        }
    }

    fun parseUserSegments() : Map<String, String> {
        return parseUserSegmentsMapFromJson(configJson)
    }

    fun parseSegmentTreatment() : String {
        return parseSegmentsTreatmentFromJson(configJson)
    }

    /**
     * Returns the segmentTreatment value as a string. The result is an empty string when the
     * object is null, the key is absent, or reading the value throws.
     */
    fun parseSegmentsTreatmentFromJson(jsonObject: JsonObject?) : String {
        if (jsonObject == null) return ""
        var treatment: String
        try {
            val treatmentJsonElement =
                ParsingUtils.getElementSafely(jsonObject, SEGMENT_TREATMENT_KEY)
            if (treatmentJsonElement != null) {
                treatment = treatmentJsonElement.asString
                return treatment
            } else {
                logInfo("Treatment Segment does not exist")
            }
        }
        catch (exc: Throwable) {
            logInfo("Treatment Segment does not exist", exc)
        }
        return ""
    }

    fun logInfo(info: String, thr: Throwable? = null) {
        Log.i("Liberty Starter Kit", info, thr)
    }

    /**
     * Builds a type-to-value map from the userSegments array, and duplicate types keep the last
     * value. For example, [{type:age,value:25},{type:age,value:30}] gives {age=30}.
     */
    fun parseUserSegmentsMapFromJson(jsonObject: JsonObject?) : Map<String, String> {
        val userSegments = hashMapOf<String, String>()
        if (jsonObject == null) return userSegments
        try {
            val userSegmentsArray = ParsingUtils.getElementSafely(jsonObject, USER_SEGMENTS_KEY)
            if (userSegmentsArray != null && userSegmentsArray.isJsonArray) {
                for (segment in userSegmentsArray.asJsonArray) {
                    // A non-object entry, or one missing type or value, throws. The catch then
                    // returns the entries collected before that point, not an empty map.
                    val segmentObject = segment as JsonObject
                    val key = segmentObject.get(USER_SEGMENTS_TYPE_KEY).asString
                    val value = segmentObject.get(USER_SEGMENTS_VALUE_KEY).asString
                    userSegments[key] = value
                }

            } else {
                logInfo("User Segments do not exist")
            }
        } catch (exc: Throwable) {
            logInfo("User Segments do not exist", exc)
        }
        return userSegments
    }

    /**
     * Uses the in-memory configuration only when it contains categorySettings; otherwise it reads
     * the saved device file, and a null result there leads to an empty map.
     */
    fun parseCategoriesMap(): Map<String, CategorySettings> {
        val mainJson = if (configJson != null &&
            configJson!!.asJsonObject.has(
                CATEGORY_SETTINGS_KEY
            )
        ) configJson else getJsonConfigFromFile(context)
        return parseMapFromJson(mainJson, true)
    }

    /**
     * Maps each catId to its code and queries. When the flag is true, any failure discards the
     * partial result and retries once against the saved device file with the flag set to false, so
     * the retry cannot repeat.
     */
    fun parseMapFromJson(jsonElement: JsonElement?, fallbackToHardcodedFileIfFailed: Boolean): Map<String, CategorySettings> {
        val categories = hashMapOf<String, CategorySettings>()
        try {
            if (jsonElement != null) {
                val categoriesArray =
                    jsonElement.asJsonObject.get(CATEGORY_SETTINGS_KEY).asJsonArray
                // A later entry with a catId already seen replaces the earlier one.
                for (element in categoriesArray) {
                    val elementAsJsonObject = element as JsonObject
                    val id = elementAsJsonObject[CATEGORY_ID_KEY].asString
                    val code = elementAsJsonObject[CODE_KEY].asString
                    val queriesArray = elementAsJsonObject[QUERIES_KEY].asJsonArray
                    val queriesList = createQueriesList(queriesArray)
                    val categorySettings = CategorySettings(code, queriesList)
                    categories[id] = categorySettings
                }
            }
        } catch (exc: Throwable) {
            Log.e(
                "Liberty Starter Kit",
                "Ads parsing failed. Falling back to the last available version on the device.",
                exc
            )
            if(fallbackToHardcodedFileIfFailed){
                // Fallback will take the already saved version on the device.
                val jsonConfigFromFile = getJsonConfigFromFile(context)
                categories.clear()
                categories.putAll(parseMapFromJson(jsonConfigFromFile, fallbackToHardcodedFileIfFailed = false))
            }
        }
        return categories
    }

    /**
     * A null array yields an empty list, while an element that asString cannot convert, such as an
     * object, throws up to the caller's catch.
     */
    fun createQueriesList(queries: JsonArray?) : ArrayList<String> {
        val queriesList = ArrayList<String>()
        queries?.forEach { queryValue ->
            queriesList.add(queryValue.asString)
        }
        return queriesList
    }

    /**
     * Returns the pageSettings element, which parseSettingsMap then accepts only if it is an
     * array.
     */
    fun getElementSafely(baseNode: JsonObject?): JsonElement? {
        if (baseNode != null && baseNode.has(PAGE_SETTINGS_KEY)) {
            return baseNode[PAGE_SETTINGS_KEY]
        }
        return null
    }

    /**
     * Entries that share a page type are merged in array order, and nodes that end up with a null
     * page type are never stored.
     */
    fun parseSettingsMap(): Map<LibertyPageType, PageSettings> {
        val jsonNode: JsonElement? = getElementSafely(configJson)
        val pageConfigurationsMap: MutableMap<LibertyPageType, PageSettings> =
            EnumMap(LibertyPageType::class.java)
        if (jsonNode != null && jsonNode.isJsonArray) {
            val jsonNodeArray = jsonNode.asJsonArray
            jsonNodeArray.forEach { pageSetting ->
                addOrMergePageSetting(pageConfigurationsMap, pageSetting as JsonObject)
            }
        }
        return pageConfigurationsMap
    }

    fun addOrMergePageSetting(
        pageConfigurationMap: MutableMap<LibertyPageType, PageSettings>,
        singleSettingsNode: JsonObject
    ) {
        val parsedPageSettings = parsePageSettingsNode(singleSettingsNode)
        var resultedSettings: PageSettings? =
            pageConfigurationMap[parsedPageSettings.pageType]
        // With no entry yet, the parsed node is stored as is; otherwise the two are merged. For a
        // null page type, the EnumMap lookup returns null, so the first branch runs and the let
        // below skips the store.
        when {
            resultedSettings == null -> resultedSettings = parsedPageSettings
            parsedPageSettings.pageType != null ->
                resultedSettings =
                    mergePageSettings(parsedPageSettings, pageConfigurationMap[parsedPageSettings.pageType]!!)
        }
        parsedPageSettings.pageType?.let {
            pageConfigurationMap[it] = resultedSettings
        }
    }

    /**
     * Existing entries are copied over the new ones, so for a shared category the earlier node
     * wins. For example, existing {home} plus new {home, sport} keeps the old home slots and adds
     * sport. The type check holds whenever this is called from addOrMergePageSetting, because the
     * existing entry was found by the same type.
     */
    fun mergePageSettings(
        parsedPageSettings: PageSettings,
        existingPageSettings: PageSettings
    ): PageSettings {
        if (parsedPageSettings.pageType == existingPageSettings.pageType) {
            parsedPageSettings.configurationsMap.putAll(existingPageSettings.configurationsMap)
        }
        return parsedPageSettings
    }

    /**
     * Leaves pageType and configurationsMap at the PageSettings defaults when their keys are
     * absent or when categories is not an array.
     */
    fun parsePageSettingsNode(singleSettingsNode: JsonObject): PageSettings {
        val pageSettings = PageSettings()
        if (singleSettingsNode.has(PAGE_TYPE_KEY)) {
            pageSettings.pageType =
                LibertyPageType.fromString(singleSettingsNode.get(PAGE_TYPE_KEY).asString)
        }

        if (singleSettingsNode.has(CATEGORIES_KEY) && singleSettingsNode.get(
                CATEGORIES_KEY
            ).isJsonArray
        ) {
            pageSettings.configurationsMap =
                generateConfigurationsMapFromNode(singleSettingsNode).toMutableMap()
        }

        return pageSettings
    }

    /**
     * Reads the category names, parses the slots once, and assigns that single slot map to every
     * category; without a slots key, each category gets an empty map.
     */
    fun generateConfigurationsMapFromNode(singleSettingsNode: JsonObject): Map<String, Map<Int, PositionSlot>> {
        var singlePositionSlotsMap = mapOf<Int, PositionSlot>()
        val categories = mutableListOf<String>()
        singleSettingsNode.getAsJsonArray(CATEGORIES_KEY).forEach {
            categories.add(it.asString)
        }
        if (singleSettingsNode.has(SLOTS_KEY)) {
            val allSlotsNode = singleSettingsNode.get(SLOTS_KEY)
            singlePositionSlotsMap = parsePositionSlotsMap(allSlotsNode)
        }
        return generateConfigurationsMapFromSlotMap(singlePositionSlotsMap, categories)
    }

    fun generateConfigurationsMapFromSlotMap(
        slotMap: Map<Int, PositionSlot>,
        categories: List<String>
    ): Map<String, Map<Int, PositionSlot>> {
        // Every key refers to the same map instance. For example, categories [home, sport] with
        // slots at positions 1 and 3 give home and sport both pointing to one {1, 3} map.
        val configurationsMap = hashMapOf<String, Map<Int, PositionSlot>>()
        categories.forEach {
            configurationsMap[it] = slotMap
        }
        return configurationsMap
    }

    /**
     * Keys slots by position, so two slots with the same position keep the later one; a node that
     * is not an array yields an empty map.
     */
    fun parsePositionSlotsMap(allSlotsNode: JsonElement): Map<Int, PositionSlot> {
        val mapToReturn = hashMapOf<Int, PositionSlot>()
        if (allSlotsNode.isJsonArray) {
            val slots = allSlotsNode.asJsonArray
            for (singleSlotNode in slots) {
                val positionSlotObject = singleSlotNode.asJsonObject
                val positionSlot = parseSinglePositionSlot(positionSlotObject)
                mapToReturn[positionSlot.position] = positionSlot
            }
        }
        return mapToReturn
    }

    /**
     * Copies only the keys that are present, so absent ones keep PositionSlot's defaults, and
     * slots without a position all share that default key in parsePositionSlotsMap.
     */
    fun parseSinglePositionSlot(singleSlotNode: JsonObject): PositionSlot {
        val positionSlot = PositionSlot()
        if (singleSlotNode.has(POSITION_KEY)) {
            positionSlot.position = singleSlotNode.get(POSITION_KEY).asInt
        }
        if (singleSlotNode.has(SETTINGS_ID_KEY)) {
            positionSlot.settingsId = singleSlotNode.get(SETTINGS_ID_KEY).asString
        }
        if (singleSlotNode.has(BACKFILL_KEY)) {
            positionSlot.backFillId = singleSlotNode.get(BACKFILL_KEY).asString
        }
        if (singleSlotNode.has(POSITION_CODE)) {
            positionSlot.positionCode = singleSlotNode.get(POSITION_CODE).asString
        }
        return positionSlot
    }

    /**
     * Reloads the configuration from the default config file bundled in the assets.
     */
    fun restartWithHardCodedFile() {
        // Does not write to the saved device file, so the next start without a backend object
        // still reads whatever was saved there.
        createJsonObjectFromHardCodedFile(context)
    }

    /**
     * Ignores configJson and flattens each network's configurationsMap into one map. When two
     * networks use the same key, the network later in Liberty.networks wins, because associate
     * keeps the last pair.
     */
    fun parseConfigurations(): Map<String, AdNetworkConfiguration?> {
        val partners: List<AdNetwork> = Liberty.networks
        val networkConfigurationEntries = mutableListOf<Map.Entry<String, AdNetworkConfiguration?>>()
        partners.forEach { network ->
            networkConfigurationEntries.addAll(network.configurationsMap.entries)
        }
        val finalPartnerCodesToConfigurationMap =
            networkConfigurationEntries.associate { it.key to it.value }
        return finalPartnerCodesToConfigurationMap
    }

    /**
     * Returns an empty string when there is no configuration or no versionId key.
     */
    fun parseVersionId(): String {
        var versionId = ""
        if (configJson != null && configJson!!.asJsonObject.has(VERSION_ID)) {
            versionId = configJson!!.asJsonObject.get(VERSION_ID).asString
        }
        return versionId
    }

    companion object {
        /**
         * Name of the saved device copy, written by the backend constructor and read by
         * getJsonConfigFromFile.
         */
        const val ADS_CONFIG_FILE_NAME = "ads_configuration.json"
        /**
         * Bundled asset, read as UTF-8 when no usable saved copy exists and by
         * restartWithHardCodedFile.
         */
        const val HARDCODED_CONFIG_FILE_NAME = "sponsored_ads_default_config.json"
        const val UTF_8_ENCODING = "utf-8"
        const val ERROR_SEGMENTS_DO_NOT_EXIST = "User Segments do not exist"
        const val ERROR_TREATMENT_SEGMENT_DOES_NOT_EXIST = "Treatment Segment does not exist"
    }
}
