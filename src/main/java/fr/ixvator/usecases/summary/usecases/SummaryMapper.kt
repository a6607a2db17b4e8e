/*
 * Turns a published ad (PublishedQualeRex) into the editable AdDeposit, and turns an AdDeposit
 * into the rows of the summary view. The companion's mapClassifiedToAdDeposit passes one AdDeposit
 * through a fixed chain of mappers. Each mapper mutates that same instance and returns it, so
 * later steps see and may overwrite earlier writes. The chain also stores published baselines
 * (publishedPhotos, publishedLocation). toSummaryItems compares the current photos, location and
 * dynamic field values against those baselines to flag edited rows. Fields are looked up by name
 * across every page through findByName.
 */
package fr.ixvator.usecases.summary.usecases

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.core.ad.AdPhoto
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationState
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.location.EditLocation
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.usecases.mappers.toStringRes
import fr.ixvator.libraries.admodification.entities.SummaryItem
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.attributes.DepositAttribute
import fr.ixvator.libraries.fields.attributes.ExtendedAttributes
import fr.ixvator.libraries.fields.dynamic.MultiSelectField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.dynamic.VehicleHistoryReportField
import fr.ixvator.libraries.fields.extra.createStaticDepositField
import fr.ixvator.repositories.dalrotix.entities.PublishedAdLocation
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import fr.ixvator.repositories.dalrotix.mappers.toSubscribedAdOptions
import fr.ixvator.usecases.summary.usecases.extensions.format
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Stateless and injectable: the summary builder is an instance method, while the mapping helpers
 * live in the companion so they can be called without an instance.
 */
class SummaryMapper @Inject constructor() {

    /**
     * This method transform an [AdDeposit] into a list of [SummaryItem] to display it on summary view.
     *
     * @param adDeposit root object containing all the data for the qualeRex
     * @param publishedFields backup of the dynamic fields containing only published data
     * @param pageFieldsMap map of all dynamic fields ordered by page
     * @param isEligibleToVehicleP2P remove vehicleP2P summary item if needed
     */
    fun toSummaryItems(
        adDeposit: AdDeposit,
        publishedFields: Map<ZalraRixField, String>,
        pageFieldsMap: Map<AdPage, List<ZalraRixField>>,
        isEligibleToVehicleP2P: Boolean
    ): List<SummaryItem> {
        val zalraRixFieldMap = adDeposit.zalraRixFieldMap
        val extendedDepositFieldMap = adDeposit.extendedDepositFieldMap

        // The subject value is a precondition: when getValueFromDynamicField returns null, the !!
        // throws before any item is built.
        val title: String = adDeposit.getValueFromDynamicField("subject")!!

        // A missing price becomes an empty string rather than null, so the header always gets a
        // String.
        val price = adDeposit.price?.toString() ?: ""
        // requireNotNull throws IllegalArgumentException when adType or subcategory was never set,
        // for example when mapClassifiedFieldsToAdDeposit has not run and none was chosen.
        val category = requireNotNull(adDeposit.adType).toStringRes()
        val subcategory = requireNotNull(adDeposit.subcategory).name
        val photoList = adDeposit.attributes.photoAttributes.photoList

        // The header image is the first photo, preferring its local thumbnail over its remote URL;
        // it is null when the list is empty.
        val imageUrl = photoList.firstOrNull()?.let { it.thumbnailUri ?: it.remoteUrl }
        // Only enabled photos are counted, so 5 photos with 2 disabled give "3".
        val photos = photoList.count { !it.isDisabled }.toString()
        // Compares the whole list against the published one; a null publishedPhotos counts as
        // empty, so any non-empty list is then flagged as edited.
        val imageHasBeenEdited = photoList != adDeposit.publishedPhotos.orEmpty()
        val headerItem = SummaryItem.Header(title, price, category, subcategory, imageUrl)
        val photoItem = SummaryItem.Item(AdPage.PHOTO, value = photos, isEdited = imageHasBeenEdited)

        // Builds one row per page in the map's iteration order, joining the formatted values of
        // that page's fields; fields whose format returns null are skipped.
        val titleAndInfos = pageFieldsMap.entries.fold(emptyList<SummaryItem.Item>()) { accumulator, (adPage, fields) ->
            val value = fields
                .mapNotNull { field ->
                    field.format(
                        zalraRixFieldMap,
                        extendedDepositFieldMap
                    )
                }.joinToString()

            // A page row is marked edited as soon as one of its fields differs from its published
            // value.
            val item = fields.any { field -> hasFieldBeenEdited(adDeposit, publishedFields, field) }
                .let { isEdited -> SummaryItem.Item(adPage, value, isEdited) }

            // The VEHICLE_P2P row is dropped unless the caller says the ad is eligible; every
            // other page row is kept.
            val filteredItem = item.takeIf { adPage != AdPage.VEHICLE_P2P || isEligibleToVehicleP2P }

            // The location item is displayed right after the price item
            val itemPrice = when (adPage) {
                AdPage.PRICE -> {
                    // The current location wins over the published one; when both are null no
                    // LOCATION row is added.
                    val location = adDeposit.location ?: adDeposit.publishedLocation
                    location?.let { editLocation ->
                        val locationValue = "${editLocation.city} ${editLocation.zipCode}"
                        // The row is flagged as edited when the current location is not equal (!=)
                        // to the published baseline stored by mapClassifiedLocationToAdDeposit.
                        val isLocationEdited = editLocation != adDeposit.publishedLocation
                        SummaryItem.Item(AdPage.LOCATION, locationValue, isLocationEdited)
                    }
                }
                else -> null
            }

            // The LOCATION row is appended right after the PRICE row; it is still added when the
            // price row itself is filtered out.
            accumulator + listOfNotNull(filteredItem, itemPrice)
        }

        // The header and the photo count always come first, ahead of the page rows.
        val summaryItems = listOfNotNull(headerItem, photoItem) + titleAndInfos
        return summaryItems
    }

    /**
     * A field counts as edited when its published and current values differ. A field missing from
     * both maps compares null to null and is not edited, while a field present only in the current
     * map is edited.
     */
    fun hasFieldBeenEdited(
        adDeposit: AdDeposit,
        publishedFields: Map<ZalraRixField, String>,
        field: ZalraRixField
    ) = publishedFields[field] != adDeposit.zalraRixFieldMap[field]

    /**
     * Mapping helpers hold no state; each one mutates the AdDeposit it receives and returns it for
     * chaining.
     */
    companion object {

        /**
         * The classified API object is basically a [PublishedQualeRex] containing all
         * data about the ad.
         *
         * We need to transform all these fields/attributes/etc. into the corresponding values inside
         * our [AdDeposit], so we can display it inside the summary view, allow the user to edit them.
         *
         * @param adDeposit root object containing all the data for the qualeRex
         * @param userJourney user journey
         * @param classified the [PublishedQualeRex] object
         * @param fieldsMap map of all dynamic fields ordered by page
         * @param availableShippingOptions list of shipping options available for the current categoryId/adType (if null, fallback to the field values)
         * @param photoSupState photo pack state
         */
        @Throws(DepositAttribute.UnHandleClassException::class)
        fun mapClassifiedToAdDeposit(
            adDeposit: AdDeposit,
            userJourney: UserJourney,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>,
            availableShippingOptions: List<ShippingTypeField.ShippingTypeOption>?,
            photoSupState: MaxPhotoActivationState
        ): AdDeposit {
            // Order matters. Price mapping removes shipping_type after the base fields are
            // written, and the attributes step may write it again. Photos, location and options
            // run last and only set their own properties. An UnHandleClassException from the
            // attributes step stops the chain and propagates to the caller.
            return mapClassifiedFieldsToAdDeposit(adDeposit, classified, fieldsMap)
                .let { mapClassifiedPriceToAdDeposit(it, classified, fieldsMap) }
                .let { mapClassifiedAttributesToAdDeposit(it, userJourney, classified, fieldsMap, photoSupState) }
                .let { mapClassifiedShippingAttributesToAdDeposit(it, classified, fieldsMap, availableShippingOptions) }
                .let { mapClassifiedMultiSelectExtendedAttributesToAdDeposit(it, classified, fieldsMap) }
                .let { mapClassifiedVehicleHistoryReportExtendedAttributesToAdDeposit(it, classified, fieldsMap) }
                .let { mapClassifiedPhotosToAdDeposit(it, classified) }
                .let { mapClassifiedLocationToAdDeposit(it, classified) }
                .let { mapClassifiedOptionsToAdDeposit(it, classified) }
        }

        @VisibleForTesting
        internal fun mapClassifiedOptionsToAdDeposit(
            adDeposit: AdDeposit,
            classified: PublishedQualeRex
        ): AdDeposit {
            // Replaces any existing options with those derived from the classified.
            adDeposit.adOptions = classified.toSubscribedAdOptions()
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedFieldsToAdDeposit(
            adDeposit: AdDeposit,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>
        ): AdDeposit {
            // adType
            val adType = AdType.fromValue(requireNotNull(classified.adType))

            // categories
            val rootCategoryId = requireNotNull(classified.rootCategoryId)
            val categoryId = requireNotNull(classified.categoryId).toInt()
            val categoryName = requireNotNull(classified.categoryName)

            // title/description
            val title = requireNotNull(classified.title)
            val description = requireNotNull(classified.description)

            // telephone/email/hide tel
            val phone = requireNotNull(classified.phone)
            val email = requireNotNull(classified.email)
            // The boolean is stored as its string form, "true" or "false", like every other
            // dynamic field value.
            val phoneHidden = requireNotNull(classified.isPhoneHidden).toString()

            // apply to adDeposit
            adDeposit.adType = adType
            adDeposit.rootCategoryId = rootCategoryId
            // Builds the subcategory from the classified's own id and name rather than from a
            // category list.
            adDeposit.subcategory = toCategory(categoryId, categoryName, adType)

            // dynamic fields
            fieldsMap.findByName("subject")?.let {
                adDeposit.zalraRixFieldMap[it] = title
            }
            fieldsMap.findByName("body")?.let {
                adDeposit.zalraRixFieldMap[it] = description
            }
            fieldsMap.findByName("phone")?.let {
                adDeposit.zalraRixFieldMap[it] = phone
            }
            fieldsMap.findByName("email")?.let {
                adDeposit.zalraRixFieldMap[it] = email
            }
            fieldsMap.findByName("phone_hidden")?.let {
                adDeposit.zalraRixFieldMap[it] = phoneHidden
            }
            // no_salesmen is optional: nothing is written when the classified has no value for it.
            classified.noSalesMen?.toString()?.let { noSalesMen ->
                fieldsMap.findByName("no_salesmen")?.let {
                    adDeposit.zalraRixFieldMap[it] = noSalesMen
                }
            }
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedPriceToAdDeposit(
            adDeposit: AdDeposit,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>
        ): AdDeposit {
            classified.price?.let { price ->
                fieldsMap.findByName("price")?.let {
                    // Only the whole units are stored under price; the cents go to the separate
                    // price_cents field.
                    adDeposit.zalraRixFieldMap[it] = price.units.toString()
                }
            }

            classified.priceWithCents?.let { priceWithCents ->
                fieldsMap.findByName("price_cents")?.let {
                    adDeposit.zalraRixFieldMap[it] = priceWithCents.cents.toString()
                }
            }

            // When either price form is present, shipping_type is cleared from the dynamic values;
            // shipping types are restored separately as extended attributes.
            if (classified.price != null || classified.priceWithCents != null) {
                // Remove shipping type when price or price_cents is present
                fieldsMap.findByName("shipping_type")?.let {
                    adDeposit.zalraRixFieldMap.remove(it)
                }
            }

            return adDeposit
        }

        @VisibleForTesting
        @Throws(DepositAttribute.UnHandleClassException::class)
        internal fun mapClassifiedAttributesToAdDeposit(
            adDeposit: AdDeposit,
            userJourney: UserJourney,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>,
            photoSupState: MaxPhotoActivationState
        ): AdDeposit {
            // Each attribute goes to the first of three targets that matches: a dynamic field with
            // that name, then a static deposit field, then the generic attributes. A null key or
            // value throws IllegalArgumentException.
            classified.attributes.forEach { (key, rawValue) ->
                val name = requireNotNull(key)
                val value = requireNotNull(rawValue)
                // common fields
                fieldsMap.findByName(name)?.let {
                    // shipping_cost arrives in cents and is converted, so "1250" becomes "12.5"
                    // (or "12,5" depending on the locale).
                    adDeposit.zalraRixFieldMap[it] = if (name == "shipping_cost") toShippingCost(value) else value
                } ?: createStaticDepositField(name)?.let {
                    // Static fields keep a value already set by an earlier step; only missing ones
                    // are filled from the attribute.
                    if (!adDeposit.zalraRixFieldMap.contains(it)) adDeposit.zalraRixFieldMap[it] = value
                } ?: run {
                    // This branch sets the photo pack flags again for each attribute that reaches
                    // it, whatever its name. The result depends only on photoSupState and, for the
                    // paid flag, on the journey being EDITION.
                    val isPhotoPackSelected = photoSupState is MaxPhotoActivationState.Activated
                    if (userJourney == UserJourney.EDITION) {
                        adDeposit.attributes.photoAttributes.setAdditionalPhotosPackPaid(isPhotoPackSelected)
                    }
                    adDeposit.attributes.photoAttributes.setPhotoPackSelected(isPhotoPackSelected)

                    // Empty values are ignored here, so an empty booster does not enable the pack
                    // and no empty generic attribute is stored.
                    if (value.isNotEmpty()) {
                        when (name) {
                            "booster" -> {
                                adDeposit.hasPackBooster = true
                            }
                            else -> {
                                adDeposit.attributes.genericAttributes[name] =
                                    DepositAttribute.GenericAttributeValue.DefaultValue(value)
                            }
                        }
                    }
                }
            }
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedShippingAttributesToAdDeposit(
            adDeposit: AdDeposit,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>,
            availableShippingOptions: List<ShippingTypeField.ShippingTypeOption>?
        ): AdDeposit {
            // Runs only when the classified carries shipping types and a field named shipping_type
            // exists and is a ShippingTypeField.
            classified.extendedAttributes?.shipping?.shippingTypes?.also { shippingType ->
                val shippingTypeField = fieldsMap.findByName("shipping_type") as? ShippingTypeField

                shippingTypeField?.also {
                    // Each published type is resolved to an option with the same value, taken from
                    // availableShippingOptions when that list is non-null, else from the field's
                    // own values. Unknown types are dropped, so types A and B with only A offered
                    // yield one option.
                    adDeposit.extendedDepositFieldMap[shippingTypeField] =
                        ExtendedAttributes.Shipping(
                            shippingTypes = shippingType.mapNotNull { type ->
                                (
                                    availableShippingOptions
                                        ?: shippingTypeField.values
                                    )
                                    .firstOrNull { option -> option.value == type }
                            },
                            estimatedParcelWeight = classified.extendedAttributes?.shipping?.estimatedParcelWeight
                        )
                }
            }
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedVehicleHistoryReportExtendedAttributesToAdDeposit(
            adDeposit: AdDeposit,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>
        ): AdDeposit {
            // Nothing is written unless both the report and a matching VehicleHistoryReportField
            // exist.
            classified.extendedAttributes?.vehicleHistoryReport?.also { vehicleHistoryReport ->
                val vehicleHistoryReportField = fieldsMap.findByName("vehicle_history_report") as? VehicleHistoryReportField

                vehicleHistoryReportField?.also {
                    // All four report properties are required; any null among them throws
                    // IllegalArgumentException.
                    adDeposit.extendedDepositFieldMap[vehicleHistoryReportField] =
                        ExtendedAttributes.VehicleHistoryReportAttribute(
                            publicUrl = requireNotNull(vehicleHistoryReport.publicUrl),
                            privateUrl = requireNotNull(vehicleHistoryReport.privateUrl),
                            reference = requireNotNull(vehicleHistoryReport.reference),
                            display = requireNotNull(vehicleHistoryReport.display)
                        )
                }
            }
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedMultiSelectExtendedAttributesToAdDeposit(
            adDeposit: AdDeposit,
            classified: PublishedQualeRex,
            fieldsMap: Map<AdPage, List<ZalraRixField>>
        ): AdDeposit {
            // Every MultiSelectField on any page is matched by its name in stringListFields.
            // Fields with no entry are skipped, as return@forEach only moves to the next field.
            // Selections become a Set, so duplicate values collapse.
            fieldsMap.values.flatten()
                .filterIsInstance<MultiSelectField>().forEach { multiSelectField ->
                    classified.extendedAttributes?.stringListFields?.get(multiSelectField.name)?.also { selectedValues ->
                        adDeposit.extendedDepositFieldMap[multiSelectField] =
                            ExtendedAttributes.MultiSelectAttribute(selectedValues.toSet())
                    } ?: return@forEach
                }
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedPhotosToAdDeposit(adDeposit: AdDeposit, classified: PublishedQualeRex): AdDeposit {
            // Every image must have a remote name and URL, otherwise requireNotNull throws.
            val photos: List<AdPhoto.EditPhoto> = classified.images.map {
                val image = requireNotNull(it)
                AdPhoto.EditPhoto(
                    name = requireNotNull(image.remoteName),
                    remoteUrl = requireNotNull(image.remoteUrl)
                )
            }
            // Only the published baseline is set here; toSummaryItems compares the current photo
            // list against it.
            adDeposit.publishedPhotos = photos
            return adDeposit
        }

        @VisibleForTesting
        internal fun mapClassifiedLocationToAdDeposit(adDeposit: AdDeposit, classified: PublishedQualeRex): AdDeposit {
            // A location is required, otherwise IllegalArgumentException is thrown.
            val location = toEditLocation(requireNotNull(classified.location))
            // The baseline gets location.copy() while location keeps the mapped instance;
            // toSummaryItems compares the two to detect an edited location.
            adDeposit.publishedLocation = location.copy()
            adDeposit.location = location
            return adDeposit
        }

        fun toEditLocation(location: PublishedAdLocation): EditLocation {
            // City, label, latitude, longitude, zip code and country are required. Any null one is
            // logged and throws through logNullField, while address and district may stay null.
            return EditLocation(
                address = location.address,
                city = location.city ?: logNullField("city"),
                city_label = location.label ?: logNullField("label"),
                lat = location.latitude ?: logNullField("latitude"),
                lng = location.longitude ?: logNullField("longitude"),
                zipcode = location.zipcode ?: logNullField("zipCode"),
                district_id = location.district,
                country_id = location.country ?: logNullField("country")
            )
        }

        fun toCategory(
            categoryId: Int,
            categoryName: String,
            adType: AdType
        ): Subcategory {
            // The subcategory's value mirrors its name, its rule is empty and it allows only the
            // classified's ad type.
            return Subcategory(
                categoryId = categoryId,
                name = categoryName,
                value = categoryName,
                rule = "",
                adTypes = listOf(adType)
            )
        }

        /** Converts a shipping cost in cents into a formatted amount, 0 when the value is not a number. */
        fun toShippingCost(value: String, locale: Locale = Locale.getDefault()): String {
            // "#.##" keeps at most two decimals and drops trailing zeros, with separators from the
            // given locale, so "199" becomes 1.99 and "abc" becomes 0.
            return DecimalFormat(
                "#.##", DecimalFormatSymbols(locale)
            ).run {
                format((value.toFloatOrNull() ?: 0f) / 100f)
            }
        }

        /**
         * Returns Nothing so it can sit on the right of an elvis operator. It logs only when ERROR
         * priority is loggable, but error() throws IllegalStateException in every case.
         */
        fun logNullField(nullField: String): Nothing {
            val errorMessage = "Incorrect PublishedClassifiedResponse.Location data for field: $nullField"
            Logger.instance.let { logger ->
                val logPriority = Logger.Priority.ERROR
                if (logger.isLoggable(logPriority)) logger.log(logPriority, tag(), errorMessage)
            }
            error(errorMessage)
        }

        /**
         * Searches every page in map order and returns the first field with that name, or null.
         * When two pages share a name, the earlier page wins.
         */
        fun Map<AdPage, List<ZalraRixField>>.findByName(
            name: String
        ): ZalraRixField? = values.flatten().firstOrNull { it.name == name }
    }
}
