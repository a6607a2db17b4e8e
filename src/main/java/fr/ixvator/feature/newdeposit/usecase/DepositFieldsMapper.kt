/*
 * Builds one DepositDynamicPage out of a FieldsResponse, for a fixed user type, subcategory, ad
 * type and requested page class. toFieldsPage groups the response through
 * DepositPageMapper.toPages, then narrows the nested maps by subcategoryId and then adTypeId,
 * picks the page section that matches dynamicPageClass, and maps its label, fields and info. Each
 * response field is looked up by name in definitions, and the definition's type chooses which
 * ZalraRixField is built. Fields that have no definition are logged and dropped. Missing required
 * data throws an exception whose message is a dotted path to the faulty spot, and an absent page
 * throws DepositPageNotFoundException.
 */
package fr.ixvator.feature.newdeposit.usecase

import com.crashlytics.android.Crashlytics
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.ZalraRixField.RadioField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectCellField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectField
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.common.extensions.filterNullKey
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.core.User
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.entities.DepositFieldDefinition
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import io.sentry.Sentry
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * Keeps mapPage generic: mapPage checks the label, fields and advices, then hands them to this
 * lambda, which picks the concrete page type.
 */
private typealias PageBuilder = (
        label: String,
        fields: List<ZalraRixField>,
        advices: List<String>?
) -> DepositDynamicPage

/**
 * The constructor values fix the whole lookup path, and every error message repeats them as a
 * prefix. For example, a price page with no label fails with
 * "...$userType.$subcategoryId.$adTypeId.price.label".
 */
class DepositFieldsMapper(
    private val userType: User.Type,
    private val dynamicPageClass: KClass<out DepositDynamicPage>,
    private val fieldsResponse: FieldsResponse,
    private val subcategoryId: String,
    private val adTypeId: String,
    private val definitions: Map<String, DepositFieldDefinition>
) {

    /**
     * Each call runs DepositPageMapper.toPages over the whole response again. It returns a page or
     * throws, and it never returns null.
     */
    fun toFieldsPage(): DepositDynamicPage {
        val userFields = DepositPageMapper.toPages(userType, fieldsResponse)
        return mapUserFields(userFields)
    }

    private fun mapUserFields(userFields: Map<String, Map<String, FieldsResponse.Pages>>): DepositDynamicPage {
        // The grouped map is keyed first by subcategory id and then by ad type id. A missing
        // subcategory throws InconsistentDataException with the path userType.subcategoryId.
        val subcategoryFields = userFields[subcategoryId] ?: throwInconsistentException("$userType.$subcategoryId")
        return mapSubcategoryFields(subcategoryFields)
    }

    private fun mapSubcategoryFields(subcategoryFields: Map<String, FieldsResponse.Pages>): DepositDynamicPage {
        // A subcategory that is present but lacks this ad type fails the same way, with adTypeId
        // added to the path.
        val adTypesFields = subcategoryFields[adTypeId] ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId")
        return mapAdTypesFields(adTypesFields)
    }

    private fun mapAdTypesFields(pages: FieldsResponse.Pages): DepositDynamicPage {
        // Matches KClass values by equality, so only these exact page classes are handled and any
        // other class falls to else. An absent section throws DepositPageNotFoundException instead
        // of InconsistentDataException, so callers can tell a missing page from a malformed one.
        return when (dynamicPageClass) {
            // Photo is the only page mapped with isFieldsObligatory = false, so a photo section
            // with no fields gives a page with an empty field list instead of throwing.
            DepositDynamicPage.Photo::class ->
                pages.photo?.mapPage("photo", isFieldsObligatory = false) { label, fields, advice ->
                    DepositDynamicPage.Photo(label, fields, advice, 10)
                } ?: throw DepositPageNotFoundException("$userType.$subcategoryId.$adTypeId.photo")

            DepositDynamicPage.Description::class ->
                pages.description?.mapPage("description") { label, fields, advice ->
                    DepositDynamicPage.Description(label, fields, advice)
                } ?: throw DepositPageNotFoundException("$userType.$subcategoryId.$adTypeId.description")

            DepositDynamicPage.Price::class ->
                pages.price?.mapPage("price") { label, fields, advice ->
                    DepositDynamicPage.Price(label, fields, advice)
                } ?: throw DepositPageNotFoundException("$userType.$subcategoryId.$adTypeId.price")

            DepositDynamicPage.Contact::class ->
                pages.contact?.mapPage("contact") { label, fields, advice ->
                    DepositDynamicPage.Contact(label, fields, advice)
                } ?: throw DepositPageNotFoundException("$userType.$subcategoryId.$adTypeId.contact")

            // The criteria page goes by "ad_params" in its error paths, not by its class name.
            DepositDynamicPage.Criterias::class ->
                pages.criterias?.mapPage("ad_params") { label, fields, advice ->
                    DepositDynamicPage.Criterias(label, fields, advice)
                } ?: throw DepositPageNotFoundException("$userType.$subcategoryId.$adTypeId.ad_params")

            else -> throw DepositPageNotFoundException("$userType.$subcategoryId.$adTypeId unknown deposit fieldDynamics page")
        }
    }

    private fun FieldsResponse.Pages.Page.mapPage(
        fieldsParameterName: String,
        isFieldsObligatory: Boolean = true,
        createDynamicPage: PageBuilder
    ): DepositDynamicPage {
        // The local val shadows the receiver's nullable label property. The right side reads the
        // property, and the left holds the non-null result.
        val label = label
                ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.label")

        // Only a null list hits the elvis, so an empty list is accepted even on obligatory pages.
        // The mapped list can be shorter than the response list, because undefined fields are
        // dropped.
        val fields = fields
            ?.mapResponseFields(fieldsParameterName)
            ?: if (isFieldsObligatory) throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics") else emptyList()

        // Stays null when info is absent. Null entries are removed, so a list of only nulls
        // becomes empty.
        val advices = info?.filterNotNull()

        // Missing advice is reported but does not stop the mapping. The exception is created only
        // to be logged, and the page is still built with null or empty advices.
        if (advices.isNullOrEmpty()) {
            InconsistentDataException("inconsistent data in fields for $userType.$subcategoryId.$adTypeId.$fieldsParameterName.info")
                    .let {
                        Timber.e(it)
                        Crashlytics.logException(it)
                        Sentry.capture(it)
                    }
        }

        return createDynamicPage(label, fields, advices)
    }

    private fun List<FieldsResponse.Pages.Field?>.mapResponseFields(
        fieldsParameterName: String
    ): List<ZalraRixField> {
        // Entries are mapped in response order. Entries with no definition become null and are
        // removed by filterNotNull, so the output keeps the response order minus unknown names. A
        // null entry or a missing name aborts the whole page.
        return map { responseField ->
            val field = responseField ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics.item")

            val fieldName =
                field.name ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics.name")

            // The definition lookup comes before the label and rules checks, so a field with an
            // unknown name is skipped even when its label or rules are missing.
            definitions[fieldName]?.let { definition ->
                val isAttribute = definition.isAttribute
                val label = field.label ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics.label")
                val infos = field.info?.filterNotNull().orEmpty()
                // Every defined field must carry rules. mapRules also throws when the mandatory
                // flag itself is absent.
                val rules = field.rule?.mapRules(fieldsParameterName)
                        ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics.rules")
                // An absent disabled flag means the field is enabled.
                val isDisabled = field.isDisabled ?: false
                // Passed to the list-based builders so that their IllegalArgumentException
                // messages point into this page's field list.
                val logPath = "$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics"

                // Used as an expression over the enum, so it must stay exhaustive: a new Type
                // value will not compile until it gets a branch here.
                when (definition.type) {
                    DepositFieldDefinition.Type.INTEGER -> ZalraRixField.IntegerField(
                        isAttribute = isAttribute,
                        name = fieldName,
                        label = label,
                        infos = infos,
                        rules = rules,
                        isDisabled = isDisabled,
                        unit = field.unit
                    )
                    DepositFieldDefinition.Type.TEXT -> ZalraRixField.TextField(
                        isAttribute = isAttribute,
                        name = fieldName,
                        label = label,
                        infos = infos,
                        rules = rules,
                        isDisabled = isDisabled
                    )
                    // A toggle with no isChecked value starts unchecked.
                    DepositFieldDefinition.Type.TOGGLE -> ZalraRixField.ToggleField(
                        isAttribute = isAttribute,
                        name = fieldName,
                        label = label,
                        infos = infos,
                        rules = rules,
                        isDisabled = isDisabled,
                        defaultValue = field.isChecked ?: false
                    )
                    DepositFieldDefinition.Type.STRING -> ZalraRixField.StringField(
                        isAttribute = isAttribute,
                        name = fieldName,
                        label = label,
                        infos = infos,
                        rules = rules,
                        isDisabled = isDisabled
                    )
                    DepositFieldDefinition.Type.SELECT ->
                        toSelectDataField(isAttribute, fieldName, label, infos, rules, isDisabled, field, logPath)
                    DepositFieldDefinition.Type.PHONE -> ZalraRixField.PhoneField(
                        isAttribute = isAttribute,
                        name = fieldName,
                        label = label,
                        infos = infos,
                        rules = rules,
                        isDisabled = isDisabled
                    )
                    DepositFieldDefinition.Type.RADIO ->
                        toRadioField(isAttribute, fieldName, label, infos, rules, isDisabled, field, logPath)
                    DepositFieldDefinition.Type.CELLS ->
                        toSelectCellField(isAttribute, fieldName, label, infos, rules, isDisabled, field, logPath)
                    DepositFieldDefinition.Type.CUSTOM_REAL_ESTATE_GES ->
                        toGesField(isAttribute, fieldName, label, infos, rules, isDisabled)
                    DepositFieldDefinition.Type.CUSTOM_REAL_ESTATE_ENERGY ->
                        toEnergyRateField(isAttribute, fieldName, label, infos, rules, isDisabled)
                    DepositFieldDefinition.Type.CUSTOM_REAL_ESTATE_ICON ->
                        toRealEstateField(isAttribute, fieldName, label, infos, rules, isDisabled)
                    DepositFieldDefinition.Type.INPUT_ISSUANCE_DATE -> ZalraRixField.IssuanceDateField(
                        isAttribute = isAttribute,
                        name = fieldName,
                        label = label,
                        infos = infos,
                        rules = rules,
                        isDisabled = isDisabled
                    )
                }
            } ?: run {
                "$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics : required definition '${field.name}' doesn't exist"
                        .let {
                            Timber.e(it)
                            LBCLogger.CustomLBCLoggerException("$it | args = ")
                        }.let {
                            Timber.e(it)
                            Crashlytics.logException(it)
                            Sentry.capture(it)
                        }
                // Returning null from run makes filterNotNull below drop this entry, instead of
                // failing the whole page.
                null
            }
        }.filterNotNull()
    }

    /**
     * The values list is required. A null item, a missing label or a missing value throws
     * IllegalArgumentException with the path as its message. For example, an item labelled "Oui"
     * with no value gives logPath + ".values.item.Oui.value". Item order is kept.
     */
    private fun toRadioField(
        isAttribute: Boolean,
        name: String,
        label: String,
        info: List<String>,
        rules: GenericInput.Rules,
        isDisabled: Boolean,
        field: FieldsResponse.Pages.Field,
        logPath: String
    ) = ZalraRixField.RadioField(
        isAttribute = isAttribute,
        name = name,
        label = label,
        infos = info,
        rules = rules,
        isDisabled = isDisabled,
        data = field.values?.map { valueData ->
            val finalValueData = valueData ?: throwRuntimeException("$logPath.values.item")
            RadioField.RadioData(
                label = finalValueData.label ?: throwRuntimeException("$logPath.values.item.label"),
                value = finalValueData.value ?: throwRuntimeException("$logPath.values.item.${finalValueData.label}.value")
            )
        } ?: throwRuntimeException("$logPath.values")
    )

    /**
     * Same checks and ordering as toRadioField, but each item becomes a SelectCellData.
     */
    private fun toSelectCellField(
        isAttribute: Boolean,
        name: String,
        label: String,
        info: List<String>,
        rules: GenericInput.Rules,
        isDisabled: Boolean,
        field: FieldsResponse.Pages.Field,
        logPath: String
    ) = ZalraRixField.SelectCellField(
        isAttribute = isAttribute,
        name = name,
        label = label,
        infos = info,
        rules = rules,
        isDisabled = isDisabled,
        data = field.values?.map { valueData ->
            val finalValueData = valueData ?: throwRuntimeException("$logPath.values.item")
            SelectCellField.SelectCellData(
                label = finalValueData.label ?: throwRuntimeException("$logPath.values.item.label"),
                value = finalValueData.value ?: throwRuntimeException("$logPath.values.item.${finalValueData.label}.value")
            )
        } ?: throwRuntimeException("$logPath.values")
    )

    /**
     * The data is a map from key to option list. Without dependentFieldName it holds a single
     * entry under SINGLE_MAP_VALUE_DEFAULT_KEY, built from the grouped data or from the plain
     * values. With dependentFieldName it is keyed as conditionalSelectData is, and that name is
     * also stored as mainField.
     */
    private fun toSelectDataField(
        isAttribute: Boolean,
        name: String,
        label: String,
        info: List<String>,
        rules: GenericInput.Rules,
        isDisabled: Boolean,
        field: FieldsResponse.Pages.Field,
        logPath: String
    ) = ZalraRixField.SelectField(
        isAttribute = isAttribute,
        name = name,
        label = label,
        infos = info,
        rules = rules,
        isDisabled = isDisabled,
        data = if (field.dependentFieldName.isNullOrEmpty()) {
            // Null or empty grouped data falls back to the plain values, so an empty grouped list
            // does not throw.
            val groupedValues = field.groupedSelectData
            if (groupedValues.isNullOrEmpty()) {
                field.formatDefaultSelectValues("$logPath.select")
            } else {
                field.formatGroupedSelectValues("$logPath.select")
            }
        } else {
            field.formatDependentSelectValues("$logPath.select")
        },
        mainField = field.dependentFieldName,
    )

    /**
     * Wraps the plain values in a one-entry map. A null values list throws through toSelectValues.
     */
    private fun FieldsResponse.Pages.Field.formatDefaultSelectValues(logPath: String) =
        mapOf(SINGLE_MAP_VALUE_DEFAULT_KEY to values.toSelectValues(logPath))

    /**
     * Flattens the groups into one list: each group adds a header entry, whose label and value are
     * both the group label, followed by its items. For example, A with [x, y] and B with [z] give
     * [A header, x, y, B header, z]. Null groups are skipped, and a group missing its label or
     * items throws.
     */
    private fun FieldsResponse.Pages.Field.formatGroupedSelectValues(logPath: String) =
        groupedSelectData?.filterNotNull()?.flatMap { header ->
            val label =
                header.label ?: throwRuntimeException("$logPath.groupedValues.header")
            val items =
                header.value ?: throwRuntimeException("$logPath.groupedValues.$label.items")
            listOf(SelectField.SelectData(label, label, isHeader = true)) + items.toSelectValues("$logPath.groupedValues.$label")
        }?.let {
            mapOf(SINGLE_MAP_VALUE_DEFAULT_KEY to it)
        } ?: throwRuntimeException("$logPath.groupedValues")

    /**
     * Converts each value list with toSelectValues and keeps the keys left after filterNullKey. A
     * null map throws, and any single list that fails conversion aborts the whole field.
     */
    private fun FieldsResponse.Pages.Field.formatDependentSelectValues(logPath: String) =
        conditionalSelectData
            ?.run(::filterNullKey)
            ?.mapValues { (_, values) -> values.toSelectValues("$logPath.conditionalValues") }
            ?: throwRuntimeException("$logPath.conditionalValues")

    /**
     * The receiver is nullable so that a null list throws with the path plus ".values" instead of
     * a bare null-pointer error. The label and value of each item are both required.
     */
    private fun List<FieldsResponse.Pages.Field.ValuesData?>?.toSelectValues(logPath: String) =
        this?.map { valueData ->
            val finalValueData = valueData ?: throwRuntimeException("$logPath.values.item")
            SelectField.SelectData(
                label = finalValueData.label ?: throwRuntimeException("$logPath.values.item.label"),
                value = finalValueData.value ?: throwRuntimeException("$logPath.values.item.${finalValueData.label}.value")
            )
        } ?: throwRuntimeException("$logPath.values")

    private fun toRealEstateField(
        isAttribute: Boolean,
        name: String,
        label: String,
        infos: List<String>,
        rules: GenericInput.Rules,
        isDisabled: Boolean
    ) = ZalraRixField.RealEstateField(
        isAttribute = isAttribute,
        name = name,
        label = label,
        infos = infos,
        rules = rules,
        isDisabled = isDisabled
    )

    private fun toEnergyRateField(
        isAttribute: Boolean,
        name: String,
        label: String,
        infos: List<String>,
        rules: GenericInput.Rules,
        isDisabled: Boolean
    ) = ZalraRixField.EnergyRateField(
        isAttribute = isAttribute,
        name = name,
        label = label,
        infos = infos,
        rules = rules,
        isDisabled = isDisabled
    )

    private fun toGesField(
        isAttribute: Boolean,
        name: String,
        label: String,
        infos: List<String>,
        rules: GenericInput.Rules,
        isDisabled: Boolean
    ) = ZalraRixField.GesField(
        isAttribute = isAttribute,
        name = name,
        label = label,
        infos = infos,
        rules = rules,
        isDisabled = isDisabled
    )

    /**
     * The mandatory flag is required. An error message is required only when the field is
     * mandatory; otherwise it is an empty string. The regex passes through as-is and may be null,
     * its error text defaults to empty, and maxLength is copied unchanged.
     */
    private fun FieldsResponse.Pages.Rule.mapRules(
        fieldsParameterName: String
    ): GenericInput.Rules {
        val isMandatory =
            isMandatory
                    ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics.rules.mandatory")

        return GenericInput.Rules(
            isMandatory = isMandatory,
            mandatoryError = if (isMandatory) {
                mandatoryError
                        ?: throwInconsistentException("$userType.$subcategoryId.$adTypeId.$fieldsParameterName.fieldDynamics.rules.err_mandatory")
            } else {
                ""
            },
            regex = regexp,
            regexError = regexpError.orEmpty(),
            maxLength = maxLength
        )
    }

    /**
     * Returns Nothing, so it can sit on the right of an elvis and the compiler treats the left
     * side as non-null afterwards.
     */
    private fun throwInconsistentException(field: String): Nothing {
        throw InconsistentDataException("inconsistent data in fieldDynamics for $field")
    }

    /**
     * Unlike throwInconsistentException, the message is the bare path with no prefix text.
     */
    private fun throwRuntimeException(field: String): Nothing {
        throw IllegalArgumentException(field)
    }

    /**
     * Thrown only from mapAdTypesFields, when the page class is not one of the handled ones or its
     * section is absent.
     */
    class DepositPageNotFoundException(message: String) : Exception(message)

    companion object {
        /**
         * Key of the one-entry map that select fields without a dependent field use for their
         * options.
         */
        private const val SINGLE_MAP_VALUE_DEFAULT_KEY = "single"
    }
}
