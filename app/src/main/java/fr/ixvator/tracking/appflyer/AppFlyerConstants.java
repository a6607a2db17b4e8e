/*
 * Holds the event names and attribute keys used for AppsFlyer tracking as string constants, read
 * statically because no instance can be created. Most event names are paths of segments joined by
 * "::", and related events share a leading prefix.
 */
package fr.ixvator.tracking.appflyer;

/**
 * Contains all the different constants containing hardcoded informations
 */
public class AppFlyerConstants {
    /**
     * Event name for home page
     */
    public static final String EVENT_NAME_HOMEPAGE = "accueil";

    /**
     * Event names, centralized here
     */
    public static final String EVENT_NAME_ACCOUNT_CREATION = "creation_compte_part::activation_demande";
    /**
     * Like the home-page name, this one is a single segment with no "::" separator.
     */
    public static final String EVENT_NAME_SEARCH = "ad_search";
    public static final String EVENT_NAME_AD_VIEW_SHOW_PHONE_NUMBER 	               = "ad_reply::telephone::voir_le_numero";
    /**
     * Each gallery variant repeats its base event name and appends a "::slider" segment, so the
     * two can be grouped by their shared prefix.
     */
    public static final String EVENT_NAME_AD_VIEW_SHOW_PHONE_NUMBER_FROM_GALLERY = "ad_reply::telephone::voir_le_numero::slider";
    public static final String EVENT_NAME_AD_VIEW_JOB_POSTULATE 		               = "ad_reply::lien::postuler";
    public static final String EVENT_NAME_AD_VIEW_JOB_POSTULATE_FROM_GALLERY 		 = "ad_reply::lien::postuler::slider";
    public static final String EVENT_NAME_AD_VIEW_REPLY_CONFIRMATION 	 = "ad_reply::email::confirmation";
    public static final String EVENT_NAME_AD_VIEW_SEND_SMS	           = "ad_reply::telephone::envoyer_sms";
    public static final String EVENT_NAME_AD_VIEW_PHONE_CALL 	         = "ad_reply::telephone::appeler_le_vendeur";
    /**
     * These two names share the "ad_depot" prefix, and the saved-search names below share a longer
     * three-segment prefix.
     */
    public static final String EVENT_NAME_DEPOSIT_CONFIRMATION         = "ad_depot::D3_confirmation";
    public static final String EVENT_NAME_PAYMENT_CONFIRMATION         = "ad_depot::facture";
    public static final String EVENT_NAME_SAVED_SEARCH_VIEW            = "mes_annonces::recherches_automatiques::ad_search_consultation";
    public static final String EVENT_NAME_SAVED_SEARCH_CREATION        = "mes_annonces::recherches_automatiques::ad_search_creation::ok";
    public static final String EVENT_NAME_AD_VIEW_VIEW                 = "ad_view::detail";
    public static final String EVENT_NAME_AD_VIEW_SAVE                 = "ad_view::sauvegarder::on";
    public static final String EVENT_NAME_SAVE_SEARCH                  = "ad_search::sauvegarder_la_recherche::ok";

    /**
     * Event attributes
     */
    public static final String PARAMETER_CATEGORY     	= "category";
    /**
     * These are keys for the attribute map sent with an event; this key uses a hyphen while the
     * others are single words.
     */
    public static final String PARAMETER_SUB_CATEGORY 	= "sub-category";
    public static final String PARAMETER_REGION     	= "region";

    /**
     * Defining this as private to prevent class from being instanciated
     * @throws UnsupportedOperationException
     */
    private AppFlyerConstants() {
        // Throwing here also blocks creation through reflection, which can get past the private
        // modifier.
        throw new UnsupportedOperationException();
    }
}
