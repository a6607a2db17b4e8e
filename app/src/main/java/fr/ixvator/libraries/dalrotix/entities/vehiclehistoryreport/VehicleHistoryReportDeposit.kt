/*
 * Holds one vehicle history report that Gson reads from JSON keys public_url, private_url,
 * reference and display, and exposes it through the VehicleHistoryReport interface.
 */
package fr.ixvator.libraries.dalrotix.entities.vehiclehistoryreport

import com.google.gson.annotations.SerializedName

data class VehicleHistoryReportDeposit(
    @SerializedName("public_url")
    override val publicUrl: String,

    @SerializedName("private_url")
    override val privateUrl: String,

    @SerializedName("reference")
    override val reference: String,

    @SerializedName("display")
    override val display: Boolean
) : VehicleHistoryReport
