/*
 * Turns one RealEstateLot into display strings for a lot row: room count, surface, price, price
 * per square meter and the separators placed between them. Values are read once when the model is
 * built. Each label method then needs a Context only to resolve resources and plurals. The
 * separator methods reuse the same zero checks as the labels, so the row joins consistently when
 * values are missing.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lot

import android.content.Context

import androidx.annotation.StringRes

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.realestatecore.models.RealEstateConstants
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.program.RealEstateLot

import java.text.NumberFormat

class RealEstateLotUIModel(lot: RealEstateLot) {
    val isLotSubmitted = lot.wasSubmitted
    /**
     * Null values become 0, and toInt truncates fractions, so a surface of 45.8 is shown as 45.
     * The label methods treat 0 as missing.
     */
    private val roomCountValue = lot.roomCount?.toInt() ?: 0
    private val surfaceValue = lot.surface?.toInt() ?: 0
    private val priceValue = lot.price.orZero()

    /**
     * Lots with the ASK contact type get the ask-for-plan text, and every other contact type gets
     * the download text.
     */
    @StringRes
    val planStringResource: Int = when (lot.contactType) {
        RealEstateContactType.ASK -> R.string.adview_real_estate_lot_ask_plan
        else -> R.string.adview_real_estate_lot_download_plan
    }

    private val pricePerSquareMetersValue = lot.pricePerSquareMeter
    val specifications = lot.specifications

    /**
     * As a getter, it fetches a new default-locale NumberFormat on each access instead of caching
     * one.
     */
    private val numberFormat: NumberFormat
        get() = NumberFormat.getInstance()

    fun getNumberOfRoomsLabel(context: Context): String =
        if (roomCountValue == 0) {
            ""
        } else {
            context.resources.getQuantityString(
                R.plurals.adview_real_estate_lot_room_not_null,
                roomCountValue,
                roomCountValue
            )
        }

    fun getSurfaceLabel(context: Context): String =
        if (surfaceValue <= 0) {
            context.getString(R.string.adview_real_estate_lot_surface_null)
        } else {
            context.getString(R.string.adview_real_estate_lot_surface_not_null, surfaceValue)
        }

    /**
     * With surface 0 and rooms 0 the result is empty. With surface 0 and 3 rooms it is the common
     * separator. With surface 45 and no rooms it is empty. With both values present it is the "de"
     * string.
     */
    fun getSurfaceSeparator(context: Context): String =
        when {
            surfaceValue <= 0 && roomCountValue == 0 -> ""
            surfaceValue <= 0 -> context.getString(R.string.adview_real_estate_lot_common_separator)
            roomCountValue == 0 -> ""
            else -> context.getString(R.string.adview_real_estate_lot_common_de)
        }

    fun getPriceLabel(context: Context): String {
        return if (priceValue == Price.zero()) {
            context.getString(R.string.adview_real_estate_lot_price_null)
        } else {
            priceValue.toString(true, false)
        }
    }

    /**
     * A positive price is preceded by the "a" string. Any other price is preceded by the common
     * separator.
     */
    fun getPriceSeparator(context: Context): String =
        if (priceValue.isGreaterThanZero()) {
            context.getString(R.string.adview_real_estate_lot_common_a)
        } else {
            context.getString(R.string.adview_real_estate_lot_common_separator)
        }

    /**
     * True only when a value exists and is strictly above the minimum viable constant, so a value
     * equal to the constant is hidden.
     */
    val canPricePerSquareMeterBeDisplay: Boolean
        get() {
            val pricePerSquareMeters = pricePerSquareMetersValue
            val minimumViablePricePerSquareMeter =
                RealEstateConstants.MINIMUM_VIABLE_PRICE_PER_SQUARE_METER

            return pricePerSquareMeters != null &&
                    pricePerSquareMeters > minimumViablePricePerSquareMeter
        }

    fun getPricePerSquareMeters(context: Context): String {
        val pricePerSquareMeters = pricePerSquareMetersValue

        // Null or zero gives an empty string. Otherwise only the units part is formatted with the
        // default-locale formatter.
        return if (pricePerSquareMeters == null || pricePerSquareMeters == Price.zero()) {
            ""
        } else {
            context.getString(
                R.string.adview_real_estate_lot_price_per_square_meter,
                pricePerSquareMeters.units.let(numberFormat::format)
            )
        }
    }
}
