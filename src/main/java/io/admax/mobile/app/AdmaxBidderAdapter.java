/*
 * Bridges a header-bidding result into the Smart Ad Server third-party bidding interface. update
 * copies the winning bidder, cache id and price out of a targeting key-value map. The
 * SASBidderAdapter getters then report these to the primary SDK as a USD price competition that
 * the primary SDK renders. The winning markup is a script that hands the stringified targeting map
 * to a creative renderer. When the primary SDK displays the bidder ad, the wrapped ad unit is
 * told, and unless Smart is rendering, it is asked to load its own ad on the main thread. update
 * must run before the getters, which otherwise return null or zero.
 */
package io.admax.mobile.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smartadserver.android.library.thirdpartybidding.SASBidderAdapter;

import java.util.HashMap;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.AdmaxConfigUtil;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.StringUtil;

public class AdmaxBidderAdapter implements SASBidderAdapter {

    private static final String TAG = AdmaxBidderAdapter.class.getSimpleName();

    private String winningSSPName;
    private String winningCreativeId;
    private double price;
    /**
     * keyword and dealId are never assigned in this class, so getKeyword and getDealId always
     * return null.
     */
    private String keyword;
    private String dealId;

    private AdUnit admaxAdUnit;
    private String targetingMap;
    private String hbCacheId;


    //region life cycle
    public AdmaxBidderAdapter(AdUnit admaxAdUnit) {
        this.admaxAdUnit = admaxAdUnit;
    }
    // endregion

    public void update(HashMap<String, String> targetingMap) {
        String prebidConfig = PrebidMobile.getAdmaxConfig();
        // With no admax config the price is read from "hb_pb"; otherwise the key comes from
        // AdmaxConfigUtil.getKeyvaluePrefix for that config.
        String hbPbKeyvalue = StringUtil.isEmpty(prebidConfig) ? "hb_pb" : AdmaxConfigUtil.getKeyvaluePrefix(prebidConfig);

        this.winningSSPName = targetingMap.get("hb_bidder");
        // The creative id and the cache id are both read from "hb_cache_id", so they are always
        // equal after update.
        this.winningCreativeId = targetingMap.get("hb_cache_id");
        this.hbCacheId = targetingMap.get("hb_cache_id");
        // Double.parseDouble throws NullPointerException when the price key is absent and
        // NumberFormatException when its value is not numeric; price then keeps its old value, but
        // the fields above are already overwritten.
        this.price = Double.parseDouble(targetingMap.get(hbPbKeyvalue));
        this.targetingMap = stringify(targetingMap);
    }

    //region SASBiddingAdapter
    @NonNull
    @Override
    public CompetitionType getCompetitionType() {
        return CompetitionType.Price;
    }

    @NonNull
    public String getWinningSSPName() {
        return winningSSPName;
    }

    @NonNull
    public RenderingType getRenderingType() {
        return RenderingType.PrimarySDK;
    }

    @NonNull
    public String getWinningCreativeId() {
        return winningCreativeId;
    }

    public double getPrice() {
        return price;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @Nullable
    public String getDealId() {
        return dealId;
    }

    @Nullable
    public String getBidderWinningAdMarkup() {
        // targetingMap holds the string built in update, so before any update call the
        // concatenation inserts the text "null".
        String admarkup =
                "<script src = \"https://cdn.ad-creatives.example/creative.js\"></script>\n" +
                        "<script>\n" + "  var ucTagData = {};\n" + "  ucTagData.adServerDomain = \"\";\n" +
                        "  ucTagData.pubUrl = \"" + "org.prebid.mobile" + "\";\n" + "  ucTagData.targetingMap = " + targetingMap + ";\n" + "\n" +
                        "  try {\n" + "    ucTag.renderAd(document, ucTagData);\n" + "  } catch (e) {\n" + "    console.log(e);\n" + "  }\n" +
                        "</script>";

        return admarkup;
    }

    public void primarySDKDisplayedBidderAd() {
        LogUtil.i(TAG, "primarySDKDisplayedBidderAd() called");

        // The ad unit's Smart flag is cleared on every display, whether or not a reload follows.
        admaxAdUnit.setSmartAdServerAd(false);

        if (!admaxAdUnit.isSmartAdServerSdkRendering()) {
            // loadAd is posted to the main looper so it runs on the UI thread whatever thread the
            // primary SDK calls back on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    admaxAdUnit.loadAd();
                }
            });
        }
    }

    public void primarySDKClickedBidderAd() {
        LogUtil.i(TAG, "primarySDKClickedBidderAd() called");
    }

    public void primarySDKRequestedThirdPartyRendering() {
        LogUtil.i(TAG, "primarySDKRequestedThirdPartyRendering() called");
    }

    public void primarySDKLostBidCompetition() {
        LogUtil.i(TAG, "primarySDKLostBidCompetition() called");
    }

    /**
     * Renders the map as a JavaScript object of one-element arrays in HashMap iteration order:
     * {"hb_bidder":"x","hb_pb":"1.50"} becomes {'hb_bidder':['x'],'hb_pb':['1.50']}, possibly with
     * the keys in reverse order. An empty map gives {}.
     */
    private String stringify(HashMap<String, String> targetingMap) {
        int i = 0;
        int last = targetingMap.size() - 1;

        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (String key : targetingMap.keySet()) {
            sb.append("'").append(key).append("':");
            sb.append("['").append(targetingMap.get(key)).append("']");

            // The counter keeps the comma off the last entry: with two keys, last is 1, so only
            // the entry at i = 0 gets a trailing comma.
            if (i < last) {
                sb.append(",");
            }
            i++;
        }
        sb.append("}");

        return sb.toString();
    }


    @NonNull
    @Override
    public String getAdapterName() {
        return "AdmaxBidderAdapter";
    }

    @NonNull
    @Override
    public String getCurrency() {
        return "USD";
    }
    //endregion
}
