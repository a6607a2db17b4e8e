/*
 * Holds the string and int constants that tracking code uses to name pages, events and data keys,
 * and the values those keys may carry; the class itself runs no logic. Event names are paths whose
 * segments are joined by "::", and many are built by joining a prefix constant to a literal, so
 * editing a prefix changes every name derived from it. Every field is a static final initialized
 * from a constant expression. Each is therefore a compile-time constant that javac copies into the
 * classes reading it, and those classes keep the old value until they are recompiled. The private
 * constructor throws, so no instance can exist.
 */
package fr.ixvator.tracking.tealium;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is a contract class specifying all constants used for Tealium tracking (key names, event names, values...).
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class TealiumConstants {

    // region Helpers
    // ----------------------------------------------------------------------------------------------------------------

    private TealiumConstants() {
        //no instance
        throw new UnsupportedOperationException();
    }

    // endregion

    // region Page type constants
    // ----------------------------------------------------------------------------------------------------------------

    public static final String PAGE_TYPE_SEARCH_RESULTS = "recherche";
    // Page-type values are short lowercase tokens. The literal is what any caller emits, and the
    // Java name is only a handle. Renaming a field is a source-level change only, while editing a
    // literal changes the string produced wherever the field is read.
    public static final String PAGE_TYPE_AD_DETAIL = "annonce";
    public static final String PAGE_TYPE_AD_CONTACT = "annonce_contacter";
    // "compte" here is the same text as KEY_ACCOUNT, KEY_USER_ACCOUNT_TYPE and
    // EVENT_NAME_ACCOUNT_PREFIX. The match is purely textual: the fields are independent, and
    // editing one leaves the others unchanged.
    public static final String PAGE_TYPE_ACCOUNT = "compte";
    // This value is identical to PAGE_TYPE_INSERTION two lines below. Code comparing with equals
    // cannot tell which of the two fields produced "annonce_deposer", and changing one literal
    // splits them apart.
    public static final String PAGE_TYPE_AD_INSERTION = "annonce_deposer";
    public static final String PAGE_TYPE_AD_MANAGEMENT = "annonce_gerer";
    public static final String PAGE_TYPE_INSERTION = "annonce_deposer";
    public static final String PAGE_TYPE_MODIFICATION = "annonce_modifier";
    public static final String PAGE_TYPE_PROLONG = "annonce_prolonger";
    public static final String PAGE_TYPE_AD_DELETION = "annonce_supprimer";
    public static final String PAGE_TYPE_SPLASHSCREEN = "splashscreen";
    public static final String PAGE_TYPE_SAVED_ADS = "annonces_sauvegardees";
    public static final String PAGE_TYPE_LOGIN = "connexion";
    public static final String PAGE_TYPE_LOGOUT = "deconnexion";
    public static final String PAGE_TYPE_SUPPORT = "contenu";
    // This token is English while its neighbours are French. It is still compared as an exact
    // string, so case and underscores matter.
    public static final String PAGE_TYPE_SAVED_SEARCH = "saved_search";

    // endregion

    // region Event page type constants
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_EVENT_PAGE_TYPE_HOME = "1";
    // The event page type values are numeric strings, not ints, and their declaration order does
    // not follow their numbers: "8" comes right after "1". Compare them with equals rather than
    // parsing them. Any new entry should not reuse a string already in this series, or two page
    // types become indistinguishable.
    public static final String VALUE_EVENT_PAGE_TYPE_AD_SEARCH = "8";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_VIEW = "2";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_DEPOSIT = "3";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_REPLY = "4";
    public static final String VALUE_EVENT_PAGE_TYPE_ACCOUNT = "5";
    public static final String VALUE_EVENT_PAGE_TYPE_MY_SEARCH = "7";
    public static final String VALUE_EVENT_PAGE_TYPE_PRIVACY = "9";
    public static final String VALUE_EVENT_PAGE_TYPE_MESSAGING = "11";
    // Despite the NOTIFICATION in its name, this field sits in the same string series as the page
    // types, with value "13". Code reading that series sees it exactly like the others.
    public static final String VALUE_EVENT_NOTIFICATION_TYPE_SAVED_SEARCH = "13";
    public static final String VALUE_EVENT_PAGE_TYPE_SELLER_LISTING = "14";
    public static final String VALUE_EVENT_PAGE_TYPE_SHOP_PRO = "15";
    // This is another member of the same numeric-string series ("16"). It is declared here rather
    // than among the specific values further down.
    public static final String VALUE_UNDEFINED_UNIVERSE = "16";

    // endregion

    // region Keys constants
    // ----------------------------------------------------------------------------------------------------------------

    public static final String KEY_PAGE_TYPE = "pagetype";
    // Keys are the names under which values are reported. The left-hand names are free to change,
    // but the right-hand literals are the actual wire names. Several keys share one literal (see
    // store_id, compte, campaign, event below), so setting both keys of such a pair addresses the
    // same name.
    public static final String KEY_PAGE_NAME = "pagename";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_CATEGORY = "cat";
    public static final String KEY_CATEGORY_ID = "cat_id";
    public static final String KEY_SUB_CATEGORY = "subcat";
    public static final String KEY_SUB_CATEGORY_ID = "subcat_id";
    public static final String KEY_AD_ID = "adid";
    // The key literal "offres" is the same text as VALUE_AD_TYPE_OFFERS, so the same string serves
    // once as a key and once as a value.
    public static final String KEY_AD_OWNER_TYPE = "offres";
    public static final String KEY_REGION = "region";
    public static final String KEY_DEPARTMENT = "departement";
    public static final String KEY_ZIPCODE = "cp";
    public static final String KEY_CITY = "city";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_PRICE = "prix";
    public static final String KEY_SUBJECT = "titre";
    public static final String KEY_DISPLAY_MODE = "display_mode";
    public static final String KEY_DEAL_SENDER = "deal_initiator";
    // KEY_USER_STORE_ID and KEY_STORE_ID both resolve to "store_id". Whichever is written last
    // under that name wins in any string-keyed map. KEY_OWNER_STORE_ID further down is a distinct
    // name.
    public static final String KEY_USER_STORE_ID = "store_id";
    public static final String KEY_STORE_ID = "store_id";
    // "compte" is reused by KEY_USER_ACCOUNT_TYPE at its own declaration below. Both handles
    // therefore target the same key.
    public static final String KEY_ACCOUNT = "compte";
    public static final String KEY_REFERRER = "previouspage";
    public static final String KEY_SORT_MODE = "sort_mode";
    public static final String KEY_SIREN = "siren";
    public static final String KEY_DELETE_AD_MOTIVE = "deletion_reason";
    public static final String KEY_DELETE_AD_SOURCE = "deletion_entry";
    public static final String KEY_ERROR_STATUS = "error_status";
    public static final String KEY_STEP_STATUS = "step_status";
    public static final String KEY_STEP_NAME = "step_name";
    public static final String KEY_STEP_NUMBER = "step_number";
    public static final String KEY_NB_PHOTO = "nbphoto";
    public static final String KEY_NEW_OPTIONS = "newoptions";
    public static final String KEY_NEW_OPTIONS_AMOUNT = "newoptions_amount";
    public static final String KEY_NEW_OPTIONS_QUANTITY = "newoptions_quantity";
    public static final String KEY_OPTIONS = "options";
    public static final String KEY_AD_OPTIONS = "ad_options";
    public static final String KEY_AD_LIST_ID = "listid";
    public static final String KEY_SEARCH_REQUEST = "search_request";
    public static final String KEY_SEARCH_FILTERS = "search_filters";
    public static final String KEY_SEARCH_RESULTS_NB = "nbresultat";
    public static final String KEY_SEARCH_RESULTS_NB_PART = "nbresultat_part";
    public static final String KEY_SEARCH_RESULTS_NB_PRO = "nbresultat_pro";
    public static final String KEY_RADIUS = "rayonkm";
    public static final String KEY_SEARCH_KEYWORDS = "keywords";
    // The LEGACY key "search" differs from KEY_SEARCH_KEYWORDS ("keywords"). Both can be present
    // at once and neither overwrites the other.
    public static final String LEGACY_KEY_SEARCH_KEYWORDS = "search";
    public static final String KEY_CLICK_TYPE = "click_type";
    public static final String KEY_CALL_TYPE = "call_type";
    public static final String KEY_IMMO_SELL_TYPE = "immo_sell_type";
    // KEY_AUTO_PROMO_CAMPAIGN below is also "campaign", so the two fields are interchangeable at
    // runtime. XITI_CAMPAIGN_TRACKING_ID is a separate string.
    public static final String KEY_CAMPAIGN = "campaign";
    public static final String KEY_DEPARTMENTS = "departments";
    public static final String KEY_REGIONS = "regions";
    public static final String KEY_CITIES = "cities";
    public static final String KEY_SEARCH_TYPE = "search_type";
    public static final String KEY_SEARCH_PAGE = "pagenumber";
    public static final String KEY_SEARCH_LOCATION_TYPE = "location_type";
    public static final String KEY_USER_ACCOUNT_TYPE = "compte";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_ACTION = "action";
    public static final String KEY_AUTO_PROMO_CAMPAIGN = "campaign";
    // This "event" literal is repeated by KEY_EVENT a few lines down, so both fields name one and
    // the same key.
    public static final String KEY_AUTO_PROMO_EVENT = "event";
    public static final String KEY_AUTO_PROMO_PAGE = "page";
    public static final String KEY_AUTO_PROMO_POSITION = "position";
    public static final String KEY_AUTO_PROMO_LIST_TYPE = "listtype";
    public static final String LEGACY_KEY_SORT_PRICE = "sort_price";
    // From here the region also holds values and name prefixes, not only keys. A constant's role
    // is fixed by how callers use it, not by where it is declared.
    public static final String VALUE_DELETE_AD_MOTIVE_SOLD_ON_LBC = "yes_lbc";
    public static final String VALUE_DELETE_AD_MOTIVE_SOLD_ELSEWHERE = "yes_other";
    public static final String VALUE_DELETE_AD_MOTIVE_NOT_SOLD = "no";
    public static final String VALUE_DELETE_AD_SOURCE_DASHBOARD = "my_ads";
    public static final String VALUE_DELETE_AD_SOURCE_AD_VIEW = "adview";
    // The literal has three characters: a double quote, the digit 1 and a closing double quote.
    // The quotes are part of the value, so it never equals the bare string "1" and differs from
    // VALUE_PACK_PHOTO_SUP.
    public static final String VALUE_PACK_PHOTO_SUP_ENABLE = "\"1\"";
    // Both payment prefixes begin and end with the separator. Joining this field with "x" gives
    // "::paiement::x", and text placed before it also stays a separate segment.
    public static final String PREFIX_PAYMENT_FORM = "::paiement::";
    public static final String PREFIX_PAYMENT_CONFIRMATION = "::facture::";
    public static final String KEY_EVENT = "event";
    public static final String KEY_EVENT_NAME = "eventname";
    // The wire name "event_s2" bears no resemblance to the Java name. Only the literal matters to
    // the receiving side, and it is the key that carries the VALUE_EVENT_PAGE_TYPE_* series when a
    // caller pairs them.
    public static final String KEY_EVENT_PAGE_TYPE = "event_s2";
    public static final String KEY_EVENT_TYPE = "event_type";
    public static final String KEY_ORIGINAL_SECTION = "original_section";
    // "store_id_annonceur" is a key of its own, unlike the two store_id fields above, which
    // collide.
    public static final String KEY_OWNER_STORE_ID = "store_id_annonceur";
    public static final String KEY_PATH = "path";
    public static final String KEY_ENVIRONMENT = "environnement";
    public static final String KEY_TITLE_ONLY = "title_only";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_URGENT_ONLY = "urgent_only";
    public static final String KEY_SHOP_ID = "boutique_id";
    // endregion

    // region Specific value constants
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_UNKNOWN = "unknown";

    // These plural forms differ from LEGACY_VALUE_AD_TYPE_OFFERS/APPLICATIONS ("offre"/"demande").
    // Mixing the two sets produces strings that do not compare equal.
    public static final String VALUE_AD_TYPE_OFFERS = "offres";
    public static final String VALUE_AD_TYPE_APPLICATIONS = "demandes";
    public static final String VALUE_LOST_PASSWORD_EVENT_NAME = "authent";
    public static final String VALUE_LOST_PASSWORD_EVENT_PATH = "forgot_password";
    public static final String VALUE_LOST_PASSWORD_STEP_FIRST = "first_step";
    // The step numbers are strings: "1.1" is not an integer and would fail Integer.parseInt. Keep
    // them as text.
    public static final String VALUE_LOST_PASSWORD_STEP_1 = "1";
    public static final String VALUE_LOST_PASSWORD_STEP_1_1 = "1.1";
    public static final String VALUE_LOST_PASSWORD_STEP_2 = "2";
    public static final String VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY = "email_entry";
    public static final String VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY_ERROR = "email_entry_error";
    // The emitted value is "ongoing". Callers send this literal, whatever the field name suggests.
    public static final String VALUE_LOST_PASSWORD_STEP_OUTGOING = "ongoing";
    public static final String VALUE_LOST_PASSWORD_STEP_EMAIL_CONFIRMATION = "email_confirmation";
    public static final String VALUE_LOST_PASSWORD_SYSTEM_ERROR = "system_error";
    public static final String VALUE_FORGOTTEN_PASSWORD = "mot_de_passe_oublie";
    public static final String VALUE_ACTION_ACCOUNT_PRO_CREATION = "creation_compte_pro";
    public static final String VALUE_ACTION_IDENTIFICATION = "identification";
    // This error status is a standalone value string with no key of its own in this class.
    public static final String ERROR_STATUS_UNSELECTED_CGV = "unselected_cgv";

    // endregion

    // region event type constants
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_EVENT_TYPE_CLICK = "click";
    // Only two event types exist here, "click" and "load". EVENT_PAGE_TYPE_RATING further down is
    // also "click", so the two are equal at runtime.
    public static final String VALUE_EVENT_TYPE_LOAD = "load";

    // endregion

    // region event name constants
    // ----------------------------------------------------------------------------------------------------------------

    public static final String EVENT_NAME_ACCOUNT_PREFIX = "compte";
    // These account names begin with the separator and carry no "compte" segment. Taken alone they
    // are tails such as "::creation_de_compte::formulaire", unlike the _pro/_part names below that
    // embed EVENT_NAME_ACCOUNT_PREFIX.
    public static final String EVENT_NAME_ACCOUNT_CREATION_CONFIRMATION = "::creation_de_compte::confirmation";
    public static final String EVENT_NAME_ACCOUNT_CREATION_FORM = "::creation_de_compte::formulaire";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD = "::tableau_de_bord";
    // The dashboard names extend EVENT_NAME_ACCOUNT_DASHBOARD. This one becomes
    // "::tableau_de_bord::mettre_en_avant", and editing the base renames all five derived names.
    // The _no_info one is joined by "_", giving "::tableau_de_bord_no_info" as a single segment.
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_BUMP_AD =
            EVENT_NAME_ACCOUNT_DASHBOARD + "::mettre_en_avant";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_NO_INFO =
            EVENT_NAME_ACCOUNT_DASHBOARD + "_no_info";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_DELETE_AD =
            EVENT_NAME_ACCOUNT_DASHBOARD + "::supprimer";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_INSERT_AD =
            EVENT_NAME_ACCOUNT_DASHBOARD + "::deposer_annonce";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_MODIFY_AD =
            EVENT_NAME_ACCOUNT_DASHBOARD + "::modifier";
    // The prefix is joined to "_part" with an underscore, not a separator, giving
    // "compte_part::creation_de_compte::confirmation". The first segment is "compte_part", not
    // "compte".
    public static final String EVENT_NAME_ACCOUNT_PART_CREATION =
            EVENT_NAME_ACCOUNT_PREFIX + "_part::creation_de_compte::confirmation";
    // This name is a plain literal rather than being built from EVENT_NAME_ACCOUNT_PREFIX.
    // Changing that prefix leaves "compte::popin_connexion" as it is.
    public static final String EVENT_NAME_ACCOUNT_LOGIN_FORM = "compte::popin_connexion";

    // The pro names yield "compte_pro::tableau_de_bord::trier_par_prix" and the matching date and
    // stat variants. The _part set below mirrors them with "compte_part" as the first segment.
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_PRO_SORT_PRICE =
            EVENT_NAME_ACCOUNT_PREFIX + "_pro::tableau_de_bord::trier_par_prix";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_PRO_SORT_DATE =
            EVENT_NAME_ACCOUNT_PREFIX + "_pro::tableau_de_bord::trier_par_date";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_PRO_STAT =
            EVENT_NAME_ACCOUNT_PREFIX + "_pro::tableau_de_bord::stat";

    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_PART_SORT_PRICE =
            EVENT_NAME_ACCOUNT_PREFIX + "_part::tableau_de_bord::trier_par_prix";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_PART_SORT_DATE =
            EVENT_NAME_ACCOUNT_PREFIX + "_part::tableau_de_bord::trier_par_date";
    public static final String EVENT_NAME_ACCOUNT_DASHBOARD_PART_STAT =
            EVENT_NAME_ACCOUNT_PREFIX + "_part::tableau_de_bord::stat";


    // Like the dashboard base, this starts with the separator and has no account segment. The two
    // takeout names below are not built from it: each repeats its own literal tail after the
    // prefix.
    public static final String EVENT_NAME_ACCOUNT_PERSONAL_DATA = "::mes_donnees_personelles";
    // This builds "compte_pro::mes_donnees_personnelles::recuperation_donnees". Its _part twin
    // differs only in the first segment.
    public static final String EVENT_NAME_TAKEOUT_PRO_REQUEST_OK =
            EVENT_NAME_ACCOUNT_PREFIX + "_pro::mes_donnees_personnelles::recuperation_donnees";
    public static final String EVENT_NAME_TAKEOUT_PART_REQUEST_OK =
            EVENT_NAME_ACCOUNT_PREFIX + "_part::mes_donnees_personnelles::recuperation_donnees";

    public static final String EVENT_NAME_AD_ACTIONS_PREFIX = "ad_action";
    // This produces "ad_action::gestion". Only this one name is derived from
    // EVENT_NAME_AD_ACTIONS_PREFIX.
    public static final String EVENT_NAME_AD_ACTIONS = EVENT_NAME_AD_ACTIONS_PREFIX + "::gestion";

    // The "ad_depot" text here matches EVENT_NAME_AD_INSERTION_PREFIX but is typed as a literal.
    // Changing that prefix does not move the draft names, which stay under "ad_depot::draft".
    public static final String EVENT_NAME_AD_DRAFT_LIST = "ad_depot::draft";
    // For example, this becomes "ad_depot::draft::new_deposit". The delete and continue names
    // follow the same pattern.
    public static final String EVENT_NAME_AD_DRAFT_LIST_NEW_DEPOSIT = EVENT_NAME_AD_DRAFT_LIST + "::new_deposit";
    public static final String EVENT_NAME_AD_DRAFT_LIST_DELETE = EVENT_NAME_AD_DRAFT_LIST + "::delete";
    public static final String EVENT_NAME_AD_DRAFT_LIST_CLICK_DRAFT = EVENT_NAME_AD_DRAFT_LIST + "::continue_deposit";

    public static final String EVENT_NAME_AD_MODIFICATION_PREFIX = "ad_modification";
    // The modification flow is three steps, D1 to D3, each one segment under "ad_modification".
    // For example, step 2 is "ad_modification::D2_verification".
    public static final String EVENT_NAME_AD_MODIFICATION_1 =
            EVENT_NAME_AD_MODIFICATION_PREFIX + "::D1_modification";
    public static final String EVENT_NAME_AD_MODIFICATION_2 =
            EVENT_NAME_AD_MODIFICATION_PREFIX + "::D2_verification";
    public static final String EVENT_NAME_AD_MODIFICATION_3 =
            EVENT_NAME_AD_MODIFICATION_PREFIX + "::D3_confirmation";

    public static final String EVENT_NAME_AD_INSERTION_PREFIX = "ad_depot";
    // The insertion flow uses the same three-step layout under "ad_depot".
    // EVENT_NAME_AD_INSERTION_1 is also the base of the saved-draft and recognition names, so
    // editing it renames those too.
    public static final String EVENT_NAME_AD_INSERTION_1 =
            EVENT_NAME_AD_INSERTION_PREFIX + "::D1_depot";
    public static final String EVENT_NAME_AD_INSERTION_2 =
            EVENT_NAME_AD_INSERTION_PREFIX + "::D2_verification";
    public static final String EVENT_NAME_AD_INSERTION_3 =
            EVENT_NAME_AD_INSERTION_PREFIX + "::D3_confirmation";
    // This is built from step 1, not from the prefix: "ad_depot::D1_depot::draft_saved".
    public static final String EVENT_NAME_AD_INSERTION_SAVED_DRAFT =
            EVENT_NAME_AD_INSERTION_1 + "::draft_saved";
    public static final String EVENT_NAME_AD_INSERTION_DISPLAY_ON_MAP =
            EVENT_NAME_AD_INSERTION_PREFIX + "::afficher_sur_la_carte";
    // This chains two derived names: "ad_depot::afficher_sur_la_carte::repositionnement_curseur".
    public static final String EVENT_NAME_AD_INSERTION_REPOSITION_CURSOR =
            EVENT_NAME_AD_INSERTION_DISPLAY_ON_MAP + "::repositionnement_curseur";
    // Both fail names are literals. Their text matches EVENT_NAME_AD_INSERTION_1 or _2 followed by
    // EVENT_NAME_FAIL_SUFFIX, but because they are not built from those constants, a change to the
    // step names will not reach them.
    public static final String EVENT_NAME_AD_DEPOSIT_VALIDATION_FAILED = "ad_depot::D1_depot::fail";
    public static final String EVENT_NAME_AD_DEPOSIT_INSERTION_FAILED = "ad_depot::D2_verification::fail";

    // EVENT_NAME_SEPARATOR is declared further down. The qualified form
    // TealiumConstants.EVENT_NAME_SEPARATOR is what lets javac accept the forward reference. Since
    // the separator is a constant expression, its value is already folded in, giving
    // "login::ad_insertion". If the separator were ever initialized by a non-constant expression,
    // this field would capture null at class initialization.
    public static final String EVENT_NAME_AD_MANDATORY_LOGIN_DEPOSIT =
            "login" + TealiumConstants.EVENT_NAME_SEPARATOR + "ad_insertion";

    public static final String EVENT_NAME_AD_PROLONG_PREFIX = "ad_prolongation";
    // The prolongation flow repeats the three-step layout, beginning with
    // "ad_prolongation::D1_rediffusion".
    public static final String EVENT_NAME_AD_PROLONG_1 =
            EVENT_NAME_AD_PROLONG_PREFIX + "::D1_rediffusion";
    public static final String EVENT_NAME_AD_PROLONG_2 =
            EVENT_NAME_AD_PROLONG_PREFIX + "::D2_verification";
    public static final String EVENT_NAME_AD_PROLONG_3 =
            EVENT_NAME_AD_PROLONG_PREFIX + "::D3_confirmation";

    // The ad view names are literals, each starting with "ad_view" or "ad_reply". None is derived
    // from another here.
    public static final String EVENT_NAME_AD_DETAIL = "ad_view::detail";
    public static final String EVENT_NAME_AD_VIEW_PAGER_SWIPE =
            "ad_view::photos::slider";
    public static final String EVENT_NAME_GALLERY_PAGER_SWIPE = "ad_view::zoom_photos::slider";
    public static final String EVENT_NAME_AD_VIEW_GALLERY_LAST_PAGE = "ad_view::detail::contact::slider";
    public static final String EVENT_NAME_CALL_DIALOG_CANCEL =
            "ad_reply::telephone::cancel";
    public static final String EVENT_NAME_AD_VIEW_SWIPE =
            "ad_view::slider";

    public static final String EVENT_NAME_AD_REPLY_CONFIRMATION =
            "ad_reply::email::confirmation";
    // EVENT_NAME_AD_REPLY_FORM_ERRORS is derived from this literal, so editing it renames both
    // fields.
    public static final String EVENT_NAME_AD_REPLY_FORM = "ad_reply::email::formulaire";

    // The suffix is joined with "_", giving "ad_reply::email::formulaire_erreurs". The last
    // segment is "formulaire_erreurs", not a separate "erreurs".
    public static final String EVENT_NAME_AD_REPLY_FORM_ERRORS = EVENT_NAME_AD_REPLY_FORM + "_erreurs";

    public static final String EVENT_NAME_AD_VIEW_AGENCY_RATES =
            "ad_view::tarif_pro";
    // This value ends with the "::" separator itself, whereas the fail name below ends with
    // "::fail".
    public static final String EVENT_NAME_AD_ABUSE_SUCCESS =
            "ad_view::signaler_contenu_abusif::";
    // This is again a qualified forward reference, this time to EVENT_NAME_FAIL_SUFFIX. The
    // constant folds to "ad_view::signaler_contenu_abusif::fail".
    public static final String EVENT_NAME_AD_ABUSE_FAIL =
            "ad_view::signaler_contenu_abusif" + TealiumConstants.EVENT_NAME_FAIL_SUFFIX;

    // The shop names nest as "shop::ad_search", with "shop::ad_search::part" for the seller
    // listing. EVENT_NAME_AD_SEARCH is plain "ad_search".
    public static final String EVENT_NAME_SHOP_SEARCH_RESULTS =
            "shop::ad_search";
    public static final String EVENT_NAME_SELLER_LISTING_PAGE =
            "shop::ad_search::part";
    public static final String EVENT_NAME_AD_SEARCH =
            "ad_search";

    public static final String EVENT_NAME_OPTION_PRACTICAL_INFO =
            "ad_search::informations_pratiques";

    public static final String EVENT_NAME_SPLASHSCREEN =
            "splashscreen";

    public static final String EVENT_NAME_PROFILE_PSEUDO_PART =
            "profil::pseudo::part";
    public static final String EVENT_NAME_PROFILE_SHARE =
            "profil::share";

    // These three start with the separator, so appending one to a full name adds exactly one
    // segment: "x" plus EVENT_NAME_NEXT gives "x::next".
    public static final String EVENT_NAME_NEXT = "::next";
    public static final String EVENT_NAME_PREVIOUS = "::previous";
    public static final String EVENT_NAME_FAIL_SUFFIX = "::fail";

    // The support prefix already ends in "::", so the derived names add no separator of their own.
    // For example, "support::aide" and "support::contact::formulaire".
    public static final String EVENT_NAME_SUPPORT_PREFIX = "support::";
    public static final String EVENT_NAME_SUPPORT_HELP = EVENT_NAME_SUPPORT_PREFIX + "aide";
    public static final String EVENT_NAME_SUPPORT_CGU = EVENT_NAME_SUPPORT_PREFIX + "cgu";
    public static final String EVENT_NAME_SUPPORT_CGV = EVENT_NAME_SUPPORT_PREFIX + "cgv";
    public static final String EVENT_NAME_SUPPORT_WARNING = EVENT_NAME_SUPPORT_PREFIX + "avertissement";
    public static final String EVENT_NAME_SUPPORT_INFOS = EVENT_NAME_SUPPORT_PREFIX + "informations_pratiques";
    public static final String EVENT_NAME_SUPPORT_LEGAL_INFOS = EVENT_NAME_SUPPORT_PREFIX + "infos_legales";
    // The separator is declared after several fields that use it. Those fields reach it by
    // qualified name and receive its folded value. Editing this literal does not rewrite the many
    // names that hard-code "::" in their text.
    public static final String EVENT_NAME_SEPARATOR = "::";
    public static final String EVENT_NAME_SUPPORT_CONTACT = EVENT_NAME_SUPPORT_PREFIX + "contact::formulaire";
    public static final String EVENT_NAME_SUPPORT_CONTACT_CONFIRMATION = EVENT_NAME_SUPPORT_PREFIX + "contact::confirmation";
    // The login-from-reply names form a chain. For example, the pro variant builds
    // "login::ad_reply::account_creation::pro" through the account_creation name, and the cancel
    // variant ends "::account_creation::cancel".
    public static final String EVENT_NAME_LOGGED_AD_REPLY_LOGIN_PAGE = "login::ad_reply";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_CLICKED = EVENT_NAME_LOGGED_AD_REPLY_LOGIN_PAGE + "::account_creation";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_CLICK_PRO = EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_CLICKED + "::pro";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_BACK_TO_LOGIN_FROM_CREATE = EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_CLICKED + "::cancel";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_DISMISS_PASSWORD_DIALOG = EVENT_NAME_LOGGED_AD_REPLY_LOGIN_PAGE + "::reset_password::close";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_LOGIN_FAILED = EVENT_NAME_LOGGED_AD_REPLY_LOGIN_PAGE + "::error";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_LOGIN_SUCCESS = EVENT_NAME_LOGGED_AD_REPLY_LOGIN_PAGE + "::success";
    public static final String EVENT_NAME_LOGGED_AD_REPLY_PAGE_CLOSED = EVENT_NAME_LOGGED_AD_REPLY_LOGIN_PAGE + "::close";
    // This success name is a literal with "account_creation" as its first segment. It is not
    // derived from the login chain above.
    public static final String EVENT_NAME_LOGGED_AD_REPLY_CREATE_ACCOUNT_SUCCESS = "account_creation::ad_reply::success";
    
    // The phone chain mirrors the reply chain exactly, with "ad_phone" in place of "ad_reply". The
    // two sets stay in step only if both are edited together.
    public static final String EVENT_NAME_LOGGED_PHONE_LOGIN_PAGE = "login::ad_phone";
    public static final String EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_CLICKED = EVENT_NAME_LOGGED_PHONE_LOGIN_PAGE + "::account_creation";
    public static final String EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_CLICK_PRO = EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_CLICKED + "::pro";
    public static final String EVENT_NAME_LOGGED_PHONE_BACK_TO_LOGIN_FROM_CREATE = EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_CLICKED + "::cancel";
    public static final String EVENT_NAME_LOGGED_PHONE_DISMISS_PASSWORD_DIALOG = EVENT_NAME_LOGGED_PHONE_LOGIN_PAGE + "::reset_password::close";
    public static final String EVENT_NAME_LOGGED_PHONE_LOGIN_FAILED = EVENT_NAME_LOGGED_PHONE_LOGIN_PAGE + "::error";
    public static final String EVENT_NAME_LOGGED_PHONE_LOGIN_SUCCESS = EVENT_NAME_LOGGED_PHONE_LOGIN_PAGE + "::success";
    public static final String EVENT_NAME_LOGGED_PHONE_PAGE_CLOSED = EVENT_NAME_LOGGED_PHONE_LOGIN_PAGE + "::close";
    public static final String EVENT_NAME_LOGGED_PHONE_CREATE_ACCOUNT_SUCCESS = "account_creation::ad_phone::success";

    // "connexion" and "deconnexion" equal PAGE_TYPE_LOGIN and PAGE_TYPE_LOGOUT in text, though
    // they are separate fields.
    public static final String EVENT_NAME_LOGIN = "connexion";
    public static final String EVENT_NAME_LOGOUT = "deconnexion";
    // The navigation names all sit under "header::navbar". The last segment mixes French and
    // English tokens.
    public static final String EVENT_NAME_DRAWER_OFFERS = "header::navbar::search";
    public static final String EVENT_NAME_DRAWER_HOME = "header::navbar::accueil";
    public static final String EVENT_NAME_DRAWER_INSERTION = "header::navbar::deposer_une_annonce";
    public static final String EVENT_NAME_DRAWER_MESSAGING = "header::navbar::messaging";
    public static final String EVENT_NAME_DRAWER_LOG_IN = "header::navbar::se_connecter";
    public static final String EVENT_NAME_DRAWER_MY_TRANSACTIONS = "header::navbar::mytransactions";
    public static final String EVENT_NAME_DELETE_AD = "ad_suppression::suppression";
    // The cancel names nest one level each, so CANCEL_BACK becomes
    // "ad_suppression::suppression::annuler::retour". The confirmation name is a separate literal
    // under "ad_suppression".
    public static final String EVENT_NAME_DELETE_AD_CANCEL = EVENT_NAME_DELETE_AD + EVENT_NAME_SEPARATOR + "annuler";
    public static final String EVENT_NAME_DELETE_AD_CANCEL_BACK = EVENT_NAME_DELETE_AD_CANCEL + EVENT_NAME_SEPARATOR + "retour";
    public static final String EVENT_NAME_DELETE_AD_CANCEL_CONTINUE = EVENT_NAME_DELETE_AD_CANCEL + EVENT_NAME_SEPARATOR + "valider";
    public static final String EVENT_NAME_DELETE_AD_CONFIRMATION = "ad_suppression::confirmation";

    // Each rating name starts with the separator and has no root segment: "::notation::yes::now".
    // The other three differ only in yes/no and now/later.
    public static final String EVENT_NAME_RATING_CLICK_YES_NOW = EVENT_NAME_SEPARATOR + "notation" + EVENT_NAME_SEPARATOR + "yes" + EVENT_NAME_SEPARATOR + "now";
    public static final String EVENT_NAME_RATING_CLICK_YES_LATER = EVENT_NAME_SEPARATOR + "notation" + EVENT_NAME_SEPARATOR + "yes" + EVENT_NAME_SEPARATOR + "later";
    public static final String EVENT_NAME_RATING_CLICK_NO_NOW = EVENT_NAME_SEPARATOR + "notation" + EVENT_NAME_SEPARATOR + "no" + EVENT_NAME_SEPARATOR + "now";
    public static final String EVENT_NAME_RATING_CLICK_NO_LATER = EVENT_NAME_SEPARATOR + "notation" + EVENT_NAME_SEPARATOR + "no" + EVENT_NAME_SEPARATOR + "later";
    // This value is "click", the same text as VALUE_EVENT_TYPE_CLICK. It is not part of the
    // numeric VALUE_EVENT_PAGE_TYPE_* series.
    public static final String EVENT_PAGE_TYPE_RATING = "click";
    public static final String EVENT_NAME_RATING_INFO = "footer";
    // "ad_search" is the same text as EVENT_NAME_AD_SEARCH and VALUE_ORIGINAL_SECTION_SEARCH.
    public static final String EVENT_NAME_RATING_LISTING = "ad_search";

    // All recognition outcomes hang under insertion step 1. For example, this one is
    // "ad_depot::D1_depot::recognition::perfect".
    public static final String EVENT_NAME_RECOGNITION_PERFECT_MATCH = EVENT_NAME_AD_INSERTION_1 + "::recognition::perfect";
    public static final String EVENT_NAME_RECOGNITION_SUGGESTED = EVENT_NAME_AD_INSERTION_1 + "::recognition::suggested";
    public static final String EVENT_NAME_RECOGNITION_OTHER = EVENT_NAME_AD_INSERTION_1 + "::recognition::other";
    public static final String EVENT_NAME_RECOGNITION_ERROR = EVENT_NAME_AD_INSERTION_1 + "::recognition::error";
    public static final String EVENT_NAME_RECOGNITION_NO_PHOTO = EVENT_NAME_AD_INSERTION_1 + "::recognition::no_photo";
    public static final String EVENT_NAME_RECOGNITION_NOT_CALLED = EVENT_NAME_AD_INSERTION_1 + "::recognition::not_called";
    public static final String EVENT_NAME_RECOGNITION_NO_RESULT = EVENT_NAME_AD_INSERTION_1 + "::recognition::no_result";

    // The saved-search names are literals under "mes_annonces::recherches_automatiques". The
    // _WITH_CAT forms end in "suggest_cat" rather than adding a segment.
    public static final String EVENT_NAME_SAVED_SEARCH_PARROT_LAUNCH = "mes_annonces::recherches_automatiques::recherche::suggest";
    public static final String EVENT_NAME_SAVED_SEARCH_PARROT_LAUNCH_WITH_CAT = "mes_annonces::recherches_automatiques::recherche::suggest_cat";
    public static final String EVENT_NAME_SAVE_SEARCH_ADVANCED_SEARCH_SAVE = "mes_annonces::recherches_automatiques::save";
    public static final String EVENT_NAME_LISTING_SEARCH = "ad_search::recherche";
    public static final String EVENT_NAME_LISTING_SAVE_SEARCH = "ad_search::sauvegarder_la_recherche";
    public static final String EVENT_NAME_LISTING_CLICK_FILTER = "ad_search::filters";
    public static final String EVENT_NAME_LISTING_ADVANCED_SEARCH_LAUNCH = "ad_search::filters::lancer";
    public static final String EVENT_NAME_AD_SEARCH_SAVE_AD_OFF = "ad_search::sauvegarder::off";
    public static final String EVENT_NAME_AD_SEARCH_SAVE_AD_ON = "ad_search::sauvegarder::on";
    public static final String EVENT_NAME_AD_SEARCH_SUBMIT_BUTTON = "ad_search::rechercher::filters";
    public static final String EVENT_NAME_SAVED_SEARCH_NEW = "saved_search::new";
    public static final String EVENT_NAME_SAVED_SEARCH_EDIT = "saved_search::edit";
    // This chains down to "saved_search::edit::created::fail". The fail step uses the literal
    // "::fail", which equals EVENT_NAME_FAIL_SUFFIX in text but is not linked to it.
    public static final String EVENT_NAME_SAVED_SEARCH_EDIT_CREATE = EVENT_NAME_SAVED_SEARCH_EDIT + "::created";
    public static final String EVENT_NAME_SAVED_SEARCH_NEW_CREATE = EVENT_NAME_SAVED_SEARCH_NEW + "::created";
    public static final String EVENT_NAME_SAVED_SEARCH_EDIT_CREATE_FAIL = EVENT_NAME_SAVED_SEARCH_EDIT_CREATE + "::fail";
    public static final String EVENT_NAME_SAVED_SEARCH_NEW_CREATE_FAIL = EVENT_NAME_SAVED_SEARCH_NEW_CREATE + "::fail";
    public static final String EVENT_NAME_SIMILAR_AD_SAVE_AD_OFF = "ad_view::annonce_similaire::sauvegarder::off";
    public static final String EVENT_NAME_SIMILAR_AD_SAVE_AD_ON = "ad_view::annonce_similaire::sauvegarder::on";
    // The home search names are literals under "accueil::recherche". Each filters name adds a
    // further "::filters" segment before its action.
    public static final String EVENT_NAME_HOME_SEARCH = "accueil::recherche";
    public static final String EVENT_NAME_HOME_KEYWORD_SEARCH_PARROT_PICK = "accueil::recherche::suggest::auto_fill";
    public static final String EVENT_NAME_HOME_KEYWORD_SEARCH_PARROT_LAUNCH = "accueil::recherche::suggest";
    public static final String EVENT_NAME_HOME_KEYWORD_SEARCH_LAUNCH = "accueil::recherche::lancer";
    public static final String EVENT_NAME_HOME_CLICK_FILTER = "accueil::recherche::filters";
    public static final String EVENT_NAME_HOME_AROUND_ME = "accueil::recherche::autour_de_moi";
    public static final String EVENT_NAME_HOME_KEYBOARD_OK = "accueil::recherche::ok";
    public static final String EVENT_NAME_HOME_ADVANCED_SEARCH_LAUNCH = "accueil::recherche::filters::lancer";
    public static final String EVENT_NAME_HOME_ADVANCED_SEARCH_PARROT_LAUNCH = "accueil::recherche::filters::suggest";
    public static final String EVENT_NAME_HOME_ADVANCED_SEARCH_PARROT_LAUNCH_WITH_CAT = "accueil::recherche::filters::suggest_cat";
    public static final String EVENT_NAME_HOME_RECENT_SEARCH_LAUNCH = "accueil::recherche::recent_search";

    // These parallel the home names under "ad_search::recherche". A few sit directly under
    // "ad_search::filters" without the "recherche" segment.
    public static final String EVENT_NAME_SEARCH_KEYWORD_SEARCH_PARROT_PICK = "ad_search::recherche::suggest::auto_fill";
    public static final String EVENT_NAME_SEARCH_KEYWORD_SEARCH_PARROT_LAUNCH = "ad_search::recherche::suggest";
    public static final String EVENT_NAME_SEARCH_KEYWORD_SEARCH_LAUNCH = "ad_search::recherche::lancer";
    public static final String EVENT_NAME_SEARCH_CLICK_FILTER = "ad_search::recherche::filters";
    public static final String EVENT_NAME_SEARCH_FILTERS_PARROT_LAUNCH = "ad_search::filters::suggest";
    public static final String EVENT_NAME_SEARCH_FILTERS_PARROT_LAUNCH_WITH_CAT = "ad_search::filters::suggest_cat";
    public static final String EVENT_NAME_SEARCH_ADVANCED_SEARCH_PARROT_LAUNCH = "ad_search::recherche::filters::suggest";
    public static final String EVENT_NAME_SEARCH_ADVANCED_SEARCH_PARROT_LAUNCH_WITH_CAT = "ad_search::recherche::filters::suggest_cat";
    public static final String EVENT_NAME_SEARCH_ADVANCED_SEARCH_LAUNCH = "ad_search::recherche::filters::lancer";
    public static final String EVENT_NAME_SEARCH_KEYBOARD_OK = "ad_search::renocherche::ok";
    public static final String EVENT_NAME_SEARCH_SAVE_DIALOG_SAVE = "ad_search::sauvegarder_la_recherche::save";
    public static final String EVENT_NAME_SEARCH_SAVE_DIALOG_CANCEL = "ad_search::sauvegarder_la_recherche::cancel";
    public static final String EVENT_NAME_SEARCH_RECENT_SEARCH_LAUNCH = "ad_search::recherche::recent_search";
    public static final String EVENT_NAME_SEARCH_RECENT_AROUND_ME = "ad_search::recherche::autour_de_moi";

    // The messaging names are full literals with no shared prefix constant, so each must be edited
    // on its own.
    public static final String MESSAGING_CREATE_ACCOUNT = "login::messaging::account_creation";
    public static final String MESSAGING_LOGIN = "login::messaging";
    public static final String MESSAGING_LOGIN_SUCCESS = "login::messaging::success";
    public static final String MESSAGING_LOGIN_FAIL = "login::messaging::fail";
    public static final String MESSAGING_ACCOUNT_CREATION_SUCCESS = "login::messaging::account_creation::ok";
    public static final String MESSAGING_ACCOUNT_CREATION_FAILED = "login::messaging::account_creation::fail";
    public static final String MESSAGING_FORGOTTEN_PASSWORD = "login::messaging::reset_password";
    public static final String MESSAGING_FORGOTTEN_PASSWORD_CLICK_OK = "login::messaging::reset_password::ok";
    public static final String MESSAGING_FORGOTTEN_PASSWORD_CLICK_CANCEL = "login::messaging::reset_password::cancel";
    public static final String MESSAGING_FLOW_CREATE_PRO_ACCOUNT = "login::messaging::account_creation::pro";
    public static final String MESSAGING_CONVERSATION = "messaging::conversation";
    public static final String MESSAGING_CONVERSATION_ADVIEW = "messaging::conversation::ad_view";
    public static final String MESSAGING_CONVERSATION_ACTION_SHARE_LOCATION = "messaging::conversation::share_location";
    public static final String MESSAGING_CONVERSATION_ACTION_SHARE_LOCATION_SHOWN = "messaging::conversation::share_location_display";
    // Both snackbar names extend the reply confirmation text "ad_reply::email::confirmation"
    // literally rather than deriving from EVENT_NAME_AD_REPLY_CONFIRMATION.
    public static final String MESSAGING_SNACKBAR_AD_REPLY_CONNECT = "ad_reply::email::confirmation::connexion";
    public static final String MESSAGING_SNACKBAR_AD_REPLY_SEE_MY_MESSAGES = "ad_reply::email::confirmation::voir_mes_messages";

    public static final String ASK_ADDRESS = "ad_reply::email::demander_adresse";
    public static final String BUTTON_SEND_TIP = "ad_view::partage";
    // This is derived from BUTTON_SEND_TIP, giving "ad_view::partage::outside".
    public static final String BUTTON_SEND_TIP_OTHER_APPS = BUTTON_SEND_TIP + "::outside";
    public static final String BUTTON_SAVE_AD_ON = "ad_view::sauvegarder::on";
    public static final String BUTTON_SAVE_AD_OFF = "ad_view::sauvegarder::off";
    public static final String BUTTON_GALLERY = "ad_view::zoom_photos";
    public static final String BUTTON_PHONE_CLICK = "ad_reply::telephone::voir_le_numero";
    public static final String BUTTON_PHONE_CLICK_SPAM = "ad_reply::telephone::voir_le_numero::spam";
    public static final String BUTTON_PHONE_CLICK_SUCCESS = "ad_reply::telephone::voir_le_numero::success";
    public static final String BUTTON_PHONE_CLICK_FAIL = "ad_reply::telephone::voir_le_numero::fail";
    public static final String BUTTON_PHONE_CLICK_FROM_GALLERY = "ad_reply::telephone::voir_le_numero::slider";
    public static final String BUTTON_AD_ACTIONS = "ad_view::gerer_annonce::mettre_en_avant";
    public static final String BUTTON_AD_DELETION = "ad_view::gerer_annonce::supprimer";
    public static final String BUTTON_AD_MODIFICATION = "ad_view::gerer_annonce::modifier";
    public static final String BUTTON_AD_REPLY = "ad_reply::email::envoyer_email";
    public static final String BUTTON_SEND_SMS = "ad_reply::telephone::envoyer_sms";
    // This gives "ad_reply::email::envoyer_email::slider".
    public static final String BUTTON_AD_REPLY_FROM_GALLERY = BUTTON_AD_REPLY + "::slider";
    public static final String BUTTON_CALL = "ad_reply::telephone::appeler_le_vendeur";
    public static final String BUTTON_ABUSE_REPORT = "ad_view::signaler_contenu_abusif";
    public static final String BUTTON_LISTING_SORT_PRICE = "ad_search::trier_par_prix";
    public static final String BUTTON_LISTING_SORT_DATE = "ad_search::trier_par_date";
    public static final String BUTTON_LISTING_SHOP_SORT_PRICE = "shop::ad_search::trier_par_prix";
    public static final String BUTTON_LISTING_SHOP_SORT_DATE = "shop::ad_search::trier_par_date";
    public static final String BUTTON_BUYER_OFFER = "ad_reply::p2p::buyer";
    public static final String AD_VIEW_SIMILAR_AD = "ad_view::annonce_similaire";
    // This refers forward to the constant declared on the next line through its qualified name,
    // and folds to "ad_reply::lien::postuler::slider".
    public static final String BUTTON_AD_REPLY_URL_REDIRECTION_FROM_GALLERY = TealiumConstants.BUTTON_AD_REPLY_URL_REDIRECTION + "::slider";
    public static final String BUTTON_AD_REPLY_URL_REDIRECTION = "ad_reply::lien::postuler";
    public static final String AD_VIEW_SHARE_FACEBOOK = "ad_view::partage::reseaux_sociaux::facebook";
    public static final String LINK_LISTING_AD_SHOP = "ad_view::lien_boutique";
    // The notification names come in triples: a base, then "::open" and "::dismiss" one segment
    // below. The same layout repeats for update store, update app, messaging and prolong.
    public static final String EVENT_NAME_SHOW_NOTIFICATION_SAVED_SEARCH = "notif::saved_search";
    public static final String EVENT_NAME_CLICK_NOTIFICATION_SAVED_SEARCH = "notif::saved_search::open";
    public static final String EVENT_NAME_DELETE_NOTIFICATION_SAVED_SEARCH = "notif::saved_search::dismiss";
    public static final String EVENT_NAME_SEE_OTHERS_ADS_PART = "ad_view::lien_boutique::part";
    public static final String EVENT_NAME_SAVED_ADS = "saved_ads";
    public static final String AD_VIEW_ERROR_RETRY = "ad_view::error::retry";
    public static final String AD_VIEW_ERROR = "ad_view::error";
    public static final String AD_VIEW_COPY_LINK = "ad_view::partage::copy";
    public static final String AD_VIEW_MAP_FULLSCREEN = "ad_view::voir_sur_la_carte";
    public static final String SOYOUZ_REDIRECTION = "ad_reply::vacances::voir_dispo::tabbar";
    public static final String EVENT_NAME_SHOW_NOTIFICATION_UPDATE_STORE = "notif::update::store";
    public static final String EVENT_NAME_CLICK_NOTIFICATION_UPDATE_STORE = "notif::update::store::open";
    public static final String EVENT_NAME_DELETE_NOTIFICATION_UPDATE_STORE = "notif::update::store::dismiss";
    public static final String EVENT_NAME_SHOW_NOTIFICATION_UPDATE_APP = "notif::update::app";
    public static final String EVENT_NAME_CLICK_NOTIFICATION_UPDATE_APP = "notif::update::app::open";
    public static final String EVENT_NAME_DELETE_NOTIFICATION_UPDATE_APP = "notif::update::app::dismiss";
    public static final String EVENT_NOTIF_MESSAGING_RECEIVE = "notif::messaging";
    public static final String EVENT_NOTIF_MESSAGING_CLICK = "notif::messaging::open";
    public static final String EVENT_NOTIF_MESSAGING_DISMISS = "notif::messaging::dismiss";
    public static final String EVENT_NOTIF_MESSAGING_QUICK_REPLY = "notif::messaging::quick_reply";

    // The prolong triple is declared open, dismiss, then base, but it has the same shape as the
    // others.
    public static final String EVENT_NAME_CLICK_NOTIFICATION_PROLONG = "notif::prolong::open";
    public static final String EVENT_NAME_DELETE_NOTIFICATION_PROLONG = "notif::prolong::dismiss";
    public static final String EVENT_NAME_SHOW_NOTIFICATION_PROLONG = "notif::prolong";
    // The seller-listing names sit under "shop::part". They differ from the "shop::ad_search"
    // names above.
    public static final String EVENT_NAME_SORT_BY_DATE = "shop::part::trier_par_date";
    public static final String EVENT_NAME_SORT_BY_PRICE = "shop::part::trier_par_prix";
    public static final String EVENT_NAME_CLICK_AD_SELLER_LISTING = "shop::part::ad_view";
    public static final String EVENT_NAME_AD_REMOVED_SELLER_LISTING = "shop::part::sauvegarder::off";
    public static final String EVENT_NAME_AD_SAVED_SELLER_LISTING = "shop::part::sauvegarder::on";
    // @Deprecated makes javac warn at each use, but the value is still inlined into any class that
    // reads it.
    @Deprecated
    public static final String BUTTON_VIEW_MOSAIC = "ad_search::view_grid";
    @Deprecated
    public static final String BUTTON_VIEW_LIST = "ad_search::view_list";
    // The chip names share "ad_search::chip" and differ only in their last segment.
    public static final String TOP_PANEL_CHIP_LOCATION = "ad_search::chip::location";
    public static final String TOP_PANEL_CHIP_FILTER = "ad_search::chip::filters";
    public static final String TOP_PANEL_CHIP_DISPLAY_MODE = "ad_search::chip::display_mode";
    public static final String HEADER_SHOP_OPEN = "shop::ad_search::info_shop";

    // The permission tutorial names sit under a single root, "location".
    public static final String EVENT_NAME_LOCATION_PERMISSION_TUTORIAL_LATER = "location::later";
    public static final String EVENT_NAME_LOCATION_PERMISSION_TUTORIAL_YES = "location::yes";
    // endregion

    // region Value for xiti
    // ----------------------------------------------------------------------------------------------------------------

    public static final String XITI_CAMPAIGN_TRACKING_ID = "xiti_campaign";

    // endregion

    // region Value for KEY_USER_ACCOUNT_TYPE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_USER_ACCOUNT_TYPE_PRO = "pro";
    // These values are plain "pro" and "part". The account event names embed the same tokens only
    // as "compte_pro" and "compte_part".
    public static final String VALUE_USER_ACCOUNT_TYPE_PRIVATE = "part";

    // endregion

    // region Value for KEY_DEVICE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_DEVICE_SMARTPHONE = "smartphone";
    // These are the two device values.
    public static final String VALUE_DEVICE_TABLET = "tablet";

    // endregion

    // region Value for KEY_ENVIRONMENT
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_ENVIRONMENT_PROD = "prod";
    // There are three environment values, "prod", "qa" and "dev".
    public static final String VALUE_ENVIRONMENT_QA = "qa";
    public static final String VALUE_ENVIRONMENT_DEV = "dev";

    // endregion

    // region Value for KEY_DISPLAY_MODE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_DISPLAY_MODE_MOSAIC = "mosaic";
    // These display-mode values are English, unlike the deprecated view_grid/view_list event
    // names.
    public static final String VALUE_DISPLAY_MODE_LISTING = "listing";

    // endregion

    // region Value for KEY_SORT_MODE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_SORT_MODE_BY_PRICE = "price";
    // The sort modes are "price" and "date".
    public static final String VALUE_SORT_MODE_BY_DATE = "date";

    // endregion

    // region Value for KEY_CATEGORY
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_CATEGORY_ALL = "divers";

    // endregion

    // region Value for KEY_SUB_CATEGORY
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_SUB_CATEGORY_ALL = "toutes_categories";

    // endregion

    // region Value for KEY_REGION
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_SEARCH_REGION_WHOLE_FRANCE = "toute_la_france";

    // endregion

    // region Values for KEY_SEARCH_REQUEST and KEY_SEARCH_FILTERS
    // ----------------------------------------------------------------------------------------------------------------

    public static final String LEGACY_VALUE_KEYWORD_EMPTY = "active_search_without_keyword";
    // These singular forms differ from the plural VALUE_AD_TYPE_* strings.
    public static final String LEGACY_VALUE_AD_TYPE_OFFERS = "offre";
    public static final String LEGACY_VALUE_AD_TYPE_APPLICATIONS = "demande";

    // endregion

    // region Value for KEY_SEARCH_TYPE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_SEARCH_TYPE_ACTIVE = "active_search";
    // The active search types extend "active_search" with one "::" segment, such as
    // "active_search::recent_search". VALUE_SEARCH_TYPE_QUICK stands alone.
    public static final String VALUE_SEARCH_TYPE_QUICK = "quick_search";
    public static final String VALUE_SEARCH_TYPE_ACTIVE_PARROT = "active_search::auto_fill";
    public static final String VALUE_SEARCH_TYPE_ACTIVE_PARROT_WITH_CAT = "active_search::auto_fill_cat";
    public static final String VALUE_SEARCH_TYPE_ACTIVE_RECENT_SEARCH = "active_search::recent_search";
    public static final String VALUE_SEARCH_TYPE_ACTIVE_SAVED_SEARCH = "active_search::saved_search";
    public static final String VALUE_SEARCH_TYPE_ACTIVE_KEYWORDS = "active_search::keyword";

    // endregion

    // region Value for KEY_CALL_TYPE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_CALL_TYPE_LINK = "link";

    // endregion

    // region Value for KEY_ORIENTATION
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_ORIENTATION_PORTRAIT = "portrait";
    // The landscape value is the French "paysage", while portrait is "portrait".
    public static final String VALUE_ORIENTATION_LANDSCAPE = "paysage";

    // endregion

    // region Value for KEY_SEARCH_LOCATION_TYPE
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_SEARCH_LOCATION_AROUND_ME = "around_me";
    // The location types are English tokens. "unknown" here is the same text as VALUE_UNKNOWN and
    // VALUE_ORIGINAL_SECTION_UNKNOWN.
    public static final String VALUE_SEARCH_LOCATION_CITIES = "cities";
    public static final String VALUE_SEARCH_LOCATION_DEPARTMENTS = "departments";
    public static final String VALUE_SEARCH_LOCATION_REGIONS = "regions";
    public static final String VALUE_SEARCH_LOCATION_COUNTRY = "country";
    public static final String VALUE_SEARCH_LOCATION_UNKNOWN = "unknown";

    // endregion

    // region Value for KEY_ORIGINAL_SECTION
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_ORIGINAL_SECTION_ACCOUNT = "booking";
    // The literal is "booking" whatever the field name says. VALUE_ORIGINAL_SECTION_SEARCH equals
    // "ad_search", like EVENT_NAME_AD_SEARCH.
    public static final String VALUE_ORIGINAL_SECTION_ADVIEW = "ad_view";
    public static final String VALUE_ORIGINAL_SECTION_DEPOSITORY = "ad_depository";
    public static final String VALUE_ORIGINAL_SECTION_FAVORITE = "favorite";
    public static final String VALUE_ORIGINAL_SECTION_HELP_CONTACT = "help_contact";
    public static final String VALUE_ORIGINAL_SECTION_HOME = "homepage";
    public static final String VALUE_ORIGINAL_SECTION_INFO = "information";
    public static final String VALUE_ORIGINAL_SECTION_MESSAGING = "messaging";
    public static final String VALUE_ORIGINAL_SECTION_PRO = "professionnal";
    public static final String VALUE_ORIGINAL_SECTION_SEARCH = "ad_search";
    public static final String VALUE_ORIGINAL_SECTION_UNKNOWN = "unknown";

    // endregion

    // region KEY_AUTO_PROMO_PAGE VALUES
    // ----------------------------------------------------------------------------------------------------------------
    public static final String VALUE_AUTO_PROMO_EVENT_LOAD = "garletia_affichage";
    // The campaign ids "1" to "6" overlap in text with the event page type strings "1" to "5". A
    // value alone does not show which series it belongs to; the key it is sent under does.
    public static final String VALUE_AUTO_PROMO_EVENT_CLICK = "garletia_clic";
    public static final String VALUE_CAMPAIGN_ID_AD_SEARCH_OFFERS_PART= "1";
    public static final String VALUE_CAMPAIGN_ID_AD_SEARCH_OFFERS_PRO = "2";
    public static final String VALUE_CAMPAIGN_ID_AD_SEARCH_APPLICATIONS_PART = "3";
    public static final String VALUE_CAMPAIGN_ID_AD_SEARCH_APPLICATIONS_PRO = "4";
    public static final String VALUE_CAMPAIGN_ID_AD_SEARCH_SHOP_OFFERS = "5";
    public static final String VALUE_CAMPAIGN_ID_AD_SEARCH_SHOP_APPLICATIONS = "6";
    // There are two list types for auto-promo.
    public static final String VALUE_AUTO_PROMO_LIST_TYPE_ALU = "list_topselling";
    public static final String VALUE_AUTO_PROMO_LIST_TYPE_CONTENT = "list_content";

    // endregion

    // region DATA Layer Value
    // ----------------------------------------------------------------------------------------------------------------
    public static final String VALUE_PUBLISHER_CLIC = "publisher_clic";
    // These data layer values are lowercase English tokens, except the pack value "photosup".
    public static final String VALUE_PUBLISHER_IMPRESS = "publisher_impression";
    public static final String TYPE_MESSAGING = "messaging";
    public static final String VALUE_DEAL_SENDER_SELLER = "seller";
    public static final String VALUE_DEAL_SENDER_BUYER = "buyer";
    public static final String VALUE_PACK_PHOTO_SUP = "photosup";

    // endregion

    // region Value for action
    // ----------------------------------------------------------------------------------------------------------------

    public static final String VALUE_CLICK_TYPE_S = "S";
    // The click types are single uppercase letters. Comparison with equals is case-sensitive, so
    // "s" would not match.
    public static final String VALUE_CLICK_TYPE_N = "N";

    // endregion

    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {
    }

    // VIEW and EVENT are ints, not strings. The TrackType annotation above has
    // RetentionPolicy.SOURCE and declares no elements, so javac drops it and nothing checks at
    // runtime that an annotated int is 1 or 2.
    public static final int VIEW = 1;
    public static final int EVENT = 2;
}
