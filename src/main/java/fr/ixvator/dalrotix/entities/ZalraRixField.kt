/*
 * Describes form fields as a sealed set of parcelable data classes. Each one carries the same six
 * properties: attribute flag, name, label, info lines, validation rules and disabled flag. It
 * passes them up to a base that feeds name to DepositField and exposes the rest through
 * GenericInput. Most variants also implement one GenericInput sub-interface matching their input
 * kind, and some add their own data such as a unit or option lists. Because the base is sealed, a
 * `when` over ZalraRixField can cover every variant without an else branch.
 */
package fr.ixvator.dalrotix.entities

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.fields.GenericInputMonthYear
import fr.ixvator.libraries.fields.GenericInputPhone
import fr.ixvator.libraries.fields.GenericInputRadio
import fr.ixvator.libraries.fields.GenericInputSelect
import fr.ixvator.libraries.fields.GenericInputSelectCell
import fr.ixvator.libraries.fields.GenericInputString
import fr.ixvator.libraries.fields.GenericInputText
import fr.ixvator.libraries.fields.GenericInputToggle
import kotlinx.parcelize.Parcelize
/**
 * Every subclass overrides all six properties and passes the same values to this constructor, so
 * base and subclass views agree. The base types label as CharSequence; most variants narrow it to
 * String.
 */
sealed class ZalraRixField(
    open val isAttribute: Boolean,
    override val name: String,
    override val label: CharSequence,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean
) : DepositField(name), GenericInput {

    /**
     * unit is nullable and overrides a GenericInputInteger member, so an integer field may have no
     * unit.
     */
    @Parcelize
    data class IntegerField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean,
        override val unit: String?
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputInteger

    /**
     * Same properties as StringField; the two differ only in the interface they implement,
     * GenericInputText versus GenericInputString.
     */
    @Parcelize
    data class TextField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputText

    /**
     * isSetDefault is not an override and defaults to false, so it is visible only through a
     * ToggleField reference.
     */
    @Parcelize
    data class ToggleField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean,
        val isSetDefault: Boolean = false
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputToggle

    @Parcelize
    data class StringField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputString

    /**
     * Shares GenericInputString with StringField but keeps label as CharSequence, so it can carry
     * non-String text such as spans.
     */
    @Parcelize
    data class LabelField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: CharSequence,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputString

    /**
     * Options are stored per string key rather than as one flat list. dependentFieldName is null
     * unless another field's name is given.
     */
    @Parcelize
    data class SelectField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean,
        val values: Map<String, List<SelectData>>,
        val dependentFieldName: String? = null
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputSelect {
        /**
         * isSectionHeader defaults to false, so ordinary options need only a label and a value;
         * true marks an entry as a header inside the list.
         */
        @Parcelize
        data class SelectData(val label: String, val value: String, val isSectionHeader: Boolean = false): Parcelable
        companion object {
            /**
             * Shared key constant for the values map, so callers look up the same entry without
             * repeating the literal.
             */
            const val DEFAULT_KEY = "single"
        }
    }

    @Parcelize
    data class PhoneField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputPhone

    /**
     * values is an ordered list of label/value pairs, one per choice.
     */
    @Parcelize
    data class RadioField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean,
        val values: List<RadioData>
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputRadio {

        @Parcelize
        data class RadioData(val label: String, val value: String) : Parcelable
    }

    /**
     * Same label/value list shape as RadioField, but exposed through GenericInputSelectCell.
     */
    @Parcelize
    data class SelectCellField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean,
        val values: List<SelectCellData>
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputSelectCell {

        @Parcelize
        data class SelectCellData(val label: String, val value: String) : Parcelable
    }

    /**
     * Implements no GenericInput sub-interface, so code that dispatches on those interfaces will
     * not match it; it must be handled by its own class type.
     */
    @Parcelize
    data class GesField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled)

    /**
     * Like GesField, it has only the base properties and no input-kind interface.
     */
    @Parcelize
    data class EnergyRateField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled)

    /**
     * Also has only the base properties; it is recognisable only as RealEstateField itself.
     */
    @Parcelize
    data class RealEstateField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled)

    /**
     * Carries only the base properties but is typed as a month/year input through
     * GenericInputMonthYear.
     */
    @Parcelize
    data class IssuanceDateField(
        override val isAttribute: Boolean,
        override val name: String,
        override val label: String,
        override val info: List<String>,
        override val rules: GenericInput.Rules,
        override val disabled: Boolean
    ) : ZalraRixField(isAttribute, name, label, info, rules, disabled), GenericInputMonthYear
}
