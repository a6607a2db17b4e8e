/*
 * Builds dynamic form field objects for tests, with one Random extension per field type that
 * forwards its parameters to that field's constructor. Each unspecified text parameter is filled
 * by getRandomShortString and each unspecified rule set by nextRules, so a test names only the
 * properties it checks. Defaults are evaluated on every call, so two calls produce different
 * strings and fresh collections. Arguments are passed by position, so a change to a field
 * constructor's parameter order must be made here as well.
 */
package fr.ixvator.libraries.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.nextRules
import fr.ixvator.libraries.standardlibraryextensions.nextTinyInt
import java.util.LinkedHashMap
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Draws from the Random companion's default generator, not from any receiver, so seeding the
 * Random a builder is called on does not make these strings repeatable. The result is a decimal
 * integer rendered as text, and two calls can return the same string.
 */
fun getRandomShortString() = Random.nextTinyInt().toString()

/**
 * Alone among these builders, isAttribute defaults to false here, and label accepts any
 * CharSequence rather than only a String.
 */
@TestOnly
fun Random.nextLabelField(
    isAttribute: Boolean = false,
    name: String = getRandomShortString(),
    label: CharSequence = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
) = LabelField(isAttribute, name, label, info, rules, modalInfos, disabled)

/**
 * Like most builders below, this one defaults to an attribute field that is enabled, with no info
 * lines and no modal infos (null, not an empty list).
 */
@TestOnly
fun Random.nextTextField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
) = TextField(isAttribute, name, label, info, rules, modalInfos, disabled)

/**
 * The default values list holds exactly one entry whose code and label are drawn separately, so
 * they usually differ. Pass an empty list explicitly to test a field with no options.
 */
@TestOnly
fun Random.nextCritAirField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<CritAirField.CritAirData> = listOf(
        CritAirField.CritAirData(
            code = getRandomShortString(),
            label = getRandomShortString()
        )
    ),
) = CritAirField(isAttribute, name, label, info, rules, modalInfos, disabled, values)

/**
 * Uses the same default shape as the crit-air builder: a single EnergyRateData with its own random
 * code and label.
 */
@TestOnly
fun Random.nextEnergyRateField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<EnergyRateField.EnergyRateData> = listOf(
        EnergyRateField.EnergyRateData(
            code = getRandomShortString(),
            label = getRandomShortString()
        )
    ),
) = EnergyRateField(isAttribute, name, label, info, rules, modalInfos, disabled, values)

/**
 * Returns an EnergyRateField, with the same parameters and defaults as nextEnergyRateField. Only
 * the function name differs.
 */
@TestOnly
fun Random.nextGesField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<EnergyRateField.EnergyRateData> = listOf(
        EnergyRateField.EnergyRateData(
            code = getRandomShortString(),
            label = getRandomShortString()
        )
    ),
) = EnergyRateField(isAttribute, name, label, info, rules, modalInfos, disabled, values)

/**
 * Named arguments guard the order here, since SelectCellData receives label before id. The default
 * list again holds a single random entry.
 */
@TestOnly
fun Random.nextSelectCellField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<SelectCellField.SelectCellData> = listOf(
        SelectCellField.SelectCellData(
            label = getRandomShortString(),
            id = getRandomShortString()
        )
    ),
) = SelectCellField(isAttribute, name, label, info, rules, modalInfos, disabled, values)

/**
 * Takes only the shared parameters, so the result differs from the text builder only in its class.
 */
@TestOnly
fun Random.nextInformationTextField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
) = InformationTextField(isAttribute, name, label, info, rules, modalInfos, disabled)

/**
 * Takes only the shared parameters. No date value is set here.
 */
@TestOnly
fun Random.nextIssuanceDateField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
) = IssuanceDateField(isAttribute, name, label, info, rules, modalInfos, disabled)

/**
 * Both unit and tooltips default to null, meaning absent rather than empty. Tests that need a unit
 * string must pass it.
 */
@TestOnly
fun Random.nextLandPlotSurfaceField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    unit: String? = null,
    tooltips: List<String>? = null,
) = LandPlotSurfaceField(isAttribute, name, label, info, rules, modalInfos, disabled, unit, tooltips)

/**
 * Each call gets its own new empty LinkedHashMap, so a test that mutates the returned field's
 * values does not affect other fields. Entries a caller passes keep their insertion order.
 */
@TestOnly
fun Random.nextMultiSelectField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: LinkedHashMap<String, String> = linkedMapOf(),
    tooltips: List<String>? = null,
) = MultiSelectField(isAttribute, name, label, info, rules, modalInfos, disabled, values, tooltips)

/**
 * Takes only the shared parameters, with no tooltips or values.
 */
@TestOnly
fun Random.nextPhoneField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false
) = PhoneField(isAttribute, name, label, info, rules, modalInfos, disabled)

/**
 * Adds only tooltips, which default to null, to the shared parameters.
 */
@TestOnly
fun Random.nextPriceField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    tooltips: List<String>? = null,
) = PriceField(isAttribute, name, label, info, rules, modalInfos, disabled, tooltips)

/**
 * Unlike the crit-air and energy-rate builders, the default option list is empty, so the field
 * starts with no choices.
 */
@TestOnly
fun Random.nextRadioField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<RadioField.RadioData> = listOf(),
) = RadioField(isAttribute, name, label, info, rules, modalInfos, disabled, values)

/**
 * Defaults to an empty RealEstateData list. Tests must supply entries to exercise option handling.
 */
@TestOnly
fun Random.nextRealEstateField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<RealEstateField.RealEstateData> = listOf(),
) = RealEstateField(isAttribute, name, label, info, rules, modalInfos, disabled, values)

/**
 * The values map groups SelectData lists under String keys and defaults to empty.
 * dependentFieldName defaults to null, so the field is not linked to another field unless a test
 * names one. This builder passes its many arguments on separate lines, still in constructor order.
 */
@TestOnly
fun Random.nextSelectField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: Map<String, List<SelectField.SelectData>> = emptyMap(),
    dependentFieldName: String? = null,
    tooltips: List<String>? = null,
) = SelectField(
    isAttribute,
    name,
    label,
    info,
    rules,
    modalInfos,
    disabled,
    values,
    dependentFieldName,
    tooltips,
)

/**
 * Combines an empty default option list with isSetDefault set to false, so no option is marked as
 * preset.
 */
@TestOnly
fun Random.nextSelectToggleField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    values: List<SelectToggleField.SelectToggleData> = listOf(),
    isSetDefault: Boolean = false
) = SelectToggleField(isAttribute, name, label, info, rules, modalInfos, disabled, values, isSetDefault)

/**
 * Matches the price builder's parameter list exactly, including tooltips defaulting to null.
 */
@TestOnly
fun Random.nextStringField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    tooltips: List<String>? = null,
) = StringField(isAttribute, name, label, info, rules, modalInfos, disabled, tooltips)

/**
 * isSetDefault defaults to false, like in the select-toggle builder. There is no values list,
 * since a toggle carries no options here.
 */
@TestOnly
fun Random.nextToggleField(
    isAttribute: Boolean = true,
    name: String = getRandomShortString(),
    label: String = getRandomShortString(),
    info: List<String> = listOf(),
    rules: GenericInput.Rules = nextRules(),
    modalInfos: List<GenericInput.ModalInfo>? = null,
    disabled: Boolean = false,
    isSetDefault: Boolean = false
) = ToggleField(isAttribute, name, label, info, rules, modalInfos, disabled, isSetDefault)
