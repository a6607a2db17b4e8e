/*
 * Static helpers that build Tealium tracking payloads from app entities. They derive search
 * campaign ids and per-ad option fields, flatten an error map into one JSON string, and encode a
 * transaction's bought options as bracketed lists. They also build the page-load tag for a payment
 * screen, format account event names and create the SDK configuration. None of them keep state, so
 * they can be called in any order.
 */
package fr.ixvator.communication.tealium;

import android.app.Application;

import com.tealium.library.Tealium;

import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.User;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.payment.Bill;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.LBCStringUtil;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationProdImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TealiumUtils {

    /**
     * Throwing here prevents instantiation even through reflection.
     */
    private TealiumUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Campaign type 0 returns "1" or "2" for OFFER or LET ads and "3" or "4" for other ad types,
     * the higher value being for company ads. Type 1 returns "5" for OFFER or LET and "6"
     * otherwise, and any other type returns null; for example type 0 with a company OFFER ad gives
     * "2".
     */
    public static String getGarleTiaAdSearchCampaignId(
            final Ad ad,
            final int campaignType) {
        String campaignId = null;

        switch (campaignType) {
            case 0:
                if (OldAdType.OFFER.equals(ad.getAdType()) || OldAdType.LET.equals(ad.getAdType())) {
                    if (ad.isCompanyAd()) {
                        campaignId = "2";
                    } else {
                        campaignId = "1";
                    }
                } else {
                    if (ad.isCompanyAd()) {
                        campaignId = "4";
                    } else {
                        campaignId = "3";
                    }
                }
                break;
            case 1:
                if (OldAdType.OFFER.equals(ad.getAdType()) || OldAdType.LET.equals(ad.getAdType())) {
                    campaignId = "5";
                } else {
                    campaignId = "6";
                }
                break;
            default:
                break;
        }

        return campaignId;
    }

    public static Map<String, String> getGarleTiaDatalayerForAd(
            final Ad ad) {
        final Map<String, String> ret = new HashMap<>();
        //ad id
        ret.put("listid", ad.getId());

        //Main options, if any
        String options = "";
        if (ad.isUrgent()) {
            options += "[urgent]";
        }
        if (ad.isPackBooster()) {
            options += "[booster]";
        }
        if (ad.isSubTopList()) {
            options += "[bump]";
        }
        if (ad.isGallery()) {
            options += "[gallery]";
        }
        if (!options.isEmpty()) {
            ret.put("ad_options", options);
        }

        return ret;
    }

    /**
     * Pass errors as error code:message in a parameter "errors"
     */
    public static Map<String, String> convertErrorsMapToTealiumMap(Map<String, String> errorMap) {
        // A null errorMap yields an empty map with no "errors" key, while an empty one yields
        // "errors" = "{}".
        Map<String, String> map = new HashMap<String, String>();
        if (errorMap != null) {
            JSONObject errorMapJson = new JSONObject();
            for (Map.Entry<String, String> error : errorMap.entrySet()) {
                try {
                    errorMapJson.put(error.getKey(), error.getValue());
                } catch (JSONException e) {
                    // An entry that JSONObject rejects is logged and skipped, and the remaining
                    // entries are still converted.
                    e.printStackTrace();
                }
            }
            map.put("errors", errorMapJson.toString());
        }
        return map;
    }

    /**
     * Fills a map with the options bought in the transaction, their quantities and amounts
     */
    public static Map<String, String> createNewlyBoughtOptionsDatalayer(final Transaction transaction) {
        Map<String, String> newlyBoughtOptionsDatalayer = new HashMap<>();
        String newoptions = "";
        String newoptions_quantity = "";
        String newoptions_amount = "";
        // The three strings stay aligned by position, so features a=x and b=y give "[a][b]",
        // "[1][1]" and the formatted amounts in matching brackets; with no features all three keys
        // are still put as empty strings.
        for (Map.Entry<String, String> feature : transaction.getFeatures().entrySet()) {
            newoptions += "[" + feature.getKey() + "]";
            //always one because that's what it is
            newoptions_quantity += "[1]";
            // Each value is passed through formatPrice with an empty symbol and then trimmed
            // before being bracketed.
            String chunkAmount = LBCStringUtil.formatPrice(feature.getValue(), "", false).trim();
            newoptions_amount += "[" + chunkAmount + "]";
        }

        newlyBoughtOptionsDatalayer.put("newoptions", newoptions);
        newlyBoughtOptionsDatalayer.put("newoptions_quantity", newoptions_quantity);
        newlyBoughtOptionsDatalayer.put("newoptions_amount", newoptions_amount);
        return newlyBoughtOptionsDatalayer;
    }

    public static TealiumLoad getPaymentTealiumLoad(final Transaction transaction,
                                                    int flow,
                                                    ReferenceService referenceService) {
        // The result stays null when the transaction, its bill or the bill's payment types are
        // missing or empty.
        TealiumLoad tealium = null;
        if (transaction != null) {
            String eventName = null;
            String page = null;
            String paymentState = null;
            final Bill bill = transaction.getBill();
            if (bill != null) {
                final List<PaymentType> paymentTypes = bill.getPaymentTypes();
                if (paymentTypes != null && !paymentTypes.isEmpty()) {
                    // Only the first payment type is used in the event name.
                    final PaymentType paymentType = paymentTypes.get(0);
                    // Flow 0 marks a payment and flow 1 an invoice; any other flow leaves
                    // paymentState null.
                    switch (flow) {
                        case 0:
                            paymentState = "::paiement::";
                            break;
                        case 1:
                            paymentState = "::facture::";
                            break;
                        default:
                            break;
                    }

                    // Callers 0 and 1 map to ad_action on annonce_gerer, 2 and 5 to ad_depot on
                    // annonce_deposer, 3 and 4 to ad_modification on annonce_modifier, and 6 to
                    // ad_prolongation on annonce_prolonger. For example caller 2, flow 0 and
                    // payment value v give "ad_depot::paiement::v". Any other caller leaves
                    // eventName and page null, and the load is still built.
                    switch (transaction.getPaymentCaller()) {
                        case 0:
                            eventName = "ad_action" + paymentState + paymentType.getValue();
                            page = "annonce_gerer";
                            break;
                        case 1:
                            eventName = "ad_action" + paymentState + paymentType.getValue();
                            page = "annonce_gerer";
                            break;
                        case 2:
                            eventName = "ad_depot" + paymentState + paymentType.getValue();
                            page = "annonce_deposer";
                            break;
                        case 3:
                            eventName = "ad_modification" + paymentState + paymentType.getValue();
                            page = "annonce_modifier";
                            break;
                        case 4:
                            eventName = "ad_modification" + paymentState + paymentType.getValue();
                            page = "annonce_modifier";
                            break;
                        case 5:
                            eventName = "ad_depot" + paymentState + paymentType.getValue();
                            page = "annonce_deposer";
                            break;
                        case 6:
                            eventName = "ad_prolongation" + paymentState + paymentType.getValue();
                            page = "annonce_prolonger";
                            break;
                        default:
                            break;
                    }

                    tealium = new TealiumLoad(eventName, page);
                    // The transaction's map is copied into a new HashMap before being handed to
                    // addData.
                    Map<String, String> map = new HashMap<>();
                    map.putAll(transaction.getTealiumMap(referenceService));
                    tealium.addData(map);
                }
            }
        }

        return tealium;
    }

    /**
     * Each argument is prefixed with "::", so ("a", "b") gives "::a::b" and no arguments give "".
     */
    public static String concatEventName(String... params) {
        String ret = "";
        for (String param : params) {
            ret += "::" + param;
        }
        return ret;
    }

    /**
     * A logged-in user gets the owner-type suffix from their account, while a null or logged-out
     * user gets "compte" followed directly by the event name.
     */
    public static String getFormattedAccountEventName(String eventName, User user) {
        if (user != null && user.isLogged()) {
            return getFormattedAccountEventName(eventName, user.getAccount().getAccountType());
        } else {
            return "compte" + eventName;
        }
    }

    /**
     * Account type 2 adds "_pro" and any other value adds "_part", so ("::x", 2) gives
     * "compte_pro::x".
     */
    public static String getFormattedAccountEventName(String eventName, int accountType) {
        String optionalOwnerType = "_";
        optionalOwnerType += 2 == (accountType) ? "pro" : "part";
        return "compte" + optionalOwnerType + eventName;
    }

    /**
     * A prod configuration targets the "prod" environment with silent SDK logging. Any other
     * configuration targets "dev" with HTTPS turned off and verbose logging. The account and
     * profile names come from string resources in both cases.
     */
    public static Tealium.Config getConfig (Application application, Configuration configuration) {
        if (configuration instanceof ConfigurationProdImpl) {
            return Tealium.Config.create(application, application.getString(R.string.tealium_account_name), application.getString(R.string.tealium_profile_name), "prod")
                    .setLibraryLogLevel(Tealium.LogLevel.SILENT);
        } else {
            return Tealium.Config.create(application, application.getString(R.string.tealium_account_name), application.getString(R.string.tealium_profile_name), "dev")
                    .setHTTPSEnabled(false)
                    .setLibraryLogLevel(Tealium.LogLevel.VERBOSE);
        }
    }
}
