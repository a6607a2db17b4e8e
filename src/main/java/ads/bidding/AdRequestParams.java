/*
 * Holds the settings for one ad request as public fields and setters; build() and toString() read
 * them back. The constructor fixes the provider type, sets enabled, and sets both maximum sizes to
 * -1. Boxed fields start as null, so null means the caller never set them, while TRUE or FALSE is
 * an explicit choice. The static helpers do not touch any instance. They act on the Amazon and
 * Prebid SDK globals after reading a setup holder field. toString() gives a multi-line dump that
 * mixes real fields with labels that always print null.
 */
package ads.bidding;

import ad.provider.AdProvider;
import ad.provider.PageConfiguration;

import amazon.AmazonAdsSetup;

import com.amazon.device.ads.AdRegistration;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import org.prebid.mobile.PrebidMobile;

import prebid.PrebidSettings;
import prebid.PrebidSetup;
import prebid.PrebidTargeting;

import textutil.AppendHelpers;

public final class AdRequestParams extends PageConfiguration {
    public AdSize amazonSize;
    public String amazonUuid;
    public String page;
    public Boolean onlyBanner;
    public Boolean onlyCustomRendering;
    public Boolean onlyNativeWithTemplateId;
    public AdFormat2 adFormat;
    public Integer interstitialMinWidthPerc;
    public Integer interstitialMinHeightPerc;
    public ArrayList prebidFormat;
    public PrebidTargeting prebidTargeting;
    public Boolean usePrebidOmidPartnerTargeting;
    public String l1CategoryId;
    public Boolean collapsible;
    public Object showInterstitialOnEvent;
    public ArrayList amazonFormat;
    /**
     * As a primitive, isHbvEnabled starts as false, unlike the boxed flags, which start as null.
     */
    public boolean isHbvEnabled;
    public Boolean omidEnabled;
    public Double bidFloor;
    public Double bidCeiling;
    public Integer openwrapProfileId;
    public String adUnitId;
    public Boolean useInterstitialTestAdUnitId;
    public String templateId;
    public String templateTitleKey;
    public String templateDescriptionKey;
    public String templateImageKey;
    public String templateContentKey;
    public String publisherProvidedId;
    /**
     * isCacheOn stays null until disableCache() sets it to FALSE. No method here sets it back to
     * TRUE.
     */
    public Boolean isCacheOn;
    public LinkedHashMap customTargeting;
    public String contentUrl;
    public AdSize[] adSize;
    public String prebidConfigID;
    public String amazonPublisherId;
    public String placeholderSize;
    /**
     * timeout stays null until setDefaultTimeout() is called or the field is assigned directly.
     */
    public Integer timeout;
    public Boolean isInterstitial;
    public int maxWidth;
    public int maxHeight;
    public boolean enabled;
    /**
     * type is final and set only in the constructor, so build() returns UNIFIED_AUCTION for every
     * instance.
     */
    public final AdProvider type;

    public AdRequestParams() {
        // adFormat is still unset here, so this evaluates to false
        isInterstitial = adFormat == AdFormat2.INTERSTITIAL;
        maxWidth = -1;
        maxHeight = -1;
        enabled = true;
        type = AdProvider.UNIFIED_AUCTION;
    }

    /**
     * This only ever sets TRUE. A caller who wants FALSE must assign the public field directly,
     * and leaving it untouched keeps it null.
     */
    public final void enableUseInterstitialTestAdUnitId() {
        useInterstitialTestAdUnitId = Boolean.TRUE;
    }

    public final void enableUsePrebidOmidPartnerTargeting() {
        usePrebidOmidPartnerTargeting = Boolean.TRUE;
    }

    @Override
    public final String toString() {
        // The seed text starts with placeholder entries such as listItemResource that are written
        // as the literal null. From there, labels and field values are appended in turn, and each
        // label begins with a newline and eight spaces of indent.
        StringBuilder builder = new StringBuilder(
                "\n        {\n        listItemResource = null\n        listItemTemplateResource = null\n        orientation = null\n        adUnitId = ");
        builder.append(adUnitId);
        builder.append("\n        useInterstitialTestAdUnitId = ");
        builder.append(useInterstitialTestAdUnitId);
        builder.append("\n        templateId = ");
        androidx.camera.core.impl.c_2.D(builder, templateId, "\n        templateTitleKey = ", templateTitleKey,
                "\n        templateDescriptionKey = ");
        androidx.camera.core.impl.c_2.D(builder, templateDescriptionKey, "\n        templateImageKey = ", templateImageKey,
                "\n        templateContentKey = ");
        androidx.camera.core.impl.c_2.D(builder, templateContentKey,
                "\n        useTemplateCustomFormatAdClickListener = null\n        testDeviceIds = null\n        publisherProvidedId = ",
                publisherProvidedId, "\n        _allowUrlsForImageAssets = null\n        isCacheOn = ");
        builder.append(isCacheOn);
        builder.append("\n        bundle = null\n        customTargeting = ");
        builder.append(customTargeting);
        builder.append("\n        contentUrl = ");
        builder.append(contentUrl);
        builder.append("\n        typeTrackerKey = null\n        adSize = ");
        builder.append(adSize);
        builder.append("\n        prebidConfigID = ");
        androidx.camera.core.impl.c_2.D(builder, prebidConfigID, "\n        amazonPublisherId = ", amazonPublisherId,
                "\n        shouldInitPrebidSdk = null\n        shouldInitAmazonSdk = null\n        placeholderSize = ");
        AppendHelpers.appendStringAndInteger(builder, placeholderSize, "\n        timeout = ", timeout,
                "\n        amazonSize = ");
        builder.append(amazonSize);
        builder.append("\n        amazonUuid = ");
        builder.append(amazonUuid);
        builder.append("\n        page = ");
        AppendHelpers.appendStringAndBoolean(builder, page, "\n        onlyBanner = ", onlyBanner,
                "\n        onlyCustomRendering = ");
        builder.append(onlyCustomRendering);
        builder.append("\n        onlyNativeWithTemplateId = ");
        builder.append(onlyNativeWithTemplateId);
        builder.append("\n        isInterstitial = ");
        builder.append(isInterstitial);
        builder.append("\n        interstitialMinWidthPerc = ");
        builder.append(interstitialMinWidthPerc);
        builder.append("\n        interstitialMinHeightPerc = ");
        builder.append(interstitialMinHeightPerc);
        builder.append("\n        prebidFormat = ");
        builder.append(prebidFormat);
        builder.append("\n        prebidTargeting = ");
        builder.append(prebidTargeting);
        builder.append("\n        usePrebidOmidPartnerTargeting = ");
        builder.append(usePrebidOmidPartnerTargeting);
        builder.append("\n        l1CategoryId = ");
        AppendHelpers.appendStringAndBoolean(builder, l1CategoryId, "\n        collapsible = ", collapsible,
                "\n        intoWowTrafficType = null\n        showInterstitialOnEvent = ");
        // trimIndent removes the shared eight-space indent along with the blank first and last
        // lines. For example, "\n        {\n        adUnitId = x\n        }\n    " becomes
        // "{\nadUnitId = x\n}".
        return StringsKt.trimIndent(builder.append(showInterstitialOnEvent).append("\n        amazonFormat = ").append(amazonFormat)
                .append("\n        storeUrl = null\n        openwrapPublisherId = null\n        openwrapProfileId = ")
                .append(openwrapProfileId).append("\n        isHbvEnabled = ").append(isHbvEnabled).append("\n        type = ")
                .append(type).append("\n        }\n    ").toString());
    }

    public final void setAdFormat(AdFormat2 format) {
        adFormat = format;
    }

    public final void setCustomTargeting(Map map) {
        // Because of the cast, the argument must be a LinkedHashMap or null. Any other Map
        // implementation throws ClassCastException.
        customTargeting = (LinkedHashMap) map;
    }

    public final void setPublisherProvidedId(String id) {
        publisherProvidedId = id;
    }

    public final void setL1CategoryId(String id) {
        l1CategoryId = id;
    }

    public final void setAdUnitId(String id) {
        adUnitId = id;
    }

    public final void setDefaultTimeout() {
        // This overwrites any timeout set earlier with 1000.
        timeout = 1000;
    }

    public final void disableCache() {
        isCacheOn = Boolean.FALSE;
    }

    public final void setContentUrl(String url) {
        contentUrl = url;
    }

    public final void setOmidEnabled(Boolean enabled) {
        omidEnabled = enabled;
    }

    public final void setBidFloor(Double floor) {
        bidFloor = floor;
    }

    public final void setBidCeiling(Double ceiling) {
        bidCeiling = ceiling;
    }

    public final void setPrebidTargeting(PrebidTargeting targeting) {
        prebidTargeting = targeting;
    }

    public static void setLoggingEnabled(boolean enabled) {
        // Reading the field makes sure the Amazon setup class is initialized
        Lazy sdk = AmazonAdsSetup.sdk;
        AdRegistration.enableLogging(enabled);
    }

    public static void enablePrebidDebugging() {
        // Reading the field makes sure the Prebid setup class is initialized
        PrebidSettings settings = PrebidSetup.settings;
        PrebidMobile.b = true;
    }

    public static void enableAmazonTesting() {
        // As in setLoggingEnabled, the setup holder field is read before the AdRegistration call.
        Lazy sdk = AmazonAdsSetup.sdk;
        AdRegistration.enableTesting(true);
    }

    @Override
    public final AdProvider build() {
        // build() ignores every setting except the fixed provider type.
        return type;
    }
}
