/*
 * Holds one transport quote as immutable values: the item's identity and size, a free comment, and
 * departure and arrival legs, each with a date, place and equipment status.
 */
package app.equipment

import java.time.LocalDate

data class TransportQuotation (
    val adId: String,
    val categoryId: String,
    val brandName: String,
    val modelName: String,
    val lengthInMeters: Double,
    val widthInMeters: Double,
    val heightInMeters: Double,
    val weightInTonnes: Double,
    val comment: String,
    val departureDate: LocalDate,
    val departureLocation: String,
    val departureEquipment: EquipmentStatus,
    val arrivalDate: LocalDate,
    val arrivalLocation: String,
    val arrivalEquipment: EquipmentStatus,
)
