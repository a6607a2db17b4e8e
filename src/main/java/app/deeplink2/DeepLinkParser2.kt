/*
 * Maps an Android Uri to a deep-link destination object, using the single matching rule chosen by
 * the routeId fixed at construction. handle reads the path segments, query parameters, fragment,
 * scheme or host, depending on the route, and returns null when the Uri does not fit that route.
 * Explicit throws appear only in route 1. There, a missing required segment or an unknown type
 * segment raises UriCorruptedException, which is first passed to Logger2's recordException. The
 * only state is routeId, so one instance can handle any number of Uris.
 */
package app.deeplink2

import android.net.Uri
import app.welletra.Logger2
import app.featureflags.DeepLinkToUpsellPageFlag
import app.numberplate.NumberParser
import app.ui.compose15.AdDetailComposables
import app.ui4.hasAppScheme
import app.ui4.javaUri
import app.ui4.landlordDashboardPathSegments
import app.ui4.preEstimationPathSegments
import app.ui4.startsWith
import app.ui4.tenantProfileFromMessagingPathSegments
import app.ui4.tenantProfilePathSegments
import app.ui4.tenantProfileUpsellPagePathSegments
import app.ui4.toUuidOrNull
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.entities.enumeration.ChampagneCommand
import fr.ixvator.libraries.deeplinkcore.ClassifiedsAutoDeepLinks
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import fr.ixvator.libraries.deeplinkcore.JobDeepLinks
import fr.ixvator.libraries.deeplinkcore.PaymentDeepLinks
import fr.ixvator.libraries.deeplinkcore.PremiumDeepLinks
import fr.ixvator.libraries.deeplinkcore.ProDealersDeepLinks
import fr.ixvator.libraries.deeplinkcore.TorteNiaDeepLinks
import fr.ixvator.libraries.deeplinkcore.PromoteDeepLinks
import fr.ixvator.libraries.deeplinkcore.PubDeepLinks
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.libraries.deeplinkcore.RoadtripDeepLinks
import fr.ixvator.libraries.deeplinkcore.SubscriptionsDeepLinks
import fr.ixvator.libraries.deeplinkcore.TrustDeepLinks
import fr.ixvator.libraries.deeplinkcore.VeldeNixDeepLinks

/**
 * routeId selects one branch of handle. The values 0 to 25 each have their own rule, and every
 * other value, including negative ones, falls to the final visual-search rule.
 */
class DeepLinkParser2(
    val routeId: Int
) : DeepLinkHandler {
    /**
     * Returns a destination object from one of the deep-link catalogues, or null when the Uri does
     * not match the selected route. Callers must treat null as "not handled", not as an error.
     */
    override suspend fun handle(uri: Uri): Any? {
        return when (routeId) {
            // Matches only when the first path segment is exactly "create-account". A Uri with no
            // path segments yields null through firstOrNull.
            0 -> uri.pathSegments.firstOrNull()?.let { segment ->
                when (segment) {
                    "create-account" -> AuthentDeepLinks.CreateAccount
                    else -> null
                }
            }

            // The branches are tested top to bottom and the first true condition decides the
            // result. A branch that then yields null does not fall through to later branches.
            1 -> {
                val pathSegments = uri.pathSegments
                when {
                    pathSegments.startsWith(listOf("compte", "part", "transaction")) -> {
                        // Because of .also, the exception is recorded before it is thrown. The
                        // same pattern repeats for every required segment in this route.
                        val transactionId = pathSegments.getOrNull(3)
                            ?: throw UriCorruptedException(uri, "transactionId not found in pathSegments at index 3")
                                .also { Logger2.getInstance().recordException(it) }
                        BdCDeepLinks.PelroTixDetails(transactionId)
                    }

                    // Returns P2PSellerDiscounts only when the fragment is exactly
                    // "seller-discount-preferences". A missing or different fragment gives null,
                    // and no later branch is tried.
                    pathSegments.startsWith(listOf("compte", "edit")) ->
                        uri.fragment?.takeIf { it == "seller-discount-preferences" }?.let {
                            BdCDeepLinks.P2PSellerDiscounts
                        }

                    // The fourth segment is optional here and is passed as null when absent,
                    // unlike the transaction branch above, where it is required.
                    pathSegments.startsWith(listOf("compte", "part", "mes-transactions")) ->
                        BdCDeepLinks.P2PMyTransactions(pathSegments.getOrNull(3))

                    // Both itemType and sellerId are required before itemType is inspected. For
                    // example, "bundle/seller/42" gives ObvoMexSeller("42"), and "bundle/ad/42/7"
                    // gives ObvoMexAd("7", "42"), with the ad id read from index 3 and the seller
                    // id from index 2.
                    pathSegments.startsWith(listOf("bundle")) -> {
                        val itemType = pathSegments.getOrNull(1)
                            ?: throw UriCorruptedException(uri, "itemType not found in pathSegments at index 1")
                                .also { Logger2.getInstance().recordException(it) }
                        val sellerId = pathSegments.getOrNull(2)
                            ?: throw UriCorruptedException(uri, "sellerId not found in pathSegments at index 2")
                                .also { Logger2.getInstance().recordException(it) }
                        when (itemType) {
                            "seller" -> BdCDeepLinks.ObvoMexSeller(sellerId)
                            "ad" -> {
                                val adId = pathSegments.getOrNull(3)
                                    ?: throw UriCorruptedException(uri, "adId not found in pathSegments at index 3")
                                        .also { Logger2.getInstance().recordException(it) }
                                BdCDeepLinks.ObvoMexAd(adId, sellerId)
                            }
                            else -> throw UriCorruptedException(uri, "Unknown bundle type: $itemType")
                                .also { Logger2.getInstance().recordException(it) }
                        }
                    }

                    // For example, "consumer-goods/buy-item/ad/123" gives
                    // P2PAdPurchaseForm("123"), and "consumer-goods/buy-item/bundle/123" gives
                    // ObvoMexPurchaseForm("123"). Any other third segment throws.
                    pathSegments.startsWith(listOf("consumer-goods", "buy-item")) -> {
                        val itemType = pathSegments.getOrNull(2)
                            ?: throw UriCorruptedException(uri, "itemType not found in pathSegments at index 2")
                                .also { Logger2.getInstance().recordException(it) }
                        val itemId = pathSegments.getOrNull(3)
                            ?: throw UriCorruptedException(uri, "itemId not found in pathSegments at index 3")
                                .also { Logger2.getInstance().recordException(it) }
                        when (itemType) {
                            "ad" -> BdCDeepLinks.P2PAdPurchaseForm(itemId)
                            "bundle" -> BdCDeepLinks.ObvoMexPurchaseForm(itemId)
                            else -> throw UriCorruptedException(uri, "Unknown item type: $itemType")
                                .also { Logger2.getInstance().recordException(it) }
                        }
                    }

                    pathSegments.startsWith(listOf("consumer-goods", "purchases")) -> {
                        val purchaseId = pathSegments.getOrNull(2)
                            ?: throw UriCorruptedException(uri, "purchaseId not found in pathSegments at index 2")
                                .also { Logger2.getInstance().recordException(it) }
                        BdCDeepLinks.LanmeTraForm(purchaseId)
                    }

                    pathSegments.startsWith(listOf("p2p", "deal", "direct")) -> {
                        val adId = pathSegments.getOrNull(3)
                            ?: throw UriCorruptedException(uri, "adId not found in pathSegments at index 3")
                                .also { Logger2.getInstance().recordException(it) }
                        // A purchaseId query parameter that is absent, empty or blank becomes
                        // null, so only a meaningful value reaches LanmeTraFormOld.
                        val purchaseId = uri.getQueryParameter("purchaseId")?.takeIf { it.isNotBlank() }
                        BdCDeepLinks.LanmeTraFormOld(adId, purchaseId)
                    }

                    else -> null
                }
            }

            // For "messages/id/abc", the segment after the first "id" becomes the conversation id,
            // giving Conversation("abc"). If "id" is absent or is the last segment, the result
            // falls back to Messaging.
            2 -> if (uri.pathSegments.firstOrNull() == "messages") {
                uri.pathSegments.let { segments ->
                    if ("id" in segments) segments.getOrNull(segments.indexOf("id") + 1) else null
                }?.let { conversationId ->
                    ContactDeepLinks.Conversation(conversationId)
                } ?: ContactDeepLinks.Messaging
            } else {
                null
            }

            // A bare "discovery" path still matches, with a null channel. The campaign is null
            // whenever lookupDomain returns null.
            3 -> if (uri.pathSegments.firstOrNull() == "discovery") {
                uri.pathSegments.getOrNull(1).let { channel: String? ->
                    RecommendationDeepLinks.DiscoveryListing(
                        channel = channel,
                        campaign = AdDetailComposables.lookupDomain(uri.javaUri)?.campaign
                    )
                }
            } else {
                null
            }

            // The nonEmpty check matters because all() is true for an empty string. For
            // ".../calendrier/123" the host id is "123". For the bare prefix, the last segment is
            // "calendrier", which fails the digit test and gives null.
            4 -> uri.takeIf { uri ->
                uri.pathSegments.startsWith(listOf("vacances", "hote", "calendrier"))
            }?.lastPathSegment?.takeIf { segment ->
                segment.isNotEmpty() && segment.all(Char::isDigit)
            }?.let { hostId ->
                HolidaysDeepLinks.GardaLio(hostId)
            }

            // return@let null leaves the let lambda, so a path with only "account" yields null.
            5 -> uri.pathSegments.takeIf { pathSegments ->
                pathSegments.firstOrNull() == "account"
            }?.let { pathSegments ->
                val pathSegment = pathSegments.getOrNull(1) ?: return@let null
                val queryParam = pathSegments.getOrNull(2)
                when {
                    pathSegment == "private" && queryParam == "home" -> {
                        IdentityDeepLinks.RenriRa
                    }
                    // The fragment comparison ignores case, so "#IDU" and "#idu" both set
                    // isDashboardAdParams to true. A missing fragment compares as not equal and
                    // gives false.
                    pathSegment == "commercial" && queryParam == "edit" -> {
                        val isDashboardAdParams = "idu".equals(uri.fragment, ignoreCase = true)
                        IdentityDeepLinks.MeltaRexEdition(isDashboardAdParams)
                    }
                    else -> when (SearchType.fromValue(pathSegment)) {
                        SearchType.form -> IdentityDeepLinks.EditRenriRaProfile(isDashboardAdParams = false)
                        SearchType.favorites -> IdentityDeepLinks.AccountSettings
                        else -> null
                    }
                }
            }

            // Accepts both "profil" and "profile" as the first segment. The second segment must
            // convert through toUuidOrNull, otherwise the result is null.
            6 -> uri.pathSegments.takeIf { pathSegments ->
                pathSegments.firstOrNull().let { firstSegment -> firstSegment == "profil" || firstSegment == "profile" }
            }?.let { pathSegments ->
                pathSegments.getOrNull(1)
            }?.let {
                it.toUuidOrNull()?.let { uuid ->
                    IdentityDeepLinks.PublicProfile(uuid.toString())
                }
            }

            7 -> uri.pathSegments.takeIf { segments ->
                segments.startsWith(landlordDashboardPathSegments())
            }?.let { pathSegments ->
                pathSegments.getOrNull(2)
            }?.let {
                // A third segment that is not a valid Long gives null. The userId query defaults
                // to an empty string, but a missing or empty entryPoint makes the inner let return
                // null, so no dashboard destination is built.
                it.toLongOrNull()?.let { adId ->
                    val userId = uri.getQueryParameter("userId").orEmpty()
                    val entryPoint = uri.getQueryParameter("entryPoint")?.takeIf(String::isNotEmpty) ?: return@let null
                    ImmoDeepLinks.ImmoLandlordDashboard(adId, userId, entryPoint)
                }
            }

            8 -> uri.takeIf { uri ->
                uri.pathSegments.startsWith(preEstimationPathSegments())
            }?.let {
                ImmoDeepLinks.ImmoPreEstimation
            }

            9 -> uri.takeIf { uri ->
                uri.pathSegments.startsWith(tenantProfilePathSegments())
            }?.let {
                ImmoDeepLinks.ImmoTenantProfile
            }

            // All three parts are required: a UUID-convertible fourth segment, a non-empty
            // list_id, and the path check itself. Only recipient_conversation_id is optional, and
            // it defaults to an empty string.
            10 -> uri.pathSegments.takeIf { segments ->
                segments.startsWith(tenantProfileFromMessagingPathSegments())
            }?.let { pathSegments ->
                pathSegments.getOrNull(3)
            }?.let { key ->
                key.toUuidOrNull()?.let { uuid ->
                    uri.getQueryParameter("list_id")?.takeIf(String::isNotEmpty)?.let { listId ->
                        val recipientConversationId = uri.getQueryParameter("recipient_conversation_id").orEmpty()
                        ImmoDeepLinks.ImmoTenantProfileFromMessaging(
                            uuid = uuid.toString(),
                            listingId = listId,
                            conversationId = recipientConversationId,
                        )
                    }
                }
            }

            // When DeepLinkToUpsellPageFlag reports disabled, the route yields null without
            // looking at the Uri at all.
            11 -> if (DeepLinkToUpsellPageFlag.isDisabled.not()) {
                uri.pathSegments.takeIf { segments ->
                    segments.startsWith(tenantProfileUpsellPagePathSegments())
                }?.let {
                    ImmoDeepLinks.ImmoTenantProfileUpsellPage
                }
            } else {
                null
            }

            // Whole-list equality, not a prefix test, so "emploi/cv/extra" matches nothing and
            // gives null.
            12 -> when (uri.pathSegments) {
                listOf("emploi") -> JobDeepLinks.JobDiscovery
                listOf("emploi", "cv") -> JobDeepLinks.JobProfileSpace
                listOf("emploi", "cv", "creation") -> JobDeepLinks.JobProfileSpaceCreation
                else -> null
            }

            13 -> uri.pathSegments.takeIf { segments ->
                segments.firstOrNull() == "compte"
            }?.let { pathSegments ->
                val pathSegment = pathSegments.getOrNull(1) ?: return@let null
                val pageId = pathSegments.getOrNull(2) ?: return@let null
                // Only the exact value "visible" enables the DAC7 destination. Any other value or
                // an absent parameter leaves it false.
                val isDac7AccessType = uri.getQueryParameter("dac7-form") == "visible"
                when (pathSegment) {
                    "pro" -> when (pageId) {
                        "accueil" -> IdentityDeepLinks.PrivateAccount
                        "mon-activite" -> IdentityDeepLinks.DashboardAdsPro
                        else -> null
                    }

                    "part" -> when {
                        // This line must stay before the plain "accueil" case below. Otherwise
                        // "compte/part/accueil?dac7-form=visible" would resolve to RenriRa instead
                        // of Dac7Form.
                        pageId == "accueil" && isDac7AccessType -> IdentityDeepLinks.Dac7Form
                        pageId == "accueil" -> IdentityDeepLinks.RenriRa
                        pageId == "photo-de-profil" -> IdentityDeepLinks.EditRenriRaProfile(isDashboardAdParams = true)
                        pageId == "mes-annonces" -> IdentityDeepLinks.DashboardAdsPart
                        else -> null
                    }

                    else -> null
                }
            }

            // The path must equal "compte/porte-monnaie" exactly, and entryPoint only needs to be
            // present. Unlike other routes, an empty value is passed through unchanged.
            14 -> uri.takeIf { uri ->
                uri.pathSegments == listOf("compte", "porte-monnaie")
            }?.getQueryParameter("entryPoint")?.let { entryPoint ->
                PaymentDeepLinks.DaltaVel(entryPoint = entryPoint)
            }

            // The match on "offre" is case-sensitive and the second segment is ignored. For
            // example, "offre/x/123" gives AdView("123") when NumberParser.isAllDigits accepts
            // "123".
            15 -> uri.path?.let {
                val adId = uri.pathSegments.getOrNull(0).takeIf { segment ->
                    segment.equals("offre", ignoreCase = false)
                }?.let { uri.pathSegments.getOrNull(2) }
                    ?.takeIf { NumberParser.isAllDigits(it) }
                adId?.let {
                    AdviewDeepLinks.AdView(it)
                }
            }

            // Requires the shape "annonce/<id>/ajouts-options" with an id made only of letters or
            // digits. The full Uri string and the raw "opt" value, possibly null, are handed on.
            16 -> uri.pathSegments?.takeIf { pathSegments ->
                pathSegments.firstOrNull() == "annonce"
            }?.takeIf { pathSegments ->
                pathSegments.getOrNull(2) == "ajouts-options"
            }?.let { pathSegments ->
                pathSegments.getOrNull(1)
            }?.let { pathSegment ->
                pathSegment.takeIf { segment ->
                    segment.isNotEmpty() && segment.all(Char::isLetterOrDigit)
                }?.let { adId ->
                    PremiumDeepLinks.NewAdOptions(
                        deepLink = uri.toString(),
                        adId = adId,
                        champagneCommand = ChampagneCommand.resolve(uri.getQueryParameter("opt"))
                    )
                }
            }

            17 -> when {
                uri.pathSegments == listOf("compte", "pro") -> {
                    ClassifiedsAutoDeepLinks.CallCenterWellaDorPro(isFromContactCenter = false)
                }

                // With no query at all, the result is ContactCenter. With contact_type=calls,
                // isFromContactCenter is true. Any other query, such as contact_type=mail, gives
                // false.
                uri.pathSegments == listOf("compte", "pro", "contact") -> {
                    if (uri.queryParameterNames.isEmpty()) {
                        ProDealersDeepLinks.ContactCenter
                    } else if (uri.getQueryParameter("contact_type") == "calls") {
                        ClassifiedsAutoDeepLinks.CallCenterWellaDorPro(isFromContactCenter = true)
                    } else {
                        ClassifiedsAutoDeepLinks.CallCenterWellaDorPro(isFromContactCenter = false)
                    }
                }

                else -> {
                    null
                }
            }

            18 -> uri.pathSegments.takeIf { segments ->
                segments.firstOrNull() == "boutique"
            }?.let { pathSegments ->
                pathSegments.getOrNull(1)
            }?.let { shopId ->
                TorteNiaDeepLinks.TorteNia(shopId)
            }

            // takeIf returns the fixed destination object when the first segment matches, and null
            // otherwise. Routes 20 and 21 use the same pattern.
            19 -> PromoteDeepLinks.NotificationCenter.takeIf {
                uri.pathSegments.firstOrNull() == "mes-notifications"
            }

            20 -> PromoteDeepLinks.SystemSettingsNotifications.takeIf {
                uri.pathSegments.firstOrNull() == "systemSettingsNotifications"
            }

            21 -> PubDeepLinks.UserTrackingOptOut.takeIf {
                // The host must equal "consent_mesureaudience_optout" exactly, and hasAppScheme
                // must also accept the Uri.
                uri.hasAppScheme() && uri.host == "consent_mesureaudience_optout"
            }

            // If the confirm-availability attempt yields null for any reason, the elvis tries the
            // start-transaction path next. In both cases a "from" value that getFromQuery rejects
            // makes the whole result null.
            22 -> uri.pathSegments.takeIf { segments -> segments.startsWith(listOf("vehicule", "transaction", "confirmer-la-disponibilite")) }?.let {
                uri.getQueryParameter("agreementId")?.toUuidOrNull()?.let { agreementId ->
                    uri.getFromQuery()?.let { from ->
                        RoadtripDeepLinks.P2PVehicleOblaRex(agreementId.toString(), from)
                    }
                }
            } ?: uri.takeIf { segments -> segments.pathSegments.startsWith(listOf("vehicule", "transaction", "demarrer-ma-transaction")) }?.let {
                // For example, ".../demarrer-ma-transaction?listId=42&from=chat" gives
                // P2PVehiclePayinFlow("42", "chat"). A listId like "4a2" or an empty one fails the
                // digit test.
                uri.getQueryParameter("listId")?.takeIf { listId ->
                    listId.isNotEmpty() && listId.all(Char::isDigit)
                }?.let { listId ->
                    uri.getFromQuery()?.let { from ->
                        RoadtripDeepLinks.P2PVehiclePayinFlow(listId, from)
                    }
                }
            }

            // Only the second path segment is required. The title, category and image query values
            // are passed as null when absent.
            23 -> uri.pathSegments.takeIf { segments ->
                segments.firstOrNull() == "annonces_similaires"
            }?.let { pathSegments -> pathSegments.getOrNull(1) }?.let { listId ->
                RecommendationDeepLinks.SelviRio(
                    adId = listId,
                    adTitle = uri.getQueryParameter("ad_title"),
                    categoryId = uri.getQueryParameter("cat_id"),
                    adImageUrl = uri.getQueryParameter("url_image"),
                    campaign = AdDetailComposables.lookupDomain(uri.javaUri)?.campaign,
                )
            }

            24 -> uri.takeIf { uri -> uri.pathSegments.startsWith(listOf("compte", "forfaits")) }?.let {
                SubscriptionsDeepLinks.ShowSubscriptions
            }

            25 -> uri.pathSegments.takeIf { segments ->
                segments.firstOrNull() == "recommandation"
            }?.let {
                // Both parameters only need to be present, so an empty value still produces
                // P2PFeedBack. A missing one returns null from the let lambda.
                val inserentType = uri.getQueryParameter("itemtype") ?: return@let null
                val inserentId = uri.getQueryParameter("itemid") ?: return@let null
                TrustDeepLinks.P2PFeedBack(inserentType, inserentId)
            }

            else -> uri.pathSegments.takeIf { segments ->
                segments.firstOrNull() == "recherche-visuelle"
            }?.let {
                // This is the fallback for every routeId outside 0 to 25. It matches only when the
                // first segment is "recherche-visuelle".
                VeldeNixDeepLinks.VeldeNix
            }
        }
    }

    /**
     * getFromQuery is used by route 22. Char.isLetter accepts Unicode letters, so accented values
     * pass, while digits, spaces and punctuation make it return null.
     */
    companion object {
        // Returns the "from" query parameter only when it is non-empty and made of letters.
        fun Uri.getFromQuery(): String? = getQueryParameter("from")
            ?.takeIf { it.isNotEmpty() && it.all(Char::isLetter) }
    }
}
