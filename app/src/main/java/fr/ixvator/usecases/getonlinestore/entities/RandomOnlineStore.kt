/*
 * Builds randomly filled OnlineStore values and their nested parts for tests, using extension
 * functions on Random. Every parameter has a random default, so a test passes only the fields it
 * cares about. nextOnlineStore calls the smaller builders for its default parts, and those
 * builders call others in turn. All of them draw from the same receiver, and Kotlin evaluates
 * defaults left to right, so a seeded Random gives the same values again, except where a call uses
 * another generator.
 */
package fr.ixvator.usecases.getonlinestore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextJavaInstant
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import java.time.Instant
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * activityZoneRadius is not a field of OnlineStore and only feeds the default businessActivity.
 * Passing businessActivity explicitly leaves the radius unused. Nullable parts get non-null random
 * values by default, so a null part appears only when a test passes null explicitly.
 */
@TestOnly
public fun Random.nextOnlineStore(
    id: Long = nextLong(),
    name: String = nextString(),
    owner: OnlineStore.Owner = nextOwner(),
    rating: OnlineStore.Rating? = nextRating(),
    information: OnlineStore.Information? = nextInformation(),
    address: OnlineStore.Address? = nextAddress(),
    contact: OnlineStore.Contact? = nextContact(),
    location: Location? = nextLocation(),
    brand: OnlineStore.Brand? = nextBrand(),
    activityZoneRadius: Int = nextPositiveInt(),
    businessActivity: OnlineStore.BusinessActivity? = nextBusinessActivity(activityZoneRadius),
    presentation: OnlineStore.Presentation? = nextPresentation(),
    vibrancy: OnlineStore.Vibrancy? = OnlineStore.Vibrancy(nextPositiveInt())
): OnlineStore = OnlineStore(
    id = id,
    name = name,
    owner = owner,
    rating = rating,
    information = information,
    address = address,
    location = location,
    contact = contact,
    brand = brand,
    businessActivity = businessActivity,
    presentation = presentation,
    vibrancy = vibrancy
)

/**
 * Both counts come from nextPositiveInt, and the name and instant are filled by default even
 * though they are nullable.
 */
@TestOnly
public fun Random.nextOwner(
    userId: String = nextString(),
    siren: String = nextString(),
    name: String? = nextString(),
    activitySector: String = nextString(),
    count: Int = nextPositiveInt(),
    otherCount: Int = nextPositiveInt(),
    instant: Instant? = nextJavaInstant()
): OnlineStore.Owner = OnlineStore.Owner(userId, siren, name, activitySector, count, otherCount, instant)

/**
 * score comes from nextDouble(0.0, 5.0), whose upper bound is exclusive, so it lies in [0.0, 5.0).
 * reviews has 0 to 9 entries because nextInt(0, 10) excludes 10. source uses the no-argument
 * random(), which draws from Random.Default rather than this receiver, so seeding the receiver
 * does not fix it.
 */
@TestOnly
public fun Random.nextRating(
    score: Double = nextDouble(0.0, 5.0),
    count: Int = nextPositiveInt(),
    source: OnlineStoreProvider = OnlineStoreProvider.values().random(),
    sourceDisplay: String = nextString(10),
    reviews: List<OnlineStore.Rating.Review> = List(nextInt(0, 10)) { nextRatingReview() },
    sourceUrl: String? = nextString(),
    retrievalTime: Instant = nextJavaInstant()
): OnlineStore.Rating = OnlineStore.Rating(score, count, source, sourceDisplay, reviews, sourceUrl, retrievalTime)

/**
 * stars comes from nextInt(0, 5), so it ranges from 0 to 4 and never reaches 5.
 */
@TestOnly
public fun Random.nextRatingReview(
    authorName: String = nextString(),
    stars: Int = nextInt(0, 5),
    text: String = nextString(),
    reviewTime: Instant = nextJavaInstant()
): OnlineStore.Rating.Review = OnlineStore.Rating.Review(authorName, stars, text, reviewTime)

/**
 * The opening hours and the website URL both come from nextStringUrl, while the description and
 * the imprint come from nextString.
 */
@TestOnly
public fun Random.nextInformation(
    description: String? = nextString(),
    openingHours: String? = nextStringUrl(),
    websiteUrl: String? = nextStringUrl(),
    imprint: String? = nextString()
): OnlineStore.Information = OnlineStore.Information(description, openingHours, websiteUrl, imprint)

/**
 * hideAddress is a fair coin flip, so tests that depend on visibility should pass it explicitly.
 */
@TestOnly
public fun Random.nextAddress(
    address: String? = nextString(),
    zipcode: String? = nextString(),
    city: String? = nextString(),
    hideAddress: Boolean = nextBoolean()
): OnlineStore.Address = OnlineStore.Address(address, zipcode, city, hideAddress)

/**
 * Each hide flag is drawn separately, so all four combinations of hidePhone and hideContactForm
 * can occur.
 */
@TestOnly
public fun Random.nextContact(
    email: String? = nextString(),
    phone: String? = nextString(),
    hidePhone: Boolean = nextBoolean(),
    hideContactForm: Boolean = nextBoolean()
): OnlineStore.Contact = OnlineStore.Contact(email, phone, hidePhone, hideContactForm)

/**
 * logo is required, while cover and slogan are nullable but filled by default.
 */
@TestOnly
public fun Random.nextBrand(
    logo: OnlineStore.Picture = nextPicture(),
    cover: OnlineStore.Brand.Cover? = nextCover(),
    slogan: String? = nextString()
): OnlineStore.Brand = OnlineStore.Brand(logo, cover, slogan)

/**
 * The three sizes are drawn separately, so they are unrelated URL strings.
 */
@TestOnly
public fun Random.nextPicture(
    thumbnail: String? = nextStringUrl(),
    small: String? = nextStringUrl(),
    large: String? = nextStringUrl()
): OnlineStore.Picture = OnlineStore.Picture(thumbnail, small, large)

@TestOnly
public fun Random.nextCover(
    large: String = nextStringUrl()
): OnlineStore.Brand.Cover = OnlineStore.Brand.Cover(large)

/**
 * The radius is forwarded to nextActivityZone, which lets nextOnlineStore set the zone radius
 * without building the zone itself. prestations has 0 to 9 entries.
 */
@TestOnly
public fun Random.nextBusinessActivity(
    activityZoneRadius: Int = nextPositiveInt(),
    activityZone: OnlineStore.BusinessActivity.ActivityZone? = nextActivityZone(activityZoneRadius),
    prestations: List<OnlineStore.BusinessActivity.Prestation> = List(nextInt(0, 10)) { nextPrestation() }
): OnlineStore.BusinessActivity = OnlineStore.BusinessActivity(activityZone, prestations)

/**
 * radius is nullable, but its default is a positive Int. The location is drawn separately from any
 * store-level location.
 */
@TestOnly
public fun Random.nextActivityZone(
    radius: Int? = nextPositiveInt(),
    location: Location? = nextLocation()
): OnlineStore.BusinessActivity.ActivityZone = OnlineStore.BusinessActivity.ActivityZone(radius, location)

@TestOnly
public fun Random.nextPrestation(
    id: String = nextString(),
    displayName: String = nextString()
): OnlineStore.BusinessActivity.Prestation = OnlineStore.BusinessActivity.Prestation(id, displayName)

/**
 * pictures has a random length of 0 to 9. Both team lists always hold exactly 5 entries, and
 * nothing links members to portraits.
 */
@TestOnly
public fun Random.nextPresentation(
    pictures: List<OnlineStore.Picture> = List(nextInt(0, 10)) { nextPicture() },
    teamMembers: List<OnlineStore.Presentation.TeamMember> = List(5) { nextTeamMember() },
    teamMembersPortrait: List<OnlineStore.Presentation.TeamMemberPortrait> = List(5) { nextTeamMemberPortrait() },
    media: OnlineStore.Presentation.Media? = nextMedia(),
    mediaImageUrl: OnlineStore.Presentation.MediaImageUrl? = nextMediaImageUrl()
): OnlineStore.Presentation = OnlineStore.Presentation(pictures, teamMembers, teamMembersPortrait, media, mediaImageUrl)

/**
 * portraitId is a random string and is not matched to any generated TeamMemberPortrait.
 */
@TestOnly
public fun Random.nextTeamMember(
    portraitId: String? = nextString(),
    name: String? = nextString(),
    position: String? = nextString()
): OnlineStore.Presentation.TeamMember = OnlineStore.Presentation.TeamMember(portraitId, name, position)

@TestOnly
public fun Random.nextTeamMemberPortrait(
    thumbnail: String? = nextStringUrl()
): OnlineStore.Presentation.TeamMemberPortrait = OnlineStore.Presentation.TeamMemberPortrait(thumbnail)

/**
 * imageId is an independent random string, unrelated to any generated picture or MediaImageUrl.
 */
@TestOnly
public fun Random.nextMedia(
    imageId: String? = nextString(),
    linkUrl: String? = nextStringUrl(),
    title: String = nextString()
): OnlineStore.Presentation.Media = OnlineStore.Presentation.Media(imageId, linkUrl, title)

/**
 * large comes from nextString, not nextStringUrl.
 */
@TestOnly
public fun Random.nextMediaImageUrl(
    large: String? = nextString()
): OnlineStore.Presentation.MediaImageUrl = OnlineStore.Presentation.MediaImageUrl(large)
