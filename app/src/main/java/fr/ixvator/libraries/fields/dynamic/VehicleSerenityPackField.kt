package fr.ixvator.libraries.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.core.Price
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Field to choose if the user wants the 'Pack Sérénité' for the vehicle.
 *
 * The options are:
 *      - None -> value = "1"
 *      - Serenity pack -> 'Pack Sérénité' with max price -> value = "2"
 *
 * This is why options are a list of [Option].
 * @param values A list of options that represents multiple choice answer
 * @property maxPrice the max price of the serenity pack if the user has chosen to obtain the
 * serenity pack
 */
@Parcelize
internal data class VehicleSerenityPackField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val modalInfos: List<GenericInput.ModalInfo>?,
    override val disabled: Boolean,
    val values: List<Option>
) : ZalraRixField() {

    /**
     * This is null when no SerenityPack option is present. If there are several, the first one
     * wins.
     */
    val maxPrice: Price?
        get() = values
            .filterIsInstance<Option.SerenityPack>()
            .firstOrNull()
            ?.maxPrice

    /**
     * Each subclass fixes its own value, so the value always matches the option type.
     */
    sealed class Option : Parcelable {
        abstract val value: String
        abstract val label: String

        @Parcelize
        data class SerenityPack(
            override val label: String,
            val maxPrice: Price
        ) : Option() {
            /**
             * The value is a constant set again at construction, so it is not written to the
             * parcel.
             */
            @IgnoredOnParcel
            override val value: String = FIELD_VALUE_SERENITY_PACK
        }

        @Parcelize
        data class None(
            override val label: String
        ) : Option() {
            /**
             * The value is a constant set again at construction, so it is not written to the
             * parcel.
             */
            @IgnoredOnParcel
            override val value: String = FIELD_VALUE_NONE
        }
    }

    /**
     * These are the field values for the two options. Changing them changes what each choice is
     * stored as.
     */
    companion object {
        const val FIELD_VALUE_NONE = "1"
        const val FIELD_VALUE_SERENITY_PACK = "2"
    }
}
