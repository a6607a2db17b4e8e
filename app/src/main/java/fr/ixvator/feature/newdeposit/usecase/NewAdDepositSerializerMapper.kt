/*
 * Maps a network field key to its key on the new-ad deposit model, grouping image and location
 * sub-fields under one key each. For example, "lat" gives "location", and an unknown key comes
 * back unchanged.
 */
package fr.ixvator.feature.newdeposit.usecase

object NewAdDepositSerializerMapper {
    fun mapNetworkKeyToNewAdDepositKey(networkKey: String): String {
        return when (networkKey) {
            "images",
            "name" ->
                "images"
            "ad_type" ->
                "adType"
            "address",
            "zipcode",
            "lat",
            "lng",
            "location" ->
                "location"
            "category_id" ->
                "category"
            else ->
                networkKey
        }
    }
}
