/*
 * Turns user actions on the ad view screen into analytics events. Each public method sends one
 * fixed event name to the Tealium tagger, and a few also send the same name to the AppFlyer
 * manager. Events about a specific ad carry a payload from TealiumUtils.getTealiumMap, which
 * combines the ad with the reference repository, or from AppFlyerUtils.getAppFlyerParameters for
 * AppFlyer. The tracker keeps no state of its own beyond the three collaborators, so the methods
 * can be called in any order.
 */
package fr.ixvator.feature.adview.ui.tracking;

import androidx.annotation.NonNull;

import fr.ixvator.common.utils.AppFlyerUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2;

import javax.inject.Inject;

public class AdViewTracker {

    /**
     * These fields are package-private and marked for injection so AdViewTracker_MembersInjector,
     * in the same package, can write them directly; that write replaces whatever the constructor
     * stored.
     */
    @Inject
    AppFlyerManager mAppFlyerManager;
    @Inject
    TealiumTagger mTealiumTagger;
    @Inject
    ReferenceRepository mReferenceRepository;

    /**
     * The constructor is marked for injection as well, so AdViewTracker_Factory.get first builds
     * the tracker through it and then injects the same three dependencies into the fields.
     */
    @Inject
    public AdViewTracker(@NonNull AppFlyerManager mAppFlyerManager,
                         @NonNull TealiumTagger mTealiumTagger,
                         @NonNull ReferenceRepository referenceRepository) {
        this.mAppFlyerManager = mAppFlyerManager;
        this.mTealiumTagger = mTealiumTagger;
        this.mReferenceRepository = referenceRepository;
    }

    /**
     * Sends a Tealium load tagged "annonce_contacter" with the ad map, then the same name to
     * AppFlyer; trackCallFromGallery differs only by the "::slider" suffix on the name.
     */
    public void trackCallFromBottomBar(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::telephone::voir_le_numero",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
        appFlyerTrack("ad_reply::telephone::voir_le_numero", ad);
    }

    public void trackCallFromGallery(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::telephone::voir_le_numero::slider",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
        appFlyerTrack("ad_reply::telephone::voir_le_numero::slider", ad);
    }

    /**
     * Job-application events use the same Tealium-then-AppFlyer pair as the call events, with
     * "lien::postuler" in place of the phone path.
     */
    public void trackPostulateToJobFromBottomBar(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::lien::postuler",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
        appFlyerTrack("ad_reply::lien::postuler", ad);
    }

    public void trackPostulateToJobFromGallery(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::lien::postuler::slider",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
        appFlyerTrack("ad_reply::lien::postuler::slider", ad);
    }

    /**
     * Removing a saved ad sends only a click event, with no ad map and no AppFlyer call, whereas
     * trackSaveAdFromBottomBar also reports to AppFlyer.
     */
    public void trackDeleteSavedAdFromBottomBar() {
        mTealiumTagger.send(new TealiumClick("ad_view::sauvegarder::off",
                "N"));
    }

    public void trackSaveAdFromBottomBar(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumClick("ad_view::sauvegarder::on",
                "N"));
        // Calls the AppFlyer manager directly instead of going through appFlyerTrack, with the
        // same result: the event name plus parameters built from the ad.
        mAppFlyerManager.trackEvent("ad_view::sauvegarder::on",
                AppFlyerUtils.getAppFlyerParameters(ad));
    }

    /**
     * Reverses the usual order by reporting to AppFlyer before Tealium, and the Tealium load is
     * tagged "annonce" rather than "annonce_contacter".
     */
    public void trackAdSeen(@NonNull Ad ad) {
        appFlyerTrack("ad_view::detail", ad);
        mTealiumTagger.send(new TealiumLoad("ad_view::detail",
                "annonce",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    public void trackCopyLink() {
        mTealiumTagger.send(new TealiumClick("ad_view::partage::copy",
                "N"));
    }

    public void trackReportAd() {
        mTealiumTagger.send(new TealiumClick("ad_view::signaler_contenu_abusif",
                "N"));
    }

    public void trackShareAd() {
        mTealiumTagger.send(new TealiumClick("ad_view::partage",
                "N"));
    }

    public void trackDisplayToAgencyRates() {
        mTealiumTagger.send(new TealiumClick("ad_view::tarif_pro",
                "S"));
    }

    public void trackGalleryClicked() {
        mTealiumTagger.send(new TealiumClick("ad_view::zoom_photos",
                "N"));
    }

    /**
     * The email contact events go to Tealium only; this class sends no AppFlyer event for them.
     */
    public void trackShowZalroRenFromGallery(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::email::envoyer_email::slider",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    public void trackShowZalroRenFromBottomBar(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::email::envoyer_email",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    public void trackGalleryPageChange() {
        mTealiumTagger.send(new TealiumClick("ad_view::photos::slider",
                "N"));
    }

    public void trackGalleryLastPageSeen(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_view::detail::contact::slider",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }


    /**
     * Ad management events use the two-argument TealiumLoad, so no ad map is attached.
     */
    public void trackDisplayAdAction() {
        mTealiumTagger.send(new TealiumLoad("ad_view::gerer_annonce::mettre_en_avant",
                "annonce_gerer"));
    }

    /**
     * Appends a direction to the slider event name: true gives "ad_view::slider::next" and false
     * gives "ad_view::slider::previous".
     */
    public void trackAdViewSwipped(boolean isSwiped) {
        mTealiumTagger.send(new TealiumClick("ad_view::slider" +
                                             (isSwiped ?
                                                     "::next" :
                                                     "::previous"),
                "N"));
    }

    public void trackDeleteAd() {
        mTealiumTagger.send(new TealiumLoad("ad_view::gerer_annonce::supprimer",
                "annonce_gerer"));
    }

    public void trackModifyAd() {
        mTealiumTagger.send(new TealiumLoad("ad_view::gerer_annonce::modifier",
                "annonce_gerer"));
    }

    public void trackBuyerOfferClicked(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::p2p::buyer",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    /**
     * The fail, spam and success outcomes share the "ad_reply::telephone::voir_le_numero" prefix
     * and are sent to Tealium only, so AppFlyer receives from this class only the two initial
     * reveal events.
     */
    public void trackPhoneNotAvailable(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::telephone::voir_le_numero::fail",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    public void trackGetPhoneBanish(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::telephone::voir_le_numero::spam",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    public void trackShowCallContactDialog(@NonNull Ad ad) {
        mTealiumTagger.send(new TealiumLoad("ad_reply::telephone::voir_le_numero::success",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, mReferenceRepository)));
    }

    /**
     * Uses TealiumLoadV2 with "2" as its second argument, and the click events that follow pass
     * the same "2" instead of "N".
     */
    public void trackAdViewErrorPage() {
        mTealiumTagger.send(new TealiumLoadV2("ad_view::error",
                "2"));
    }

    public void trackAdViewErrorRetry() {
        mTealiumTagger.send(new TealiumClick("ad_view::error::retry",
                "2"));
    }

    public void trackShareAdViaFacebook() {
        mTealiumTagger.send(new TealiumClick("ad_view::partage::reseaux_sociaux::facebook",
                "2"));
    }

    public void trackMapFullScreen() {
        mTealiumTagger.send(new TealiumClick("ad_view::voir_sur_la_carte",
                "2"));
    }

    /**
     * Another TealiumLoadV2 event, this one with "4" as its second argument.
     */
    public void trackSoyouzRedirection() {
        mTealiumTagger.send(new TealiumLoadV2("ad_reply::vacances::voir_dispo::tabbar",
                "4"));
    }

    public void trackTorteNiaClicked() {
        mTealiumTagger.send(new TealiumClick("ad_view::lien_boutique",
                "N"));
    }

    /**
     * The click object here comes from TealiumUtils.getSellerTealiumClick, built from the event
     * name alone, rather than from a TealiumClick constructor.
     */
    public void trackPartShopLinkClicked() {
        mTealiumTagger.send(TealiumUtils.getSellerTealiumClick(
                "ad_view::lien_boutique::part"));
    }

    public void trackPartShopIdentityClicked() {
        mTealiumTagger.send(TealiumUtils.getSellerTealiumClick(
                "profil::pseudo::part"));
    }

    /**
     * Passes the event name through unchanged, so AppFlyer receives the same "::"-separated names
     * that are sent to Tealium, together with parameters derived from the ad.
     */
    private void appFlyerTrack(@NonNull String eventNameWithSlash, @NonNull Ad ad) {
        mAppFlyerManager.trackEvent(eventNameWithSlash,
                AppFlyerUtils.getAppFlyerParameters(ad));
    }

    public void trackNorroTraClicked() {
        mTealiumTagger.send(new TealiumClick("ad_view::annonce_similaire",
                "N"));
    }

    public void trackRatingMoreInfoClicked() {
        mTealiumTagger.send(new TealiumClick("profil::info::part",
                "N"));
    }
}
