/*
 * Groups optional ad extras: shipping, string-list fields, a vehicle history report, a calculation
 * file and video URLs.
 */
package qualerex.model

data class QualeRexExtendedAttributes(
    val shipping: QualeRexShipping?,
    val stringListFields: Map<String, List<String>>,
    val vehicleHistoryReport: QualeRexVehicleHistoryReport?,
    val galnoRexCalculationFile: GalnoRexFile?,
    val videoUrls: List<String?>?
)
