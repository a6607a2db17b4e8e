/*
 * Builds OnlineStoreResponse test fixtures from a kotlin.random.Random receiver, with one
 * @TestOnly extension for each nested type. nextOnlineStoreResponse is the root, and its default
 * arguments call the other builders. Those builders call deeper ones: Brand calls Picture and
 * Cover, and Presentation calls Picture, TeamMember, TeamMemberPortrait, Media and MediaImageUrl.
 * A single call with no arguments therefore returns a fully populated tree. Any argument can be
 * overridden, and the nullable parameter types let a test set any part to null.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextJavaInstant
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import fr.ixvator.location.LocationResponse
import fr.ixvator.location.nextLocationResponse
import kotlin.random.Random
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import org.jetbrains.annotations.TestOnly

/**
 * Kotlin evaluates a default only when its parameter is omitted. Passing a part, or null,
 * therefore skips generating that whole subtree. It also changes how many values are drawn from
 * the receiver before the later defaults run.
 */
@TestOnly
fun Random.nextOnlineStoreResponse(
    id: Long? = nextLong(),
    name: String? = nextString(),
    owner: OnlineStoreResponse.Owner? = nextOwnerResponse(),
    location: LocationResponse? = nextLocationResponse(),
    rating: OnlineStoreResponse.Rating? = nextRatingResponse(),
    information: OnlineStoreResponse.Information? = nextInformationResponse(),
    address: OnlineStoreResponse.Address? = nextAddressResponse(),
    contact: OnlineStoreResponse.Contact? = nextContactResponse(),
    brand: OnlineStoreResponse.Brand? = nextBrandResponse(),
    businessActivity: OnlineStoreResponse.BusinessActivity? = nextBusinessActivityResponse(),
    presentation: OnlineStoreResponse.Presentation? = nextPresentationResponse(),
    vibrancy: OnlineStoreResponse.Vibrancy? = nextVibrancyResponse(),
) = OnlineStoreResponse(
    id = id,
    name = name,
    owner = owner,
    location = location,
    rating = rating,
    information = information,
    address = address,
    contact = contact,
    brand = brand,
    businessActivity = businessActivity,
    presentation = presentation,
    vibrancy = vibrancy,
)

/**
 * The numeric ids come from nextPositiveInt. registeredAt is produced as a java.time Instant and
 * then converted with toKotlinInstant into the kotlinx.datetime Instant that Owner takes.
 */
@TestOnly
fun Random.nextOwnerResponse(
    userId: String? = nextString(),
    siren: String? = nextString(),
    siret: String? = nextString(),
    activitySector: String? = nextString(),
    activitySectorId: Int? = nextPositiveInt(),
    categoryId: Int? = nextPositiveInt(),
    registeredAt: Instant? = nextJavaInstant().toKotlinInstant(),
) = OnlineStoreResponse.Owner(
    userId = userId,
    siren = siren,
    siret = siret,
    activitySector = activitySector,
    activitySectorId = activitySectorId,
    categoryId = categoryId,
    registeredAt = registeredAt,
)

/**
 * nextDouble(0.0, 5.0) returns a value in [0.0, 5.0), so 5.0 itself never appears by default. The
 * reviews list holds 0 to 9 entries because nextInt excludes its upper bound, so an empty list is
 * a possible default. source is one of the Source enum entries, chosen with entries.random().
 */
@TestOnly
fun Random.nextRatingResponse(
    ratingValue: Double? = nextDouble(0.0, 5.0),
    userRatingTotal: Int? = nextPositiveInt(),
    source: OnlineStoreResponse.Rating.Source? = OnlineStoreResponse.Rating.Source.entries.random(),
    sourceDisplay: String? = Random.nextString(10),
    reviews: List<OnlineStoreResponse.Rating.Review?>? = List(nextInt(0, 10)) { nextRatingReviewResponse() },
    googleUrl: String? = nextString(),
    retrievalTime: Instant? = nextJavaInstant().toKotlinInstant(),
) = OnlineStoreResponse.Rating(
    ratingValue = ratingValue,
    userRatingTotal = userRatingTotal,
    source = source,
    sourceDisplay = sourceDisplay,
    reviews = reviews,
    googleUrl = googleUrl,
    retrievalTime = retrievalTime,
)

/**
 * nextInt(0, 5) gives review ratings of 0 through 4, never 5. This is a narrower, integer range
 * than the store-level ratingValue above.
 */
@TestOnly
fun Random.nextRatingReviewResponse(
    authorName: String? = nextString(),
    ratingValue: Int? = nextInt(0, 5),
    text: String? = nextString(),
    reviewTime: Instant? = nextJavaInstant().toKotlinInstant(),
) = OnlineStoreResponse.Rating.Review(
    authorName = authorName,
    ratingValue = ratingValue,
    text = text,
    reviewTime = reviewTime,
)

/**
 * description comes from nextString, while openingHours and websiteUrl both come from
 * nextStringUrl.
 */
@TestOnly
fun Random.nextInformationResponse(
    description: String? = nextString(),
    openingHours: String? = nextStringUrl(),
    websiteUrl: String? = nextStringUrl(),
) = OnlineStoreResponse.Information(
    description = description,
    openingHours = openingHours,
    websiteUrl = websiteUrl,
)

/**
 * hideAddress is a single nextBoolean draw, so roughly half of the default addresses are flagged
 * as hidden.
 */
@TestOnly
fun Random.nextAddressResponse(
    address: String? = nextString(),
    zipcode: String? = nextString(),
    city: String? = nextString(),
    hideAddress: Boolean? = nextBoolean(),
) = OnlineStoreResponse.Address(
    address = address,
    zipcode = zipcode,
    city = city,
    hideAddress = hideAddress,
)

/**
 * hidePhone and hideContactForm are drawn separately, so all four combinations of the two flags
 * can occur.
 */
@TestOnly
fun Random.nextContactResponse(
    email: String? = nextString(),
    phone: String? = nextString(),
    hidePhone: Boolean? = nextBoolean(),
    hideContactForm: Boolean? = nextBoolean(),
) = OnlineStoreResponse.Contact(
    email = email,
    phone = phone,
    hidePhone = hidePhone,
    hideContactForm = hideContactForm,
)

/**
 * logo reuses the shared Picture builder, and cover comes from the Cover builder below.
 */
@TestOnly
fun Random.nextBrandResponse(
    logo: OnlineStoreResponse.Picture? = nextPictureResponse(),
    cover: OnlineStoreResponse.Brand.Cover? = nextCoverResponse(),
    slogan: String? = nextString(),
) = OnlineStoreResponse.Brand(
    logo = logo,
    cover = cover,
    slogan = slogan,
)

/**
 * Both Brand.logo and Presentation.pictures use this builder, so changing its defaults affects
 * both.
 */
@TestOnly
fun Random.nextPictureResponse(
    thumbnail: String? = nextStringUrl(),
    small: String? = nextStringUrl(),
    large: String? = nextStringUrl(),
) = OnlineStoreResponse.Picture(
    thumbnail = thumbnail,
    small = small,
    large = large,
)

@TestOnly
fun Random.nextCoverResponse(
    large: String? = nextStringUrl(),
) = OnlineStoreResponse.Brand.Cover(
    large = large,
)

/**
 * prestations holds 0 to 9 entries, each from nextPrestationResponse. Unlike the other generated
 * lists, its element type is non-nullable, so a test cannot put null entries in it.
 */
@TestOnly
fun Random.nextBusinessActivityResponse(
    activityZone: OnlineStoreResponse.BusinessActivity.ActivityZone? = nextActivityZoneResponse(),
    prestations: List<OnlineStoreResponse.BusinessActivity.Prestation>? = List(nextInt(0, 10)) { nextPrestationResponse() },
) = OnlineStoreResponse.BusinessActivity(
    activityZone = activityZone,
    prestations = prestations,
)

/**
 * The activity zone gets its own LocationResponse, drawn separately from the store's top-level
 * location. The two are therefore unrelated by default.
 */
@TestOnly
fun Random.nextActivityZoneResponse(
    radius: Int? = nextPositiveInt(),
    location: LocationResponse? = nextLocationResponse(),
) = OnlineStoreResponse.BusinessActivity.ActivityZone(
    radius = radius,
    location = location,
)

@TestOnly
fun Random.nextPrestationResponse(
    id: String? = nextString(),
    displayName: String? = nextString(),
) = OnlineStoreResponse.BusinessActivity.Prestation(
    id = id,
    displayName = displayName,
)

/**
 * pictures varies from 0 to 9 entries, while teamMembers and teamMembersPortrait always hold
 * exactly five. The two team lists are generated independently, so a member's portraitId is not
 * tied to any entry in teamMembersPortrait.
 */
@TestOnly
fun Random.nextPresentationResponse(
    pictures: List<OnlineStoreResponse.Picture?>? = List(nextInt(0, 10)) { nextPictureResponse() },
    teamMembers: List<OnlineStoreResponse.Presentation.TeamMember?>? = List(5) { nextTeamMemberResponse() },
    teamMembersPortrait: List<OnlineStoreResponse.Presentation.TeamMemberPortrait?>? = List(5) { nextTeamMemberPortraitResponse() },
    media: OnlineStoreResponse.Presentation.Media? = nextMediaResponse(),
    mediaImageUrl: OnlineStoreResponse.Presentation.MediaImageUrl? = nextMediaImageUrlResponse(),
) = OnlineStoreResponse.Presentation(
    pictures = pictures,
    teamMembers = teamMembers,
    teamMembersPortrait = teamMembersPortrait,
    media = media,
    mediaImageUrl = mediaImageUrl,
)

@TestOnly
fun Random.nextVibrancyResponse(
    followers: Int? = nextPositiveInt(),
) = OnlineStoreResponse.Vibrancy(
    followers = followers,
)

@TestOnly
fun Random.nextTeamMemberResponse(
    portraitId: String? = nextString(),
    name: String? = nextString(),
    position: String? = nextString(),
) = OnlineStoreResponse.Presentation.TeamMember(
    portraitId = portraitId,
    name = name,
    position = position,
)

@TestOnly
fun Random.nextTeamMemberPortraitResponse(
    thumbnail: String? = nextStringUrl(),
) = OnlineStoreResponse.Presentation.TeamMemberPortrait(
    thumbnail = thumbnail,
)

/**
 * title is the only non-nullable parameter across these builders. A test can override it but
 * cannot pass null for it.
 */
@TestOnly
fun Random.nextMediaResponse(
    imageId: String? = nextString(),
    linkUrl: String? = nextStringUrl(),
    title: String = nextString(),
) = OnlineStoreResponse.Presentation.Media(
    imageId = imageId,
    linkUrl = linkUrl,
    title = title,
)

/**
 * large is drawn with nextString here, whereas the other image fields in these builders use
 * nextStringUrl.
 */
@TestOnly
fun Random.nextMediaImageUrlResponse(
    large: String? = nextString(),
) = OnlineStoreResponse.Presentation.MediaImageUrl(
    large = large,
)
