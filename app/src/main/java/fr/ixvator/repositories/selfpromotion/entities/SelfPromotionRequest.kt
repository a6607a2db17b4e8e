/*
 * Describes a JSON payload as nested data classes mapped by Gson, where each @SerializedName fixes
 * the snake_case key, so Kotlin property names can change without changing the JSON. The top level
 * carries location strings and a templates map, plus optional classified, user and deal sections.
 * Location is shared by User and Classified, and the TransactionStatus enum is used by Classified.
 */
package fr.ixvator.repositories.selfpromotion.entities

import com.google.gson.annotations.SerializedName

/**
 * templates maps each string key to a list of strings. The three section fields may be null, and
 * Gson leaves null fields out of its output unless it is configured with serializeNulls.
 */
data class SelfPromotionRequest(

    @SerializedName("locations")
    val locations: List<String>,

    @SerializedName("templates")
    val templates: Map<String, List<String>>,

    @SerializedName("classified")
    val classified: Classified?,

    @SerializedName("user")
    val user: User?,

    @SerializedName("deal")
    val deal: Deal?,
) {

    /**
     * Each of the four fields is nullable on its own, so a partial location, such as a city with
     * no ids, is still a valid value.
     */
    data class Location(
        @SerializedName("region_id")
        val regionId: String?,

        @SerializedName("department_id")
        val departmentId: String?,

        @SerializedName("city")
        val city: String?,

        @SerializedName("zipcode")
        val zipcode: String?,
    )

    /**
     * Owner repeats the store, user and type keys, but only this class adds gender and location.
     */
    data class User(
        @SerializedName("store_id")
        val storeId: String?,

        @SerializedName("user_id")
        val userId: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("gender")
        val gender: String?,

        @SerializedName("location")
        val location: Location?,
    )

    /**
     * Timestamps and statuses stay as plain strings, so no date parsing or value checking happens
     * here.
     */
    data class Deal(
        @SerializedName("id")
        val id: String?,

        @SerializedName("seller_id")
        val sellerId: String?,

        @SerializedName("buyer_id")
        val buyerId: String?,

        @SerializedName("updated_at")
        val updatedAt: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("transaction_type")
        val transactionType: String?,

        @SerializedName("shipping_cost")
        val shippingCost: Int?,

        @SerializedName("offer_id")
        val offerId: String?,

        @SerializedName("order_id")
        val orderId: String?,
    )


    /**
     * priceCents is an Int, so its largest value is 2147483647.
     */
    data class Classified(

        @SerializedName("list_id")
        val listId: Int?,

        @SerializedName("category_id")
        val categoryId: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("first_publication_date")
        val firstPublicationDate: String?,

        @SerializedName("subject")
        val subject: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("price_cents")
        val priceCents: Int?,

        @SerializedName("location")
        val location: Location?,

        @SerializedName("owner")
        val owner: Owner?,

        @SerializedName("options")
        val options: Options?,

        @SerializedName("shipping_types")
        val shippingTypes: List<String>?,

        @SerializedName("donation")
        val donation: Boolean?,

        @SerializedName("transaction_status")
        val transactionStatus: TransactionStatus?,
    ) {

        // Each flag is a nullable Boolean, so null, which is left out of the JSON, is a different
        // state from an explicit false.
        data class Options(
            @SerializedName("has_option")
            val hasOption: Boolean?,

            @SerializedName("booster")
            val booster: Boolean?,

            @SerializedName("photosup")
            val photosup: Boolean?,

            @SerializedName("urgent")
            val urgent: Boolean?,

            @SerializedName("gallery")
            val gallery: Boolean?,

            @SerializedName("sub_toplist")
            val subToplist: Boolean?,
        )

        data class Owner(
            @SerializedName("store_id")
            val storeId: String?,

            @SerializedName("user_id")
            val userId: String?,

            @SerializedName("type")
            val type: String?,

            @SerializedName("activity_sector")
            val activitySector: String?,
        )
    }

    /**
     * Gson writes each constant as the lowercase string in its annotation. When reading, Gson
     * turns an unknown string into null instead of throwing.
     */
    enum class TransactionStatus {
        @SerializedName("sold")
        SOLD,

        @SerializedName("pending")
        PENDING,

        @SerializedName("none")
        NONE,
    }

}
