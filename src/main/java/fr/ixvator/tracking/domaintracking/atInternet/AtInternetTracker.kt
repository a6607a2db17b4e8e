/*
 * Forwards app tracking hits to the AT Internet SDK once a remotely supplied configuration
 * arrives, and drops them when no configuration is given. The init block waits for the
 * configuration and completes two deferreds, one with the tracker and one with the inclusion
 * scopes. Every send call launches its own coroutine that waits on both deferreds. It then updates
 * the SDK privacy mode from the hit, filters the hit by scope and advertising name, and runs the
 * tag transformations. Last, it sends the hit as a screen view or as an event. State shared across
 * these coroutines is the enabled flag, the consent mode and the one tracker instance.
 */
package fr.ixvator.tracking.domaintracking.atInternet

import androidx.annotation.VisibleForTesting
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Tracker
import fr.ixvator.config.entity.TrackingFeatureFlags
import fr.ixvator.libraries.dispatchers.IoDispatcher
import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackingScope
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.repositories.privacyvisitormode.VistorModeType
import fr.ixvator.tracking.TrackingLibrary
import fr.ixvator.tracking.domain.TrackerServicesConfigurationProvider
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Runs in its own coroutine scope on the IO dispatcher, so setup and every hit run off the
 * caller's thread. Hits that arrive before setup finishes are not lost: their coroutines wait
 * until the deferreds complete. Because each hit is a separate launch on a multi-threaded
 * dispatcher, hits are not guaranteed to reach the SDK in the order send was called.
 */
@ExperimentalCoroutinesApi
internal open class AtInternetTracker @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val trackerServicesConfigurationProvider: TrackerServicesConfigurationProvider,
    privacyVisitorModeRepository: PrivacyVisitorModeRepository
) : TrackingLibrary(), CoroutineScope by CoroutineScope(ioDispatcher) {

    /**
     * Set once in the init coroutine from the configuration and never reset. It keeps its false
     * default when no AT Internet configuration exists. A configuration that is present but
     * disabled still creates the tracker, but every hit stops at the enabled check in send.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    internal var isEnabled: Boolean = false

    /**
     * Completed exactly once, with null when there is no AT Internet configuration. A null value
     * is not the same as an empty list: shouldSendHit lets every hit through for null, but lets
     * none through for an empty list.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    internal val deferredInclusionScopes: CompletableDeferred<List<TrackingScope>?> = CompletableDeferred()

    /**
     * Completed exactly once in init. Null means there is no AT Internet configuration, and each
     * hit then returns right after awaiting it. It is protected so subclasses of this open class
     * can await the same tracker.
     */
    protected val atInternet: CompletableDeferred<Tracker?> = CompletableDeferred()

    /**
     * Read once from the repository at construction and then changed only by
     * updateConsentIfNeeded. Because comparisons start from this value, a hit that carries the
     * same mode as the repository triggers no Privacy call.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    internal var consentMode: VistorModeType = privacyVisitorModeRepository.getVisitorMode()

    /**
     * This block completes the deferreds with the configuration when it has an AT Internet entry.
     * If it is null, both complete with null, and every hit launched by send is dropped.
     */
    init {
        // Returns at once so construction never blocks. If the configuration deferred never
        // completes, both deferreds stay pending, every send coroutine stays suspended, and
        // isReady stays false.
        launch {
            // Waits for the tracking services configuration
            trackerServicesConfigurationProvider.trackingServices.await()?.atInternet?.let { configuration ->
                isEnabled = configuration.isEnabled
                // Scopes are completed before the tracker. Any send coroutine that resumes from
                // the tracker await therefore finds the scopes already available.
                deferredInclusionScopes.complete(configuration.inclusionScopes)
                // The tracker is built from the configuration map and completed in one step.
                // Coroutines waiting in send resume only after the listener below has been
                // attached.
                atInternet.complete(
                    ATInternet.getInstance().getTracker("LBCTracker", configuration.configuration.toMap()).apply {
                        setListener(AtInternetListener("AtInternetTracker"))
                    }
                )
                // Runs only when a configuration exists, after the tracker is created, so the
                // exempt include buffer is extended just once per instance.
                setUpBufferForExemptVisitorMode()
            } ?: run {
                // Both deferreds must still be completed on this path. If they were not, every
                // pending and future send would wait forever instead of returning.
                deferredInclusionScopes.complete(null)
                atInternet.complete(null)
            }
        }
    }

    // Ready once the tracker is configured, enabled and the inclusion scopes are known
    fun isReady(): Boolean {
        // The isCompleted check must come first: getCompleted on a CompletableDeferred throws
        // while it is still pending, and the && short-circuit prevents that call.
        return atInternet.isCompleted && isEnabled && atInternet.getCompleted() != null &&
            deferredInclusionScopes.isCompleted
    }

    /**
     * Wraps the raw map in a Datalayer and hands it to the overload below, so both entry points
     * share one path.
     */
    override fun send(encodedDataLayer: Map<String, Any?>, type: Int) {
        send(Datalayer(encodedDataLayer), type)
    }

    /**
     * Fire and forget: the call returns before the hit is filtered or sent, and nothing reports
     * whether the hit was dropped.
     */
    fun send(encodedDataLayer: Datalayer, type: Int) {
        launch {
            // A null tracker means no configuration, so the hit is dropped silently. This check is
            // also why hits never update consent when there is no AT Internet configuration.
            val tracker = atInternet.await() ?: return@launch
            val inclusionScopes = deferredInclusionScopes.await()
            // Runs before the enabled, scope and advertising checks. A hit that is later dropped
            // can still switch the SDK privacy mode, so consent follows every hit that reaches
            // this point.
            updateConsentIfNeeded(encodedDataLayer)
            // The isEnabled value read here was set before the deferreds completed, so it is
            // already final when this line runs.
            if (!isEnabled || !shouldSendHit(encodedDataLayer, inclusionScopes)) return@launch
            // Checked on the untransformed hit, so a transformation cannot turn an advertising hit
            // into a sendable one.
            if (encodedDataLayer.isAdvertisingHit()) return@launch

            // Transformations run only on hits that passed every filter, and their result is what
            // reaches the SDK.
            val finalHit = applyTransformations(encodedDataLayer)

            // Only the value 1 takes the screen path. Every other integer, including 0 and
            // negative values, becomes an event and is passed on to toAtInternetEvent.
            when (type) {
                // Screen view
                1 -> {
                    // Setting the props and sending the screen must happen as one unit on the
                    // shared tracker. Without the lock, another coroutine could replace the props
                    // between these two steps, and a screen would go out with another hit's tags.
                    synchronized(tracker) {
                        // apply makes the newly added screen the receiver, so sendView below is
                        // called on that screen after the props are set.
                        tracker.Screens().add().apply {
                            tracker.setProps(finalHit.toStringMap(), false).also {
                                sendView()
                            }
                        }
                    }
                }

                else -> {
                    // The event path takes no lock. It adds the event and then dispatches, so a
                    // dispatch may also carry events queued by concurrent coroutines.
                    val event = finalHit.toAtInternetEvent(type)
                    tracker.Events().add(event)
                    tracker.dispatch()
                }
            }
        }
    }

    /**
     * Folds the hit through the transformations in the order getAll returns them. Each one
     * receives the previous one's output, and with no transformations the input comes back
     * unchanged.
     */
    private fun applyTransformations(encodedDataLayer: Datalayer): Datalayer {
        var finalHit = encodedDataLayer
        TrackingTagTransformation.getAll().forEach { transformation ->
            finalHit = transformation.apply(finalHit)
        }
        return finalHit
    }

    /**
     * With the remote-control flag off, every hit passes. With it on, a null scope list passes
     * everything, while an empty list passes nothing, because any on an empty list is false.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    internal fun shouldSendHit(encodedDataLayer: Datalayer, inclusionScopes: List<TrackingScope>?): Boolean {
        return if (TrackingFeatureFlags.TrackingRemoteControl.isEnabled) {
            // A hit passes when at least one scope matches. A scope with no event name prefix
            // never matches. Example: for a scope with prefix "ad_" and paths ["search"], a hit
            // with eventname "ad_view" and path "search" passes. The same hit with path "home"
            // fails. A hit with no eventname, or a non-String one, fails.
            inclusionScopes == null || (
                inclusionScopes.any { scope ->
                    scope.eventNamePrefix?.let { eventNamePrefix ->
                        val eventName = encodedDataLayer.get("eventname") as? String
                        val path = encodedDataLayer.get("path") as? String
                        // A scope without a path list matches any path, including a missing one,
                        // once the prefix matches.
                        val paths = scope.paths
                        eventName?.startsWith(eventNamePrefix) == true && (paths == null || paths.contains(path))
                    } ?: false
                }
                )
        } else true
    }

    /**
     * Synchronized on the instance, so concurrent hits cannot both see the old mode and both call
     * Privacy. Each mode change therefore reaches the SDK once.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    @Synchronized
    internal fun updateConsentIfNeeded(datalayer: Datalayer) {
        // A hit without this key, or with a non-String value, leaves consent untouched. Most hits
        // never change the mode.
        val privacyVisitorMode = datalayer.get("tracking_privacy_visitormode") as? String ?: return
        val newConsent = VistorModeType.toType(privacyVisitorMode)

        // Comparing with the stored mode keeps repeated hits that carry the same consent from
        // calling Privacy again.
        if (newConsent != consentMode) {
            // Only OPTIN, OPTOUT and EXEMPT lead to a Privacy call. Any other type returns before
            // consentMode is updated, so the stored mode stays on the last applied one.
            when (newConsent) {
                VistorModeType.OPTIN -> Privacy.setVisitorOptIn()
                VistorModeType.OPTOUT -> Privacy.setVisitorOptOut()
                VistorModeType.EXEMPT -> Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                else -> return
            }
            // Updated only after a Privacy call has been made, so the stored mode always names the
            // last mode this tracker applied.
            consentMode = newConsent
        }
    }

    /**
     * Passes every entry of the companion array as varargs through the spread operator. Tags not
     * in this list are not added to the buffer for Exempt mode.
     */
    private fun setUpBufferForExemptVisitorMode() {
        Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, *exemptIncludeBuffer)
    }

    /**
     * Holds state shared by all instances: the exempt tag list and the advertising check, both
     * private to this class.
     */
    companion object {
        // Tags still sent while the visitor is in exempt mode
        private val exemptIncludeBuffer = arrayOf(
            "s", "p", "s2", "apvr", "stc", "ref", "xto", "xtor", "r", "re",
            "hl", "lng", "idp", "jv", "idclient", "ac", "ab_test_action", "ab_test_action_value", "ab_test_name",
            "ab_test_version", "action", "action_desc", "action_value", "activation_bloqueur_pub", "activite",
            "activity_sector", "activitysector", "activitysectorid", "ad_category_sector", "ad_creation_date", "ad_id",
            "ad_listid", "ad_options", "ad_options_1", "ad_params", "ad_pictures", "ad_pictures_1", "ad_poster_id",
            "ad_poster_type", "ad_price", "ad_price_1", "ad_price_2", "ad_publish_date", "ad_region", "ad_title",
            "ad_transaction_type", "ad_type", "ad_update_date", "ad_viewer_id", "ads_with_problems", "agence",
            "amount_ttc", "animal_offer_nature", "animal_type", "annee_modele", "annee_modele_auto",
            "annee_modele_auto_1", "annonce_activite_annonceur", "annonce_annonceur_pro_ou_non_pro",
            "annonce_date_de_publication", "annonce_date_option", "annonce_etat", "annonce_nombre_de_photos",
            "annonce_options", "annonce_prix", "annonce_prix_en_euros", "annonceur_pro_ou_non_pro", "app_crash",
            "app_crash_class", "app_crash_screen", "app_dsfs", "app_dsls", "app_fsd", "app_fsmn", "app_fsw", "app_fswd",
            "app_fswdn", "app_fswy", "app_fsy", "app_id", "app_sc", "app_session_status", "app_sessionid",
            "app_version", "app_visitor_status", "attachment", "av_ad_type", "av_author", "av_auto_mode",
            "av_broadcaster", "av_broadcasting_type", "av_buffer_total_duration", "av_channel", "av_content",
            "av_content_duration", "av_content_duration_range", "av_content_genre", "av_content_id",
            "av_content_linked", "av_content_theme1", "av_content_theme2", "av_content_theme3",
            "av_content_time_consumed", "av_content_type", "av_content_version", "av_duration", "av_episode",
            "av_episode_id", "av_language", "av_launch_reason", "av_location", "av_playback_completion_rate",
            "av_playback_total_duration", "av_player", "av_player_error", "av_player_position", "av_player_version",
            "av_position", "av_publication_date", "av_rebuffer_total_duration", "av_session_backward",
            "av_session_bounce", "av_session_buffering", "av_session_content_duration", "av_session_error",
            "av_session_forward", "av_session_id", "av_session_last_event", "av_session_rebuffering", "av_session_time",
            "av_session_time_utc", "av_show", "av_show_season", "av_subtitles", "av_url", "b", "baby_age",
            "baby_clothing_brand", "baby_clothing_category", "bedrooms_max", "bedrooms_min", "bicycle_type",
            "bicycle_wheel_size", "bookable", "booking_status", "brand", "browser", "browser_cookie_acceptance",
            "browser_extension", "browser_group", "browser_language", "browser_version", "business_contact",
            "button_type", "calendrier_enchere_date_selectionnee", "calendrier_enchere_type_enchere", "campaign",
            "capacity_max", "capacity_min", "card_name", "carrosserie_auto", "cart_creation_utc", "cart_currency",
            "cart_id", "cart_lifetime", "cart_nbdistinctproduct", "cart_quantity", "cart_turnovertaxfree",
            "cart_turnovertaxincluded", "cart_version", "cat_id", "categorie_de_visiteur", "categories_moto",
            "category", "category_source", "chauffages", "city", "cle_client", "cleff", "click", "click_chapter1",
            "click_chapter2", "click_chapter3", "click_full_name", "client", "client_auto", "client_immo",
            "client_moto", "clothing_brand", "clothing_color", "clothing_condition", "clothing_size", "clothing_type",
            "compte", "compte_1", "connection_isp", "connection_monitor", "connection_organisation", "connection_type",
            "consent_allpurpose", "consent_comp", "consent_geo", "consent_page", "contenu_local", "conversation_date",
            "conversation_last_date", "cookiebanner", "cta", "cta_type", "cubic_capacity", "cubic_capacity_max",
            "customer_type", "cylindres", "cylindres_moto", "d", "date", "date_1", "date_day", "date_daynumber",
            "date_de_publication", "date_maj", "date_max", "date_min", "date_month", "date_monthnumber", "date_week",
            "date_year", "date_yearofweek", "deal_delivery", "deal_delivery_costs", "deal_delivery_costs_1",
            "deal_exchange_type", "deal_fee", "deal_fee_vo", "deal_initiator", "deal_price", "deal_price_vo",
            "deal_total_price", "deal_total_price_vo", "deletion_entry", "deletion_reason", "delivery_name",
            "departement", "departement_auto", "departement_immo", "departement_moto", "departement_num",
            "departements", "depot_field_1", "depot_field_2", "depot_field_3", "depot_field_4", "depot_field_5",
            "depot_field_6", "depot_field_7", "depot_field_8", "depot_field_9", "device", "device_brand",
            "device_display_height", "device_display_width", "device_hour", "device_name", "device_name_tech",
            "device_screen_diagonal", "device_screen_height", "device_screen_width", "device_type", "device_type_1",
            "devise", "display", "emplacement", "emplacement_de_conversion", "employee_market", "employee_name",
            "energie_auto", "entry_point", "equipements", "erreur", "error_status", "event_collection_platform",
            "event_collection_version", "event_hour", "event_id", "event_minute", "event_name", "event_position",
            "event_second", "event_time", "event_time_utc", "event_url", "event_url_domain", "event_url_full",
            "exclusion_cause", "exclusion_type", "exemple", "extension", "feature", "feature_value", "feedback_answer",
            "filtres_utilises", "form_id", "form_id_1", "form_id_2", "format_pub", "fuel", "furnished", "gearbox",
            "geo_city", "geo_continent", "geo_country", "geo_latitude", "geo_longitude", "geo_metro", "geo_region",
            "glossary_letter", "goal_type", "habitat", "hit_time_utc", "hit_typology", "id_agence", "id_agence_1",
            "id_agence_id_vendeur", "id_annonce", "id_annonce_1", "id_annonceur", "id_du_site", "id_requete",
            "id_rubrique_feuille", "immo_buy_type", "immo_sell_type", "implication_degree", "ise_click_rank",
            "ise_keyword", "ise_page", "ise_result", "job_description", "job_experience", "job_sector",
            "job_study_level", "jobcontract", "kilometrage_auto", "kilometrage_moto", "kyc_level", "kyc_source",
            "langue_de_la_page", "lead_total", "lead_total_1", "lease_type", "libelle_rubrique_famille",
            "libelle_rubrique_feuille", "libelle_rubrique_mere", "list_id", "load", "location", "location_type",
            "logged_user", "low_attractive_ads", "low_contact_ads", "low_view_ads", "low_visible_ads", "maps_location",
            "marche", "marque", "marque_auto", "marque_moto", "matching_agency", "message_type", "mileage_max",
            "mileage_min", "mode_de_payement", "model", "modele", "modele_auto", "modele_moto", "module_landing_page",
            "montant_commande_ttc", "mot_cle", "moto_brand", "moto_type", "mv_creation", "mv_test", "mv_wave",
            "name_promote", "nb_ads_per_page", "nb_ads_selected", "nb_automatic_searches", "nb_saved_ads", "nbresultat",
            "ne_pas_utiliser", "neuf_ancien", "neuf_ancien_modele", "new_options", "new_options_amount",
            "new_options_quantity", "new_visitors", "nombre_d_annonces_a_la_une", "nombre_d_annonces_en_relief",
            "nombre_d_annonces_location", "nombre_d_annonces_republiees", "nombre_d_annonces_vente",
            "nombre_de_localites", "nombre_de_localites_1", "nombre_de_photos", "nombre_de_pieces",
            "nombre_de_pieces_1", "nombre_de_pieces_max", "nombre_de_pieces_min", "nombre_de_resultats",
            "number_promote", "numero_de_page_consulte", "offline_date_utc", "offsite_confirmation", "old_ads",
            "online_ads", "online_store_id", "onsitead_advertiser", "onsitead_campaign", "onsitead_category",
            "onsitead_creation", "onsitead_detailed_placement", "onsitead_format", "onsitead_general_placement",
            "onsitead_type", "onsitead_url", "onsitead_variant", "original_section", "os", "os_group", "os_version",
            "os_version_name", "page", "page_aisle1", "page_aisle2", "page_aisle3", "page_aisle4", "page_aisle5",
            "page_aisle6", "page_chapter1", "page_chapter2", "page_chapter3", "page_customcat1", "page_customcat1_id",
            "page_customcat2", "page_customcat2_id", "page_customcat3", "page_customcat3_id", "page_de_conversion",
            "page_duration", "page_dynamic_full_name", "page_dynamic_id", "page_full_name", "page_listing", "page_name",
            "page_position", "page_referrer", "page_type", "pagination_number", "pagination_use", "parcours",
            "parrot_enable", "parrot_used", "partner", "path", "path_type", "payment_mode", "payment_type", "pays",
            "picto_paste", "piece_immo", "plateforme", "podcast_episode", "podcast_feed", "podcast_url",
            "position_promote", "position_promote_1", "poster_type", "previous_page", "previouspage", "price_max",
            "price_min", "privacy_status", "private_data_behaviour", "private_data_location", "prix", "prix_1",
            "prix_2", "prix_auto", "prix_immo", "prix_max", "prix_min", "prix_moto", "pro_activity", "pro_type",
            "product", "product_article", "product_brand", "product_category1", "product_category2",
            "product_category3", "product_category4", "product_category5", "product_category6", "product_discount",
            "product_id", "product_name", "product_placement", "product_pricetaxfree", "product_pricetaxincluded",
            "product_promocode", "product_quantity", "product_stock", "product_variant", "project_name", "purpose_1",
            "purpose_2", "purpose_3", "purpose_4", "purpose_5", "quartier", "question_name", "question_number",
            "raison_sociale", "ratings_record", "ratings_record_1", "rayon_kilometrique", "real_estate_type",
            "recherche_kilometrique", "regdate_max", "regdate_min", "region", "region_auto", "region_immo",
            "region_moto", "regions", "request_type", "reseau", "resource_name", "resultats_de_recherche", "rooms_max",
            "rooms_min", "rubrique_conversion", "rubrique_groupe_pj", "saisie_avec_credits", "saisie_avec_options",
            "search", "search_filter_1", "search_filter_10", "search_filter_11", "search_filter_12", "search_filter_13",
            "search_filter_14", "search_filter_15", "search_filter_2", "search_filter_3", "search_filter_3_1",
            "search_filter_4", "search_filter_5", "search_filter_6", "search_filter_6_1", "search_filter_7",
            "search_filter_7_1", "search_filter_8", "search_filter_9", "search_filter_certified",
            "search_filter_entity", "search_filter_last_update", "search_keyword", "search_location",
            "search_location_type", "search_order", "search_page", "search_result", "search_results", "section",
            "section_name", "seo", "sessionid", "shipping_costtaxfree", "shipping_costtaxincluded", "shipping_delivery",
            "shoe_brand", "shoe_category", "shoe_size", "shoe_type", "shop_id", "shop_module", "site", "site_1",
            "site_env", "site_id", "site_level2", "site_level2_id", "site_mb", "site_platform",
            "sous_type_de_conversion", "src", "src_ad4screen", "src_ad_channel", "src_ad_detail_placement",
            "src_ad_general_placement", "src_adgroup", "src_adset", "src_aff_type", "src_aff_type_id", "src_at_custom1",
            "src_at_custom2", "src_at_custom3", "src_at_custom4", "src_campaign", "src_campaign_ad", "src_campaign_aff",
            "src_campaign_deprecated", "src_campaign_email", "src_campaign_group", "src_campaign_id",
            "src_campaign_rss", "src_campaign_sl", "src_ciblage", "src_crea", "src_creation", "src_creation_id",
            "src_destination", "src_detail", "src_direct_access", "src_email_link", "src_email_link_id",
            "src_email_recipient_list", "src_email_recipient_list_id", "src_email_send_date", "src_email_type",
            "src_format", "src_landingpage", "src_lbc", "src_localite", "src_medium", "src_medium_1", "src_nomcrea",
            "src_organic", "src_organic_detail", "src_portal_domain", "src_portal_site", "src_portal_site_id",
            "src_portal_url", "src_promoteur", "src_push_actu", "src_referrer_site_domain", "src_referrer_site_url",
            "src_referrer_url", "src_se", "src_se_category", "src_se_country", "src_site_destination",
            "src_site_origine", "src_sl_network", "src_sl_network_id", "src_sl_platform", "src_sl_platform_id",
            "src_sl_term", "src_social_networks", "src_source", "src_support", "src_transaction", "src_type", "src_url",
            "src_url_domain", "src_variant", "src_variant_id", "src_ville", "src_webmail", "srcprev_email_send_date",
            "step", "step_name", "step_number", "step_number_1", "step_status", "store_id_annonceur", "store_id_pro",
            "sub_category", "sub_region", "subcat_id", "superficies_max", "superficies_min", "surface", "surface_1",
            "surface_immo", "surface_max", "surface_min", "swimming_pool", "tab", "test", "test_variable", "thematique",
            "titre", "total_questions_nb", "tracking_type", "transaction", "transaction_date",
            "transaction_firstpurchase", "transaction_immo", "transaction_pro", "transaction_promocode",
            "transaction_status", "tri_utilise", "type", "type_annonce", "type_bien_immo", "type_d_inscription",
            "type_de_bien", "type_de_bien_carrosserie_categorie", "type_de_contact", "type_de_conversion", "type_de_fa",
            "type_de_fd", "type_de_liste", "type_de_lr", "type_de_pack", "type_de_page", "type_de_recherche",
            "type_de_transaction", "type_de_transaction_pro_particulier", "type_pro_tools", "type_promote", "type_tab",
            "type_transaction_qv", "types_de_bien", "uncheck_agency", "une_relief", "url_de_la_page", "user_account",
            "user_category", "user_days", "user_profile", "user_visit_per_day", "utm_campaign", "utm_content",
            "utm_medium", "utm_source", "utm_term", "vehicule_license", "vente_select", "vertical", "ville",
            "ville_auto", "ville_immo", "ville_moto", "villes", "visit_bounce", "visit_converted", "visit_duration",
            "visit_entry_aisle1", "visit_entry_aisle2", "visit_entry_aisle3", "visit_entry_aisle4",
            "visit_entry_aisle5", "visit_entry_aisle6", "visit_entry_site_level2", "visit_entrypage",
            "visit_entrypage_chapter1", "visit_entrypage_chapter2", "visit_entrypage_chapter3",
            "visit_entrypage_dynamic_name", "visit_entrypage_full_name", "visit_exit_site_level2", "visit_exitpage",
            "visit_exitpage_chapter1", "visit_exitpage_chapter2", "visit_exitpage_chapter3",
            "visit_exitpage_dynamic_name", "visit_exitpage_full_name", "visit_hour", "visit_implication_degree",
            "visit_minute", "visit_page_views", "visit_sales", "visit_second", "visit_time", "visitor_days",
            "visitor_privacy_consent", "visitor_privacy_mode", "visitor_visit_per_day", "warranty_type", "widget",
            "widgets"
        )

        // Advertising keyword hits are never sent
        private fun Datalayer.isAdvertisingHit(): Boolean {
            // Uses equals on the raw value, so only an exact String match counts as advertising.
            // Case variants and other types are treated as normal hits and go through the rest of
            // send.
            return this.get("eventname") == "pub_android_tracking_keywords"
        }
    }

}
