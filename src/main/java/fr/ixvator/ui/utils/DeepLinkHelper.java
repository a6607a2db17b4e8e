/*
 * Turns a deep link string into a DeepLink that says where the app should go and with what data.
 * buildDeepLink first records any xtor campaign id with the tagger, then parses the URL.
 * extractTarget picks a target from keywords and patterns, and the target-specific fields are
 * filled in: an ad id, a search built from the path and the q parameter, a profile user and ad
 * type, or id, ca and cmd values. An unparsable URL, or an unusable profile path, marks the link
 * TARGET_CORRUPT.
 */
package fr.ixvator.ui.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.exceptions.UrlCorruptedException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.URLUtils;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.Region;
import fr.ixvator.entities.deeplink.DeepLink;
import fr.ixvator.entities.enumeration.ChampagneCommand;
import fr.ixvator.entities.utils.RegionUtils;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.tealium.TealiumTagger;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkHelper {

    /**
     * These are the target codes listed in DeepLinkTarget; -1 marks a link that could not be
     * understood.
     */
    public static final int TARGET_CORRUPT = -1;
    public static final int TARGET_HOME = 0;
    public static final int TARGET_AD_VIEW = 1;
    public static final int TARGET_PRIVATE_ACCOUNT = 2;
    public static final int TARGET_LISTING = 3;
    public static final int TARGET_PROLONG = 4;
    public static final int TARGET_CHAMPAGNE = 5;
    public static final int TARGET_MESSAGING = 6;
    public static final int TARGET_PUBLIC_PROFILE = 7;
    public static final int TARGET_DEPOSIT = 8;
    /**
     * extractTarget searches for these keywords anywhere in the full URL text, including the host
     * and the query.
     */
    public static final String KEYWORD_MESSAGING = "messages";
    public static final String KEYWORD_PROFILE = "profil";
    private final ReferenceRepository mReferenceRepository;
    private final TealiumTagger mTealiumTagger;

    public DeepLinkHelper(@NonNull ReferenceRepository referenceRepository,
                          @NonNull TealiumTagger tealiumTagger) {
        this.mReferenceRepository = referenceRepository;
        this.mTealiumTagger = tealiumTagger;
    }

    @NonNull
    public DeepLink from(@NonNull String deepLinkString) {
        return buildDeepLink(deepLinkString);
    }

    @NonNull
    DeepLink buildDeepLink(@NonNull String deepLinkString) {
        // Campaign tracking runs first, so it happens even when URLUtils.from later rejects the
        // link.
        extractXitiCampaign(deepLinkString);

        DeepLink deepLink = new DeepLink();
        deepLink.setLink(deepLinkString);

        URL deepLinkUrl = URLUtils.from(deepLinkString);

        // A string that URLUtils.from cannot turn into a URL stops here, with only the link and
        // the target set.
        if (deepLinkUrl == null) {
            deepLink.setTarget(TARGET_CORRUPT);
            return deepLink;
        }

        @DeepLinkTarget
        int target = extractTarget(deepLinkUrl);
        deepLink.setTarget(target);

        // Targets without a case here, such as messaging or deposit, carry only the link and the
        // target.
        switch (target) {
            case TARGET_AD_VIEW:
                deepLink.setAdId(extractAdId(deepLinkUrl));
                break;

            case TARGET_LISTING:
                SearchRequestModel searchRequest = generateSearchRequestViewModel(deepLinkUrl);
                deepLink.setSearchRequest(searchRequest);
                break;

            case TARGET_PUBLIC_PROFILE:
                extractProfileData(deepLink, deepLinkUrl);
                break;

            case TARGET_PROLONG:
                // The lazy group stops at the first &, # or end of text, so .../ai?id=42&ca=7
                // gives id 42 and ca 7. A missing key gives null.
                deepLink.setId(getParamWithMatcher(deepLinkUrl, Pattern.compile("id=(.*?)(&|$|#)")));
                deepLink.setCa(getParamWithMatcher(deepLinkUrl, Pattern.compile("ca=(.*?)(&|$|#)")));
                break;

            case TARGET_CHAMPAGNE:
                deepLink.setId(getParamWithMatcher(deepLinkUrl, Pattern.compile("id=(.*?)(&|$|#)")));
                String champagneCmd = getParamWithMatcher(deepLinkUrl, Pattern.compile("cmd=(.*?)(&|$|#)"));
                deepLink.setCommand(ChampagneCommand.fromValue(champagneCmd));
                break;
        }

        return deepLink;
    }

    /**
     * Expects a path ending in /<user>/offres or /<user>/demandes. For example, /profil/abc/offres
     * sets ad type OFFER and user id abc. Any other last segment marks the link corrupt.
     */
    private void extractProfileData(@NonNull DeepLink deepLink, @NonNull URL deepLinkUrl) {
        String[] split = deepLinkUrl.getPath().split("/");
        // split drops trailing empty strings, so a trailing slash is ignored and a path of "/"
        // gives an empty array, which leads to null here.
        String adType = split.length > 0 ? split[split.length - 1] : null;

        if (StringUtils.isNullOrEmpty(adType)) {
            deepLink.setTarget(TARGET_CORRUPT);
            return;
        }

        switch (adType) {
            case "offres":
                deepLink.setAdType(OldAdType.OFFER);
                break;
            case "demandes":
                deepLink.setAdType(OldAdType.APPLICATION);
                break;
            default:
                deepLink.setTarget(TARGET_CORRUPT);
                return;
        }

        String user = split[split.length - 2];

        // A path such as /offres leaves the empty leading segment as the user, and that is
        // rejected here.
        if (StringUtils.isNullOrEmpty(user)) {
            deepLink.setTarget(TARGET_CORRUPT);
            return;
        }

        deepLink.setUserId(user);
    }

    /**
     * The checks run in order and the first hit wins: profil, messages and mobile, then /ai?
     * links, then /deposit, then a test for digits in the path. So a URL containing both profil
     * and messages counts as a profile link.
     */
    @DeepLinkTarget
    int extractTarget(@NonNull URL deepLinkUrl) {
        String link = deepLinkUrl.toExternalForm();

        if (link.contains(KEYWORD_PROFILE)) {
            return TARGET_PUBLIC_PROFILE;
        }
        if (link.contains(KEYWORD_MESSAGING)) {
            return TARGET_MESSAGING;
        }
        if (link.contains("mobile")) {
            return TARGET_AD_VIEW;
        }
        if (link.contains("/ai?")) {
            // A link with both id and cmd is a champagne action, as in /ai?id=42&cmd=x. A link
            // whose cleaned form ends with id=42 is a prolong. Anything else under /ai? is
            // corrupt.
            String pattern = "ai\\?.*id=([a-zA-Z0-9]+)&cmd=([a-zA-Z0-9_]+).*$";
            if (matchPattern(pattern, deepLinkUrl)) {
                return TARGET_CHAMPAGNE;
            }
            pattern = "ai\\?.*id=([a-zA-Z0-9]+)$";
            return matchPattern(pattern, deepLinkUrl)
                    ? TARGET_PROLONG
                    : TARGET_CORRUPT;
        }
        if (link.contains("/deposit")) {
            return TARGET_DEPOSIT;
        }

        String path = deepLinkUrl.getPath();
        if (path == null) {
            return TARGET_CORRUPT;
        }

        // The lookbehinds make a match start only at the beginning of a digit run. So
        // /ventes/123.htm counts as an ad, while /qa123/x, or a path without digits, counts as a
        // listing.
        Matcher m = Pattern.compile("(?<!qa)(?<!\\d)\\d+").matcher(path); // digits not preceded by "qa"
        return m.find() ? TARGET_AD_VIEW : TARGET_LISTING;
    }

    private boolean matchPattern(@NonNull String pattern, @NonNull URL deepLinkUrl) {
        // The patterns run against the output of URLUtils.cleanUrl, and a null from it counts as
        // no match.
        String deepLinkString = URLUtils.cleanUrl(deepLinkUrl);

        if (deepLinkString != null) {
            Pattern p = Pattern.compile(pattern);
            Matcher matcher = p.matcher(deepLinkString);
            return matcher.find();
        }

        return false;
    }

    /**
     * Fills the base search model from the path segments category, ad type, region and department,
     * then from the q query. Each segment is applied only if present. A region turns off
     * whole-France search, while occasions as the fourth segment turns it back on.
     */
    @NonNull
    SearchRequestModel generateSearchRequestViewModel(@NonNull URL deepLinkUrl) {
        final SearchRequestModel searchRequestModel =
                SearchRequestModel.Companion.getBaseSearchViewModel();

        String urlPath = deepLinkUrl.getPath();

        // Stop here
        if (StringUtils.isNullOrEmpty(urlPath)) {
            return searchRequestModel;
        }

        // path de type : categorie/type/region/departement/?q=mot1+mot2
        String[] path = urlPath.substring(1).split("/");

        // The substring(1) above drops the leading slash, so /voitures/offres/ile_de_france/paris/
        // yields four segments, starting with path[0] = voitures.
        try {

            // défaut (whole france search)
            searchRequestModel.setWholeFranceSearch(true);

            // eventuelle categorie
            if (path.length >= 1) {
                searchRequestModel.setCategory(getCategory(path));
            }

            // eventuelle adType
            if (path.length >= 2) {
                // Ad type segments other than offres and demandes fall back to OFFER.
                searchRequestModel.setAdType(getAdType(path));
            }

            Region region = null;
            // eventuelle region
            if (path.length >= 3) {
                // An unknown region throws UrlCorruptedException, which skips the department and
                // keyword steps.
                region = getRegion(path);
                searchRequestModel.setRegions(Arrays.asList(region));
                searchRequestModel.setWholeFranceSearch(false);
            }

            // eventuel departement
            if (path.length >= 4) {
                switch (path[3]) {
                    case "occasions":
                        searchRequestModel.setWholeFranceSearch(true);
                        break;
                    default:
                        if (region != null) {
                            Department department = getDepartment(region, path[3]);
                            // A department that does not resolve leaves the region-based search as
                            // it was.
                            if (department != null) {
                                // Reset locations
                                searchRequestModel.clearLocations();
                                searchRequestModel.setDepartments(Arrays.asList(department));
                            }
                        }
                        break;
                }
            }

            // tout les autres parametres
            Map<String, List<String>> param = URLUtils.splitQuery(deepLinkUrl);
            // Only the q key is used. Its values are joined with spaces, so two values velo and
            // rouge give "velo rouge".
            for (Map.Entry<String, List<String>> entry : param.entrySet()) {
                if ("q".equals(entry.getKey())) {
                    // if parsing keywords
                    searchRequestModel.setKeywords(TextUtils.join(" ", entry.getValue()));
                }
            }

        } catch (UrlCorruptedException e) {
            // Errors are logged and not rethrown, so the caller still gets the model with whatever
            // was set before the failure.
            LBCLogger.e(e, "Deeplink url cannot be parsed: %s", e.getMessage());
        } catch (UnsupportedEncodingException e) {
            LBCLogger.e(e, "Error while splitting the following URL for deeplink: %s - %s", deepLinkUrl, e.getMessage());
        }

        return searchRequestModel;
    }

    @Nullable
    private String getParamWithMatcher(@NonNull URL url, Pattern pattern) {
        // Returns group 1 of the first match in the full URL text, or null when the pattern does
        // not match.
        Matcher m = pattern.matcher(url.toExternalForm());
        if (m.find()) {
            return m.group(1);
        }
        return null;
    }

    /**
     * annonces leaves the category null; any other first segment is resolved by the reference
     * repository.
     */
    private Category getCategory(String[] path) {
        Category category = null;
        switch (path[0]) {
            case "annonces":
                break;
            default:
                category = mReferenceRepository.getSearchCategoryByDeeplinkValue(path[0]);
        }
        return category;
    }

    private Region getRegion(String[] path) throws UrlCorruptedException {
        String longRegion = path[2];
        Region region = mReferenceRepository.getRegionByUrlValue(longRegion);

        if (region == null) {
            throw new UrlCorruptedException();
        }

        return region;
    }

    @Nullable
    // can return a null department
    private Department getDepartment(@NonNull Region region, @Nullable String searchDepartment) throws UrlCorruptedException {
        return RegionUtils.getDepartmentByUrlValue(searchDepartment, region);
    }

    private OldAdType getAdType(String[] path) {
        OldAdType adType;
        switch (path[1]) {
            case "offres": {
                adType = OldAdType.OFFER;
                break;
            }
            case "demandes": {
                adType = OldAdType.APPLICATION;
                break;
            }
            default: {
                adType = OldAdType.OFFER;
            }
        }

        return adType;
    }

    /**
     * When the xtor query parameter is present, it becomes the campaign tracking id. Links without
     * it leave the tagger unchanged.
     */
    private void extractXitiCampaign(@NonNull String deepLinkString) {
        Uri uri = Uri.parse(deepLinkString);
        String idQueryParameter = uri.getQueryParameter("xtor");
        if (idQueryParameter != null) {
            mTealiumTagger.setCampaignTrackingId(idQueryParameter);
        }
    }

    /**
     * Uses the last segment after removing .htm and splitting on slashes and dots, so /a/b.123.htm
     * also yields 123. Returns -1 for an empty path, a non-numeric last segment, a value that is
     * zero or below, or a number beyond int range.
     */
    private int extractAdId(@NonNull URL deepLinkUrl) {
        String path = deepLinkUrl.getPath();

        if (StringUtils.isNullOrEmpty(path)) {
            return -1;
        }

        // path = /offre/paris-75/pull/123456.htm
        path = path.replace(".htm", "");
        String[] pathElements = path.split("[/.]");

        int footerPosition = pathElements.length - 1;
        try {
            int adId = Integer.parseInt(pathElements[footerPosition]);
            if (adId > 0) {
                return adId;
            }
        } catch (Exception e) {
            Throwable throwable = new Throwable("Could not load deeplink ad from url : " + path, e);
            LBCLogger.r(throwable);
        }

        return -1;
    }

    /**
     * A source-only IntDef that lets lint check that an int used as a target is one of the
     * constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            TARGET_CORRUPT,
            TARGET_HOME,
            TARGET_AD_VIEW,
            TARGET_PRIVATE_ACCOUNT,
            TARGET_LISTING,
            TARGET_PROLONG,
            TARGET_CHAMPAGNE,
            TARGET_MESSAGING,
            TARGET_PUBLIC_PROFILE,
            TARGET_DEPOSIT
    })
    public @interface DeepLinkTarget {
    }

}
