/*
 * Turns an online-store response into the OnlineStore entity, from either of two response shapes.
 * responseToOnlineStore reads a response whose fields are grouped into nested sections.
 * reformattedToOnlineStore reads one with most of the same fields at top level and groups them
 * itself. Both hand owner, rating, locations, prestations and media to OwnerMapper, RatingMapper,
 * GeoJsonMapper, PrestationMapper and MediaMapper, and both build pictures through toPicture. The
 * object holds no state, so the methods can be called in any order.
 */
package app.onlinestore3

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreReformattedResponse
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

object OnlineStoreMapper {
    /**
     * Each nested section maps to its OnlineStore section only when present, and a null section
     * gives a null section, except owner, which goes through requireNotNull(). Fields inside a
     * section are copied as they are unless they go through requireNotNull().
     */
    fun responseToOnlineStore(response: OnlineStoreResponse): OnlineStore {
        // id goes through requireNotNull() before toLong(), and name through requireNotNull().
        return OnlineStore(
            id = response.id.requireNotNull().toLong(),
            name = response.name.requireNotNull(),
            owner = response.owner?.let { OwnerMapper.toOwner(it) }.requireNotNull(),
            rating = response.rating?.let { RatingMapper.toRating(it) },
            information = response.information?.let {
                OnlineStore.Information(
                    description = it.description,
                    openingHours = it.openingHours,
                    websiteUrl = it.websiteUrl,
                    imprint = it.imprint,
                )
            },
            address = response.address?.let {
                // The address text fields are copied unchanged; only the hideAddress flag goes
                // through requireNotNull().
                OnlineStore.Address(
                    address = it.address,
                    zipcode = it.zipcode,
                    city = it.city,
                    hideAddress = it.hideAddress.requireNotNull()
                )
            },
            location = response.location?.let { GeoJsonMapper.toLocation(it) },
            contact = response.contact?.let {
                // email and phone are copied unchanged, while both hide flags go through
                // requireNotNull().
                OnlineStore.Contact(
                    email = it.email,
                    phone = it.phone,
                    hidePhone = it.hidePhone.requireNotNull(),
                    hideContactForm = it.hideContactForm.requireNotNull(),
                )
            },
            brand = response.brand?.let {
                // A null logo does not make the brand null: the null from ?.let is handed on to
                // requireNotNull() instead.
                OnlineStore.Brand(
                    logo = it.logo?.let { logo -> logo.toPicture() }.requireNotNull(),
                    cover = it.cover?.let {
                        // A missing cover gives a null Cover, but a present cover goes through
                        // requireNotNull() for large.
                        OnlineStore.Brand.Cover(
                            large = it.large.requireNotNull()
                        )
                    },
                    slogan = it.slogan,
                )
            },
            businessActivity = response.businessActivity?.let {
                OnlineStore.BusinessActivity(
                    activityZone = it.activityZone?.let {
                        // The zone's location uses the same GeoJsonMapper.toLocation as the
                        // store's own location, and radius is copied as is.
                        OnlineStore.BusinessActivity.ActivityZone(
                            radius = it.radius,
                            location = it.location?.let { location -> GeoJsonMapper.toLocation(location) },
                        )
                    },
                    prestations = it.prestations?.filterNotNull()?.map { PrestationMapper.toPrestation(it) }
                        ?: emptyList(),
                )
            },
            presentation = response.presentation?.let { presentation ->
                val teamMembers = presentation.teamMembers?.filterNotNull()?.map {
                    // Example: members [A, null, B] with four portraits keep portraits 0, 2 and 3,
                    // because index 3 lies past the members list. The members become [A, B], so
                    // the sizes are 2 and 3, and the require below fails.
                    OnlineStore.Presentation.TeamMember(
                        portraitId = it.portraitId,
                        name = it.name,
                        position = it.position
                    )
                } ?: emptyList()
                // Portraits at the positions of null team members are dropped, so each position
                // still lines up with its team member. A null portrait stays null in the list.
                val teamMemberPortraits = presentation.teamMemberPortraits?.filterIndexed { index, _ ->
                    index >= (presentation.teamMembers?.size ?: 0) || presentation.teamMembers?.get(index) != null
                }?.map {
                    it?.let {
                        OnlineStore.Presentation.TeamMemberPortrait(
                            thumbnail = it.thumbnail.requireNotNull()
                        )
                    }
                } ?: emptyList()
                // Both lists skip the positions of null members, so only lists of different
                // lengths in the response make the sizes differ and the whole mapping throw.
                require(teamMembers.size == teamMemberPortraits.size) {
                    "teamMembers should have the same size as teamMembersPortraits"
                }
                // pictures drops null entries, and the list itself goes through requireNotNull();
                // media and mediaImageUrl stay null when absent.
                OnlineStore.Presentation(
                    teamMembers = teamMembers,
                    teamMemberPortraits = teamMemberPortraits,
                    pictures = presentation.pictures?.filterNotNull()?.map { it.toPicture() }.requireNotNull(),
                    media = presentation.media?.let { MediaMapper.toMedia(it) },
                    mediaImageUrl = presentation.mediaImageUrl?.let {
                        OnlineStore.Presentation.MediaImageUrl(
                            large = it.large.requireNotNull()
                        )
                    },
                )
            },
            vibrancy = response.vibrancy?.let {
                // followers is copied unchanged.
                OnlineStore.Vibrancy(
                    followers = it.followers
                )
            },
        )
    }

    /**
     * Reads a flat response, so information, address, contact, brand, business activity,
     * presentation and vibrancy are always built, even when every field they read is null. Only
     * rating and location can end up null. imprint still comes from the nested
     * response.information section.
     */
    fun reformattedToOnlineStore(response: OnlineStoreReformattedResponse): OnlineStore {
        return OnlineStore(
            id = response.id.requireNotNull().toLong(),
            name = response.name.requireNotNull(),
            owner = response.owner?.let { OwnerMapper.toOwner(it) }.requireNotNull(),
            rating = response.rating?.let { RatingMapper.toRating(it) },
            information = OnlineStore.Information(
                description = response.description,
                openingHours = response.openingHours,
                websiteUrl = response.websiteUrl,
                imprint = response.information?.imprint,
            ),
            address = OnlineStore.Address(
                address = response.address,
                zipcode = response.zipcode,
                city = response.city,
                hideAddress = response.hideAddress.requireNotNull()
            ),
            location = response.location?.let { GeoJsonMapper.toLocation(it) },
            contact = OnlineStore.Contact(
                email = response.email,
                phone = response.phone,
                hidePhone = response.hidePhone.requireNotNull(),
                hideContactForm = response.hideContactForm.requireNotNull(),
            ),
            brand = OnlineStore.Brand(
                logo = response.logo?.let { logo -> logo.toPicture() }.requireNotNull(),
                cover = response.cover?.let {
                    OnlineStore.Brand.Cover(
                        large = it.large.requireNotNull()
                    )
                },
                slogan = response.slogan,
            ),
            businessActivity = OnlineStore.BusinessActivity(
                activityZone = response.activityZone?.let {
                    OnlineStore.BusinessActivity.ActivityZone(
                        radius = it.radius,
                        location = it.location?.let { location -> GeoJsonMapper.toLocation(location) },
                    )
                },
                prestations = response.prestations?.filterNotNull()?.map { PrestationMapper.toPrestation(it) }
                    ?: emptyList(),
            ),
            presentation = OnlineStore.Presentation(
                teamMembers = response.teamMembers?.filterNotNull()?.map {
                    // Team members and portraits are filtered as in responseToOnlineStore, but
                    // this method makes no check that the two lists have the same size.
                    OnlineStore.Presentation.TeamMember(
                        portraitId = it.portraitId, name = it.name, position = it.position
                    )
                } ?: emptyList(),
                teamMemberPortraits = response.teamMemberPortraits?.filterIndexed { index, _ ->
                    index >= (response.teamMembers?.size ?: 0) || response.teamMembers?.get(index) != null
                }?.map {
                    it?.let {
                        // A null portrait entry stays null; a present one goes through
                        // requireNotNull() for thumbnail.
                        OnlineStore.Presentation.TeamMemberPortrait(
                            thumbnail = it.thumbnail.requireNotNull()
                        )
                    }
                } ?: emptyList(),
                pictures = response.pictures?.filterNotNull()?.map { it.toPicture() }.requireNotNull(),
                media = response.media?.let { MediaMapper.toMedia(it) },
                mediaImageUrl = response.mediaImageUrl?.let { OnlineStore.Presentation.MediaImageUrl(large = it.large.requireNotNull()) },
            ),
            vibrancy = OnlineStore.Vibrancy(followers = response.followers),
        )
    }

    /**
     * Copies thumbnail, small and large one to one, and none of them goes through
     * requireNotNull(), so a picture missing sizes is kept as it is.
     */
    fun OnlineStoreResponse.Picture.toPicture(): OnlineStore.Picture {
        return OnlineStore.Picture(
            thumbnail = this.thumbnail,
            small = this.small,
            large = this.large,
        )
    }
}
