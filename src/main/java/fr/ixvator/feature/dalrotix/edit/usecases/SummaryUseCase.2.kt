/*
 * Loads a published classified into the current ad edit and builds the summary list for editing
 * it. fetchClassifiedData fetches the classified and loads the description, price, contact and
 * criteria page fields. SaveClassifiedDataConsumer then fills the current edit and sets pageMap
 * and publishedFields here. getSummaryItems reads those lateinit fields, so it must run after
 * fetchClassifiedData completes. It marks a page as edited when current values differ from that
 * published snapshot.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.DepositLocation
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.EditPhoto
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.feature.dalrotix.edit.ui.mappers.toStringRes
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.ui.models.SummaryItem
import fr.ixvator.feature.dalrotix.edit.usecases.mappers.EditClassifiedMapper
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.extensions.getSelectData
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import fr.ixvator.repositories.dalrotix.common.repository.PublishedClassifiedRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.reflect.KClass

class SummaryUseCase @Inject constructor(
    private val fieldsUseCase: DepositFieldsUseCase,
    internal val editUseCase: EditUseCase,
    private val classifiedRepository: PublishedClassifiedRepository
) {

    /**
     * Names matched against ZalraRixField.name to find the title, description, contact and price
     * fields among the pages.
     */
    private companion object {
        const val FIELD_KEY_DESCRIPTION = "body"
        const val FIELD_KEY_EMAIL = "email"
        const val FIELD_KEY_PHONE = "phone"
        const val FIELD_KEY_PRICE = "price"
        const val FIELD_KEY_TITLE = "subject"
    }

    /**
     * Pages with at least one field, in description, contact, price, criteria order.
     */
    internal lateinit var pageMap: Map<Page, List<ZalraRixField>>
    /**
     * Values of the current edit right after the published classified was copied in, used as the
     * baseline for edit detection.
     */
    internal lateinit var publishedFields: MutableMap<ZalraRixField, String>

    /**
     * Completes once the fields are loaded and the edit is filled; the map is dropped because the
     * consumer already stored it.
     */
    fun fetchClassifiedData(adId: String): Completable =
        classifiedRepository.getPublishedClassified(adId)
            .flatMap(FetchClassifiedDataFunction(this))
            .ignoreElement()

    fun getSummaryItems(): Single<List<SummaryItem>> {
        // fromCallable defers reading pageMap to subscription, so an uninitialized map surfaces as
        // an error on the Single.
        return Single.fromCallable { pageMap }
            .map(::toSummaryItems)
            .subscribeOn(Schedulers.io())
    }

    private fun toSummaryItems(pageFieldsMap: Map<Page, List<ZalraRixField>>): List<SummaryItem> {
        val currentAdEdit = editUseCase.currentAdEdit
        val zalraRixFieldMap = currentAdEdit.zalraRixFieldMap
        // The title is mandatory: a missing description page, title field or title value throws
        // IllegalArgumentException.
        val title = requireNotNull(
            pageFieldsMap[Page.DESCRIPTION]
                ?.find { it.name == FIELD_KEY_TITLE }
                ?.let { zalraRixFieldMap[it] }
        )
        // The price is optional and becomes an empty string when absent; an integer value "150"
        // with unit "€" gives "150 €".
        val price = pageFieldsMap[Page.PRICE]
            ?.find { it.name == FIELD_KEY_PRICE }
            ?.let { zalraRixFieldMap.format(it) } ?: ""
        val adType = requireNotNull(currentAdEdit.adType).toStringRes()
        val category = requireNotNull(currentAdEdit.category).name
        val image = currentAdEdit.editPhotoList.firstOrNull()?.remoteUrl

        // The header always comes first, followed by one item per page in pageMap order.
        val items = mutableListOf<SummaryItem>(
            SummaryItem.Header(
                classifiedTitle = title,
                classifiedPrice = price,
                adTypeRes = adType,
                categoryName = category,
                imageUrl = image
            )
        )

        pageFieldsMap.mapTo(items) { (page, fields) ->
            val text = fields.mapNotNull { zalraRixFieldMap.format(it) }.joinToString()
            val hasBeenEdited = fields.any(::hasFieldBeenEdited)
            SummaryItem.Item(page, text, hasBeenEdited)
        }

        return items.toList()
    }

    // A field without a published value counts as edited once it holds a value
    private fun hasFieldBeenEdited(it: ZalraRixField): Boolean {
        val publishedValue = publishedFields[it]
            ?: return editUseCase.currentAdEdit.zalraRixFieldMap[it] != null
        val currentValue = editUseCase.currentAdEdit.zalraRixFieldMap[it]
        // Values are compared as strings; clearing a published value makes currentValue null,
        // which also counts as edited.
        return currentValue != publishedValue
    }

    /**
     * Zips the four page requests; any error other than a missing page fails the whole map.
     */
    internal fun getPageFieldsMap(
        categoryId: String,
        adTypeId: String
    ): Single<Map<Page, List<ZalraRixField>>> =
        Single.zip(
            getPageFields(categoryId, adTypeId, DepositDynamicPage.Description::class),
            getPageFields(categoryId, adTypeId, DepositDynamicPage.Price::class),
            getPageFields(categoryId, adTypeId, DepositDynamicPage.Contact::class),
            getPageFields(categoryId, adTypeId, DepositDynamicPage.Criterias::class),
            Function4 { descriptionFields, priceFields, contactFields, criteriasFields ->
                LinkedHashMap<Page, List<ZalraRixField>>().apply {
                    // Insertion order sets the summary order of description, contact, price and
                    // criteria, even though the zip takes price before contact.
                    addPageIfNotEmpty(Page.DESCRIPTION, descriptionFields)
                    addPageIfNotEmpty(Page.CONTACT, contactFields)
                    addPageIfNotEmpty(Page.PRICE, priceFields)
                    addPageIfNotEmpty(Page.CRITERIAS, criteriasFields)
                }.toMap()
            })

    private fun MutableMap<Page, List<ZalraRixField>>.addPageIfNotEmpty(
        page: Page,
        fields: List<ZalraRixField>
    ) {
        // Empty pages, including missing ones turned into empty lists, are left out and get no
        // summary item.
        if (fields.isNotEmpty()) put(page, fields)
    }

    private fun getPageFields(
        categoryId: String,
        adTypeId: String,
        page: KClass<out DepositDynamicPage>
    ): Single<List<ZalraRixField>> =
        fieldsUseCase.getDepositFieldsPage(categoryId, adTypeId, page)
            .map(ResourceToFieldsFunction)
            .onErrorResumeNext(PageNotFoundFallback)

    @Throws(InconsistentDataException::class)
    internal fun saveClassifiedData(
        classified: PublishedClassifiedResponse,
        fieldsMap: Map<Page, List<ZalraRixField>>
    ): NewAdDeposit {
        // Every value here except price is required; a null throws IllegalArgumentException, and a
        // non-numeric category id makes toInt throw, failing fetchClassifiedData through the
        // consumer.
        val adType = EditClassifiedMapper.toAdType(requireNotNull(classified.adType))
        val categoryId = requireNotNull(classified.categoryId).toInt()
        val categoryName = requireNotNull(classified.categoryName)
        val title = requireNotNull(classified.title)
        val description = requireNotNull(classified.description)
        val phone = requireNotNull(classified.phone)
        val email = requireNotNull(classified.email)
        val price = classified.price
        val location = requireNotNull(classified.location)

        // Mutates and returns the current edit, so the values written here are what the summary
        // later reads.
        return editUseCase.currentAdEdit.apply {
            this.adType = adType
            this.category = toCategory(categoryId, categoryName, adType)
            // Each value is written only if a field with that name exists on some loaded page.
            findByName(fieldsMap, FIELD_KEY_TITLE)?.let { zalraRixFieldMap[it] = title }
            findByName(fieldsMap, FIELD_KEY_DESCRIPTION)?.let { zalraRixFieldMap[it] = description }
            findByName(fieldsMap, FIELD_KEY_PHONE)?.let { zalraRixFieldMap[it] = phone }
            findByName(fieldsMap, FIELD_KEY_EMAIL)?.let { zalraRixFieldMap[it] = email }
            price?.let {
                findByName(fieldsMap, FIELD_KEY_PRICE)
                    ?.let { zalraRixFieldMap[it] = price.toString() }
            }
            // Attribute names are matched directly against field names; a null name or value
            // throws.
            classified.attributes?.let { attributes ->
                attributes.forEach { (attribute, value) ->
                    val attributeName = requireNotNull(attribute)
                    val attributeValue = requireNotNull(value)
                    findByName(fieldsMap, attributeName)?.let { zalraRixFieldMap[it] = attributeValue }
                }
            }
            // When images are present, the photo list is replaced entirely; a null entry, name or
            // URL throws.
            classified.images?.let { imagesList ->
                editPhotoList = imagesList.mapTo(ArrayList()) {
                    EditPhoto(
                        requireNotNull(requireNotNull(it).remoteName),
                        requireNotNull(it.remoteUrl)
                    )
                }
            }
            this.location = location.toDepositLocation()
        }
    }

    /**
     * The address may be null; every other location part is required.
     */
    private fun PublishedClassifiedResponse.Location.toDepositLocation() =
        DepositLocation(
            label = requireNotNull(this.label),
            address = this.address,
            city = requireNotNull(this.city),
            zipcode = requireNotNull(this.zipcode),
            lat = requireNotNull(this.latitude),
            lng = requireNotNull(this.longitude)
        )

    /**
     * Passes the published name twice, an empty string and a one-element list holding the
     * classified's ad type.
     */
    private fun toCategory(categoryId: Int, categoryName: String, adType: AdType) =
        Subcategory(categoryId, categoryName, categoryName, "", listOf(adType))

    /**
     * Searches all pages; if a name repeats, the first match in map order wins.
     */
    private fun findByName(
        fieldsMap: Map<Page, List<ZalraRixField>>,
        name: String
    ) = fieldsMap.values
        .flatten()
        .find { it.name == name }

    /**
     * Gives the display text for a field, or null when it has no value or its type has no display
     * form; select fields show the label from getSelectData.
     */
    private fun Map<ZalraRixField, String>.format(field: ZalraRixField) =
        when (field) {
            is ZalraRixField.IntegerField -> this[field]?.let { "$it ${field.unit}" }
            is ZalraRixField.TextField,
            is ZalraRixField.StringField,
            is ZalraRixField.PhoneField -> this[field]
            is ZalraRixField.SelectField -> this.getSelectData(field)?.label
            else -> null
        }
}
