package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AdDetailFeature;
import fr.ixvator.core.ad.AttributeImmoSellTypes;
import fr.ixvator.core.ad.ShopInfo;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.references.City;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.core.search.SortType;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * This class groups utils method to create @{@link TealiumClick} or @{@link TealiumLoad}
 */
public final class TealiumUtils {

    /**
     * Blocks instantiation, including through reflection; the class only holds static helpers.
     */
    private TealiumUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Return the Campaign Ad Search Id for a specific @{@link Ad}
     * depending on the type of button clicked
     *
     * @param ad         the ad to consider (cannot be null)
     * @param cartSource the Cart Source Button Type
     * @return the specific campaignId for auto-promo@Start
     */
    public static String getGarleTiaAdSearchCampaignId(@NonNull final Ad ad, final int cartSource) {
        // Stays null for any cartSource other than 0 or 1, so callers must accept a null campaign
        // id.
        String adSearchCampaignId = null;

        switch (cartSource) {
            case 0:
                // OFFER and LET count as the offer side; every other ad type takes the other
                // branch.
                if (OldAdType.OFFER.equals(ad.getAdType()) || OldAdType.LET.equals(ad.getAdType())) {
                    // For cartSource 0, ids 1 to 4 encode ad side and seller type: offer private
                    // "1", offer company "2", other private "3", other company "4".
                    adSearchCampaignId = ad.isCompanyAd() ? "2" : "1";
                } else {
                    adSearchCampaignId = ad.isCompanyAd() ? "4" : "3";
                }

                break;

            case 1:
                if (OldAdType.OFFER.equals(ad.getAdType()) || OldAdType.LET.equals(ad.getAdType())) {
                    // For cartSource 1 only the ad side matters, not the seller type.
                    adSearchCampaignId = "5";
                } else {
                    adSearchCampaignId = "6";
                }

                break;

            default:

                break;
        }

        return adSearchCampaignId;
    }


    /**
     * Return map of booster param to be added to auto-promo@Start tracking
     *
     * @param ad the ad from which getting booster params
     * @return the map of booster params
     */
    public static Map<String, String> getGarleTiaDatalayerForAd(@NonNull final Ad ad) {
        final Map<String, String> rep = new HashMap<>();

        rep.put("listid", ad.getId());

        // Flags are appended in a fixed order, urgent, booster, bump, gallery. An urgent featured
        // ad gives "[urgent][gallery]".
        String options = "";

        if (ad.isUrgent()) {
            options += "[urgent]";
        }
        if (ad.isPackBooster()) {
            options += "[booster]";
        }
        if (ad.isTopList()) {
            options += "[bump]";
        }
        if (ad.isFeatured()) {
            options += "[gallery]";
        }
        // Unlike getTealiumMap(Ad), the "ad_options" key is left out when no flag is set rather
        // than sent empty.
        if (!options.isEmpty()) {
            rep.put("ad_options", options);
        }
        return rep;
    }

    /**
     * Calls {@link TealiumUtils#getPaymentTealiumLoad(Transaction, String, int)} without a suffix to the action name.
     *
     * @param transaction the transaction
     * @param savMode     paymentSupportMode
     * @return The TealiumLoad
     */
    public static TealiumLoad getPaymentTealiumLoad(@NonNull final Transaction transaction, final int savMode) {
        return TealiumUtils.getPaymentTealiumLoad(transaction, null, savMode);
    }

    /**
     * Returns the TealiumLoad to send according to the type of payment.
     *
     * @param transaction The transaction
     * @param suffix      The optional suffix which is added to the actionName
     * @param savMode     paymentSupportMode
     * @return The TealiumLoad
     */
    public static TealiumLoad getPaymentTealiumLoad(@NonNull final Transaction transaction, @Nullable final String suffix, final int savMode) {

        String actionName = null;
        String actionCat = null;
        // Only the first payment type is tracked. An empty payment type list throws here.
        final PaymentType paymentType = transaction.getBill().getPaymentTypes().get(0);
        String paySeparator = null;

        // Only savMode 0 and 1 give a separator; any other value leaves paySeparator null.
        switch (savMode) {
            case 0:
                paySeparator = "::paiement::";
                break;
            case 1:
                paySeparator = "::facture::";
                break;
        }

        // Several callers share one action. 0 and 1 map to ad management, 2 and 5 to deposit, 3
        // and 4 to modification, 6 to prolongation. An unknown caller leaves actionName and
        // actionCat null.
        switch (transaction.getPaymentCaller()) {
            case 0:
            case 1:
                // Example: caller 2, savMode 0 and a payment type value "cb" give
                // "ad_depot::paiement::cb".
                actionName = "ad_action" + paySeparator + paymentType.getValue();
                actionCat = "annonce_gerer";
                break;

            case 2:
            case 5:
                actionName = "ad_depot" + paySeparator + paymentType.getValue();
                actionCat = "annonce_deposer";
                break;

            case 3:
            case 4:
                actionName = "ad_modification" + paySeparator + paymentType.getValue();
                actionCat = "annonce_modifier";
                break;

            case 6:
                actionName = "ad_prolongation" + paySeparator + paymentType.getValue();
                actionCat = "annonce_prolonger";
                break;
        }

        // A null or empty suffix leaves the action name unchanged; otherwise the suffix is
        // appended directly, with no separator.
        if (!StringUtils.isNullOrEmpty(suffix)) {
            actionName = actionName + suffix;
        }

        final TealiumLoad tealiumLoad = new TealiumLoad(actionName, actionCat);

        final Map<String, String> datalayer = getTealiumMap(transaction);
        // The datalayer is copied into a new HashMap before it is handed to the load.
        tealiumLoad.addData(new HashMap<>(datalayer));
        return tealiumLoad;
    }

    /**
     * Returns the TealiumClick to send when a messaging is open.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumClick
     */
    public static TealiumClick getMessagingTealiumClick(@NonNull final String actionCat) {
        // The third argument differs per event: "11" for messaging, "5" for ad reply and phone,
        // "14" for seller.
        return new TealiumClick(actionCat, "N", "11", "link");
    }

    /**
     * Returns the TealiumClick to send when a messaging is open from ad reply.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumClick
     */
    public static TealiumClick getLoggedZalroRenTealiumClick(@NonNull final String actionCat) {
        return new TealiumClick(actionCat, "N", "5", "link");
    }

    /**
     * Returns the TealiumLoad to send when a messaging is open from reply button.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumLoadV2
     */
    public static TealiumLoadV2 getLoggedZalroRenTealiumLoad(@NonNull final String actionCat) {
        return new TealiumLoadV2(actionCat, "5");
    }


    /**
     * Returns the TealiumClick to send when a phone number is displayed.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumClick
     */
    public static TealiumClick getLoggedPhoneTealiumClick(@NonNull final String actionCat) {
        return new TealiumClick(actionCat, "N", "5", "link");
    }

    /**
     * Returns the TealiumLoad to send when a phone number is displayed.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumLoadV2
     */
    public static TealiumLoadV2 getLoggedPhoneTealiumLoad(@NonNull final String actionCat) {
        return new TealiumLoadV2(actionCat, "5");
    }

    /**
     * Returns the TealiumLoad to send for a mandatory login after a deposit success.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumLoadV2
     */
    @NotNull
    public static TealiumLoadV2 getMandatoryLoginFromDepositSuccess(@NonNull final String actionCat) {
        return new TealiumLoadV2(actionCat, "5");
    }

    /**
     * Returns the TealiumClick to send when a seller is clicked.
     *
     * @param actionCat The google analytic event category
     * @return The TealiumClick
     */
    public static TealiumClick getSellerTealiumClick(@NonNull final String actionCat) {
        return new TealiumClick(actionCat, "N", "14", "link");
    }

    /**
     * Returns the Tealium click to add in case of a save search.
     *
     * @param actionCat The action category for the click
     * @return The TealiumClick
     */
    public static TealiumClick getSavedSearchTealiumClick(@NonNull final String actionCat) {
        return new TealiumClick(actionCat, "N", "saved_search", "link");
    }


    /**
     * Returns the name expected for Account events.
     *
     * @param eventName The action name of the event
     * @param user      The user used for the formatted name
     * @return The formatted name to use for the event, according to the user
     */
    public static String getFormattedAccountEventName(@NonNull final String eventName, @Nullable final User user) {
        // A missing or logged-out user gets "compte" directly followed by the event name, with no
        // underscore and no seller type.
        if (user == null || !user.isLogged()) {
            return "compte" + eventName;
        }

        // A logged user is assumed to have an account here; getAccount() is not null-checked.
        return TealiumUtils.getFormattedAccountEventName(eventName, user.getAccount().getAccountType());
    }

    /**
     * Returns the name expected for Account events.
     *
     * @param eventName       The action name of the event
     * @param userAccountType The user account type
     * @return The formatted name to use for the event, according to the type
     */
    public static String getFormattedAccountEventName(@NonNull final String eventName, final int userAccountType) {
        // Account type 2 is the pro type; every other value is tracked as "part". Example: type 2
        // and "_login" give "compte_pro_login".
        return "compte" + "_" + (2 == userAccountType ? "pro" : "part") + eventName;
    }

    /**
     * Get the drawer messaging click of Tealium/GA
     *
     * @return the tealium click
     */
    public static TealiumClick getFormattedDrawerMessagingTealiumClick() {
        return new TealiumClick("header::navbar::messaging", "N", "11", "link");
    }

    /**
     * Computes the position of the ad in regards to its page. There are 20 ads per page.
     *
     * @param position The ad's position
     * @return The position in its page
     */
    public static int getTagPosition(final int position) {
        // Positions are zero-based and pages hold 20 ads. Position 0 gives 1, 19 gives 20 because
        // the modulo is 0, and 20 gives 1 again.
        final int value = (position + 1) % 20;

        // A zero remainder means the last slot of a page, so it maps to 20, not 0.
        return value != 0 ? value : 20;
    }

    /**
     * Computes the page of the ad. There are 20 ads per page.
     *
     * @param position The ad's position
     * @return The page
     */
    public static int getTagPage(final int position) {
        // Integer division on a zero-based position: 0 to 19 give page 1, 20 to 39 give page 2.
        return (position / 20) + 1;
    }

    /**
     * Retrieves the Tealium/GA map of an ad.
     *
     * @param ad             The ad
     * @param referenceROOld The reference repository
     * @return The map of the ad
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final Ad ad, @NonNull final ReferenceRepository referenceROOld) {
        // Entries are written in order and later writes replace earlier ones for the same key. Ad
        // parameters come last, so a parameter id such as "prix" overrides the value set above.
        final Map<String, String> map = new HashMap<>();
        if (ad != null) {
            map.put("listid", ad.getId());
            map.put("adid", ad.getAdId());
            // Trim the subject so there is no leading or ending white space
            map.put("titre", LBCStringUtil.cleanStringForTracking(ad.getSubject()));


            final OldCategory oldCategory = ad.getCategory();
            if (oldCategory != null) {
                map.putAll(getTealiumMap(oldCategory, referenceROOld));
            }
            final fr.ixvator.core.common.Location location = ad.getLocation();
            if (location != null) {
                map.putAll(TealiumSearchUtilsKt.extractLocations(location));
            }

            map.put("siren", ad.getSiren());
            final OldAdType oldAdType = ad.getAdType();
            // This map uses the plural "offres"/"demandes", while the deposit and search maps use
            // "offre"/"demande".
            map.put("ad_type", OldAdType.OFFER.equals(oldAdType) || OldAdType.LET.equals(oldAdType) ? "offres" : "demandes");
            final String price = ad.getPrice();
            // "prix" is omitted when the price is null or empty, unlike the deposit map, which
            // always writes it.
            if (!StringUtils.isNullOrEmpty(price)) {
                map.put("prix", price);
            }
            final List<String> images = ad.getImagesUrls();
            // "0" is sent when the ad has no image list, so the key is always present.
            map.put("nbphoto", images != null ? String.valueOf(images.size()) : "0");
            final StringBuilder options = new StringBuilder();
            if (ad.isUrgent()) {
                options.append("[urgent]");
            }
            if (ad.isPackBooster()) {
                options.append("[booster]");
            }
            if (ad.isTopList()) {
                options.append("[bump]");
            }
            if (ad.isFeatured()) {
                options.append("[gallery]");
            }
            final AttributeImmoSellTypes attributeImmoSellTypes = ad.getImmoSellType();
            if (ad.isImmoType() && (attributeImmoSellTypes != null)) {
                final String immoType = attributeImmoSellTypes.getType();
                map.put("immo_sell_type", immoType);
            }
            // "options" is always written, as an empty string when no flag is set.
            map.put("options", options.toString());
            map.put("store_id_annonceur", ad.getStoreId());
            /*
                The offres info correspond to the seller type:
                    - pro for company ads
                    - part  for simple users
             */
            map.put("offres", ad.isCompanyAd() ? "pro" : "part");
            final ShopInfo shopInfo = ad.getShopInfo();
            // The shop id is added only for in-shop ads that carry shop info.
            if (ad.isInShop() && (shopInfo != null)) {
                map.putAll(getTealiumMap(shopInfo));
            }

            final List<AdDetailFeature> adDetailFeatures = ad.getParameters();
            if (!CollectionUtils.isEmpty(adDetailFeatures)) {
                // Each parameter is added under its own id, so parameter ids share the key space
                // with the fixed keys.
                for (final AdDetailFeature adDetailFeature : adDetailFeatures) {
                    map.put(adDetailFeature.getId(), adDetailFeature.getValue());
                }
            }
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map of an ad.
     *
     * @param adDeposit      The ad
     * @param referenceROOld The reference repository
     * @return The map of the ad
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final AdDeposit adDeposit, @NonNull final ReferenceRepository referenceROOld) {
        final Map<String, String> map = new HashMap<>();
        if (adDeposit != null) {
            map.put("listid", adDeposit.getId());
            map.put("adid", adDeposit.getAdId());
            map.put("titre", LBCStringUtil.cleanStringForTracking(adDeposit.getSubject()));
            final Category category = adDeposit.getCategory();
            // Unlike the Ad variant, the category is passed on without a null check, to the Kotlin
            // helper.
            map.putAll(TealiumSearchUtilsKt.mapTealiumCategories(category, referenceROOld));
            final fr.ixvator.core.common.Location location = adDeposit.getLocation();
            if (location != null) {
                map.putAll(TealiumSearchUtilsKt.extractLocations(location));
            }

            map.put("siren", adDeposit.getSiren());
            final OldAdType oldAdType = adDeposit.getAdType();
            map.put("ad_type", OldAdType.OFFER.equals(oldAdType) || OldAdType.LET.equals(oldAdType) ? "offre" : "demande");
            // Written even when the price is null or empty.
            map.put("prix", adDeposit.getPrice());
            //prefer to send "0" instead of empty string
            final List<String> images = adDeposit.getImagesUrls();
            map.put("nbphoto", images != null ? String.valueOf(images.size()) : "0");
            final StringBuilder options = new StringBuilder();
            if (adDeposit.isUrgent()) {
                options.append("[urgent]");
            }
            if (adDeposit.isPackBooster()) {
                options.append("[booster]");
            }
            if (adDeposit.isTopList()) {
                options.append("[bump]");
            }
            if (adDeposit.isFeatured()) {
                options.append("[gallery]");
            }
            map.put("options", options.toString());
            map.put("store_id_annonceur", adDeposit.getStoreId());
            /*
                The offres info correspond to the seller type:
                    - pro for company ads
                    - part  for simple users
             */
            map.put("offres", adDeposit.isCompanyAd() ? "pro" : "part");
            final ShopInfo shopInfo = adDeposit.getShopInfo();
            if (adDeposit.isInShop() && (shopInfo != null)) {
                map.putAll(getTealiumMap(shopInfo));
            }

            final List<AdDetailFeature> adDetailFeatures = adDeposit.getParameters();
            if (!CollectionUtils.isEmpty(adDetailFeatures)) {
                for (final AdDetailFeature adDetailFeature : adDetailFeatures) {
                    map.put(adDetailFeature.getId(), adDetailFeature.getValue());
                }
            }
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map for an {@link ShopInfo}.
     *
     * @param shopInfo The shop info
     * @return The map of the shop info
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final ShopInfo shopInfo) {
        final Map<String, String> map = new HashMap<>();
        // Keeps the map empty when there is no shop or no shop id.
        if ((shopInfo != null) && shopInfo.getId() != null) {

            final String boutiqueId = shopInfo.getId();
            if (boutiqueId != null) {
                map.put("boutique_id", boutiqueId);
            }
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map corresponding to a transaction.
     *
     * @param transaction The transaction
     * @return The corresponding map
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final Transaction transaction) {
        final Map<String, String> map = new HashMap<>();
        if (transaction != null) {
            map.put("listid", transaction.getListId());

            final Map<String, String> features = transaction.getFeatures();
            final int paymentCaller = transaction.getPaymentCaller();
            // Modification callers 3 and 4 always get the newoptions keys, even with no features;
            // with an empty features map the three values are empty strings.
            if (!MapUtils.isEmpty(features) || (3 == paymentCaller) || (4 == paymentCaller)) {
                map.putAll(createNewlyBoughtOptionsDatalayer(transaction));
            }
        }
        return map;
    }

    /**
     * Get a tag manager datalayer describing which option
     * has been bought on a paid transaction.
     *
     * @param transaction the transaction that has been done.
     * @return a map to use in google tag manager datalayer
     */
    @NonNull
    static Map<String, String> createNewlyBoughtOptionsDatalayer(@Nullable final Transaction transaction) {
        final Map<String, String> map = new HashMap<>();
        if (transaction != null) {
            final StringBuilder newBoughtOptions = new StringBuilder();
            final StringBuilder newBoughtOptionsQuantities = new StringBuilder();
            final StringBuilder newBoughtOptionsCosts = new StringBuilder();

            // The three strings are built in the same entry order, so the nth bracket of each
            // describes the same option. Quantity is always 1 per feature. Example: one feature
            // "urgent" gives "[urgent]", "[1]" and "[" + formatted price + "]".
            for (Map.Entry<String, String> feature : transaction.getFeatures().entrySet()) {
                newBoughtOptions.append("[").append(feature.getKey()).append("]");
                newBoughtOptionsQuantities.append("[1]");
                newBoughtOptionsCosts.append("[").append(LBCStringUtil.formatPrice(feature.getValue(), "", false).trim()).append("]");
            }

            map.put("newoptions", newBoughtOptions.toString());
            map.put("newoptions_quantity", newBoughtOptionsQuantities.toString());
            map.put("newoptions_amount", newBoughtOptionsCosts.toString());
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map corresponding to a {@link SearchResults}.
     *
     * @param searchResults The search results
     * @return The corresponding map
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final SearchResults searchResults) {
        final Map<String, String> map = new HashMap<>();
        if (searchResults != null) {
            // Counts and the page are sent as decimal strings.
            map.put("nbresultat", String.valueOf(searchResults.getNumberOfMatchingAds()));
            map.put("nbresultat_part", String.valueOf(searchResults.getNumberOfPrivateAds()));
            map.put("nbresultat_pro", String.valueOf(searchResults.getNumberOfCompanyAds()));
            map.put("pagenumber", String.valueOf(searchResults.getCurrentPage()));
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map for a {@link ProStore}.
     *
     * @param proStore The shop
     * @return The map of the shop info
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final ProStore proStore) {
        final Map<String, String> map = new HashMap<>();
        if (proStore != null) {
            map.put("boutique_id", proStore.getStoreId());
        }
        return map;
    }

    /**
     * Retrieves the Google Analytics map corresponding to a search.
     *
     * @param searchRequestModelRef The search
     * @param referenceROOld The reference repository
     * @return The corresponding map
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final SearchRequestModel searchRequestModelRef, @NonNull final ReferenceRepository referenceROOld) {
        Map<String, String> map = new HashMap<>();
        if (searchRequestModelRef != null) {
            if (StringUtils.isNullOrEmpty(searchRequestModelRef.getKeywords())) {
                // With no keywords, only sources 1 to 5 are tagged as an active search; other
                // sources send no "search" key.
                switch (searchRequestModelRef.getSource()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        map.put("search", "active_search_without_keyword");
                        break;

                    default:
                        break;
                }
            } else {
                map.put("search", searchRequestModelRef.getKeywords());
            }
            // Only the first region, department and city are used. The "city" and "cp" keys
            // written here are later replaced by the bracketed lists built below.
            map.putAll(getTealiumMap(searchRequestModelRef.getRegions(), searchRequestModelRef.getDepartments(), searchRequestModelRef.getCitiesZipCodes()));


            final OldAdType oldAdType = searchRequestModelRef.getAdType();
            map.put("ad_type", OldAdType.OFFER.equals(oldAdType) || OldAdType.LET.equals(oldAdType) ? "offre" : "demande");

            final boolean isPro = searchRequestModelRef.isCompanyAd();
            // "offres" is left out only when both the private and the company flags are set,
            // meaning all sellers.
            if (!searchRequestModelRef.isPrivateAd() || !isPro) {
                /*
                The offres info correspond to the seller type:
                    - pro for company ads
                    - part  for simple users
                */
                map.put("offres", isPro ? "pro" : "part");
            }

            map.put("title_only", searchRequestModelRef.isTitleOnly() ? "1" : "0");
            map.put("sort_price", SortType.SORT_BY_PRICE.equals(searchRequestModelRef.getSortType()) ? "1" : "0");

            // Radius and coordinates are sent only for a geo search.
            if (searchRequestModelRef.isGeoSearch()) {
                map.put("rayonkm", Integer.toString(searchRequestModelRef.getRadiusKm()));
                map.put("latitude", Double.toString(searchRequestModelRef.getLatitude()));
                map.put("longitude", Double.toString(searchRequestModelRef.getLongitude()));
            }

            map.put("urgent_only", searchRequestModelRef.isUrgent() ? "1" : "0");
            Category category = searchRequestModelRef.getCategory();
            // Dynamic filters are serialized only when a category is set. Without a category, the
            // default "divers" values are used instead.
            if (category != null) {
                map.putAll(getTealiumMap(referenceROOld, category));
                if (searchRequestModelRef.hasDynamicFilters()) {
                    map.put("search_filters", TealiumSearchUtilsKt.createJsonFromFilters(searchRequestModelRef).toString());
                }
            } else {
                map.putAll(getCategoryDefaultTealiumMap());
            }
            final StringBuilder cityParam = new StringBuilder();
            final StringBuilder cpParam = new StringBuilder();

            // Lists are always bracketed: no cities gives "[]", two cities give "[paris,lyon]" and
            // "[75001,69001]", in list order, comma-separated with no spaces.
            cityParam.append("[");
            cpParam.append("[");
            List<City> cities = searchRequestModelRef.getCitiesZipCodes();
            if (!CollectionUtils.isEmpty(cities)) {
                final int citiesSize = cities.size();
                for (int citiesCount = 0; citiesCount < citiesSize; ++citiesCount) {
                    final City city = cities.get(citiesCount);
                    // Clean it and remove all trailing spaces
                    cityParam.append(LBCStringUtil.cleanStringForTracking(city.getLabel()));
                    cpParam.append(city.getZipCode());
                    // The comma goes only between items, never after the last one.
                    if (citiesCount < citiesSize - 1) {
                        cityParam.append(",");
                        cpParam.append(",");
                    }
                }
            }
            cityParam.append("]");
            cpParam.append("]");
            map.put("city", cityParam.toString());
            map.put("cp", cpParam.toString());
        }
        return map;
    }

    /**
     * Get the map with default values for category
     *
     * @return google analytics map
     */
    @NonNull
    public static Map<String, String> getCategoryDefaultTealiumMap() {
        Map<String, String> map = new HashMap<>();
        map.put("cat", "divers");
        map.put("cat_id", "0");
        map.put("subcat", "toutes_categories");
        // The subcategory id is sent empty rather than left out, so the key is always present.
        map.put("subcat_id", "");
        return map;
    }

    /**
     * Retrieves the Tealium/GA map corresponding to an {@link OldCategory}.
     *
     * @param oldCategory The old category
     * @param referenceROOld The reference repository
     * @return The map of the category
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable OldCategory oldCategory, @NonNull final ReferenceRepository referenceROOld) {
        final Map<String, String> map = new HashMap<>();
        if (oldCategory != null) {
            String parentId = oldCategory.getCategoryParentId();
            // A category without a parent id, or whose parent is not found in the repository, gets
            // only the subcat keys.
            if (!StringUtils.isNullOrEmpty(parentId)) {
                OldCategory parentOldCategory = referenceROOld.getCategoryById(parentId);
                if (parentOldCategory != null) {
                    map.put("cat_id", parentOldCategory.getId());
                    // Lowercasing with a fixed French locale keeps tracked names stable whatever
                    // the device locale.
                    map.put("cat", LBCStringUtil.cleanStringForTracking(parentOldCategory.getName().toLowerCase(Locale.FRANCE)));
                }
            }
            map.put("subcat_id", oldCategory.getId());
            map.put("subcat", LBCStringUtil.cleanStringForTracking(oldCategory.getName().toLowerCase(Locale.FRANCE)));
        }

        return map;
    }

    /**
     * Retrieves the Tealium/GA map corresponding to a {@link Category}.
     *
     * @param referenceROOld The reference repository
     * @param category       The category
     * @return The map of the category
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@NonNull final ReferenceRepository referenceROOld, @Nullable Category category) {
        final Map<String, String> map = new HashMap<>();
        if (category != null) {
            // The parent comes from the repository's search hierarchy; when it is null, the cat
            // keys are omitted.
            Category parentCategory = referenceROOld.getSearchParentCategory(category);
            if (parentCategory != null) {
                map.put("cat_id", parentCategory.getCategoryId());
                map.put("cat", LBCStringUtil.cleanStringForTracking(parentCategory.getLabel().toLowerCase(Locale.FRANCE)));
            }
            map.put("subcat_id", category.getCategoryId());
            map.put("subcat", LBCStringUtil.cleanStringForTracking(category.getLabel().toLowerCase(Locale.FRANCE)));
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map corresponding to a {@link Location}.
     *
     * @param location The given location, may be null
     * @return The map with the corresponding info
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable final fr.ixvator.core.common.Location location) {
        final Map<String, String> map = new HashMap<>();
        if (location != null) {
            // Region, department and city write distinct keys, so the order only matters if one of
            // them is missing.
            Region region = location.getRegion();
            if (region != null) {
                map.putAll(getTealiumMap(region));
            }
            Department department = location.getDepartment();
            if (department != null) {
                map.putAll(getTealiumMap(department));
            }
            City city = location.getCity();
            if (city != null) {
                map.putAll(getTealiumMap(city));
            }
        }
        return map;
    }

    /**
     * Retrieves the Tealium/GA map corresponding to locations.
     *
     * @param regions     The regions
     * @param departments The departments
     * @param cities      The cities
     * @return The corresponding map
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@NonNull final List<Region> regions, @NonNull final List<Department> departments, @NonNull final List<City> cities) {
        final Map<String, String> map = new HashMap<>();
        if (!CollectionUtils.isEmpty(regions)) {
            map.putAll(getTealiumMap(regions.get(0)));
        }
        if (!CollectionUtils.isEmpty(departments)) {
            map.putAll(getTealiumMap(departments.get(0)));
        }
        if (!CollectionUtils.isEmpty(cities)) {
            map.putAll(getTealiumMap(cities.get(0)));
        }
        return map;
    }

    /**
     * Get map from {@link Region}
     *
     * @param region the region
     * @return the map containing the region
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable Region region) {
        final Map<String, String> map = new HashMap<>();
        if (region != null) {
            map.put("region", region.getLabel());
        }
        return map;
    }

    /**
     * Get map from {@link Department}
     *
     * @param department the department
     * @return the map containing the department
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable Department department) {
        final Map<String, String> map = new HashMap<>();
        if (department != null) {
            map.put("departement", department.getLabel());
        }
        return map;
    }

    /**
     * Get map from {@link City}
     *
     * @param city the city
     * @return the map containing the city name and the city zip code
     */
    @NonNull
    public static Map<String, String> getTealiumMap(@Nullable City city) {
        final Map<String, String> map = new HashMap<>();
        if (city != null) {
            map.put("city", city.getLabel());
            map.put("cp", city.getZipCode());
        }
        return map;
    }
}
