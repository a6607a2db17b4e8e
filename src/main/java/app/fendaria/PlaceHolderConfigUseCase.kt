/*
 * Converts an AdData, the current user and the app version into the PlaceHolderConfigRequest that
 * GetBannerIdUseCase sends to the banner repository. Each nullable part (the ad itself, its owner,
 * its location and its price) is mapped only when present and is otherwise left null.
 */
package app.fendaria

import app.zalvavo.mapper.toLocationKey
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest
import com.fenlelia.features.zalvavo.model.AdData
import fr.ixvator.usecases.user.GetUserUseCase
class PlaceHolderConfigUseCase(
    private val getUser: GetUserUseCase,
    private val appVersion: String,
) {
    suspend operator fun invoke(data: AdData) = PlaceHolderConfigRequest(
        locationKeys = data.locationKeys.map { it.toLocationKey() },
        classified = data.classified?.let {
            // A listId that is not a valid Long, such as "abc", becomes null instead of failing.
            // The price keeps only its amount.
            PlaceHolderConfigRequest.Classified(
                listId = it.listId?.toLongOrNull(),
                categoryId = it.categoryId,
                owner = it.owner?.let { owner ->
                    PlaceHolderConfigRequest.Classified.Owner(
                        userId = owner.userId,
                        type = owner.type,
                    )
                },
                shippingTypes = it.shippingTypes,
                location = it.location?.let { location ->
                    PlaceHolderConfigRequest.Classified.Location(
                        city = location.city,
                        zipcode = location.zipcode,
                        countryId = location.countryId,
                        departmentId = location.departmentId,
                        regionId = location.regionId,
                    )
                },
                price = it.price?.amount,
            )
        },
        user = getUser().let {
            // The user is fetched on every call, and the account type is sent as its toString()
            // text. The user agent always reports "android" with the injected version string.
            PlaceHolderConfigRequest.User(
                userId = it.account.userId,
                type = it.accountType.toString(),
                firstName = it.firstName,
                displayName = it.displayName,
            )
        },
        userAgent = PlaceHolderConfigRequest.UserAgent("android", appVersion),
    )
}
