package fr.ixvator.libraries.dalrotix.entities.vehiclehistoryreport

/**
 * Common shape of a vehicle history report, whatever its source; the deposit flow provides one
 * implementation.
 */
interface VehicleHistoryReport {

    /**
     * Url for public consultation
     */
    val publicUrl: String

    /**
     * Url for full consultation
     */
    val privateUrl: String

    /**
     * Reference of the report
     */
    val reference: String

    val display: Boolean
}
