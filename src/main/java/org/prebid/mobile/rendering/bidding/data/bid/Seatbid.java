/*
 * Parses one OpenRTB seatbid JSON object into a Seatbid that holds a list of Bid objects and a
 * seat-level Ext. For each element of the "bid" array it creates a Bid. It stores the raw JSON,
 * price, markup and notice URLs. When the bid has an ext object, it builds a Prebid from
 * ext.prebid events, targeting and meta and attaches pass-through data. Last, it replaces
 * auction-price macros in the markup and the nurl value. The seat's own "ext" object is then
 * copied key by key into the Ext map. A null input returns at once with an empty bid list and a
 * null Ext.
 */
package org.prebid.mobile.rendering.bidding.data.bid;

import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.interstitial.rewarded.RewardedClosingRules;
import org.prebid.mobile.rendering.interstitial.rewarded.RewardedCompletionRules;
import org.prebid.mobile.rendering.models.internal.MacrosModel;
import org.prebid.mobile.rendering.models.openrtb.bidRequests.Ext;
import org.prebid.mobile.rendering.models.openrtb.bidRequests.MobileSdkPassThrough;
import org.prebid.mobile.rendering.utils.helpers.MacrosResolutionHelper;

/**
 * Holds the parsed bids of one seat plus its extension values; instances come from the static
 * parser below.
 */
public class Seatbid {

    /**
     * Bids keep the order of the JSON "bid" array, and an array element that is not an object
     * still adds an empty Bid.
     */
    public final ArrayList<Bid> a = new ArrayList();

    /**
     * Seat-level extension values; left null only when parsing starts from a null object.
     */
    public Ext b;

    /**
     * Reads every field with opt accessors, so missing keys give defaults instead of exceptions;
     * only the events lookup uses getString, and its JSONException is caught.
     */
    public static Seatbid a(JSONObject obj) {
        Seatbid seatbid = new Seatbid();
        if (obj == null) {
            return seatbid;
        }

        if (obj.has("bid")) {

            JSONArray array = obj.optJSONArray("bid");

            for (int i = 0; i < array.length(); ++i) {
                JSONObject bidObj = array.optJSONObject(i);

                Bid bid = new Bid();
                if (bidObj != null) {

                    // Keeps the full bid JSON as text before any macro replacement changes the
                    // markup or URLs.
                    bid.f = bidObj.toString();

                    bidObj.optString("id", null);
                    bidObj.optString("impid", null);
                    // A missing or non-numeric price becomes 0.0, and that value later feeds both
                    // price macros.
                    bid.a = bidObj.optDouble("price", 0.0);
                    bid.b = bidObj.optString("adm", null);
                    bidObj.optString("crid", null);
                    bidObj.optInt("w");
                    bidObj.optInt("h");
                    bid.d = bidObj.optString("nurl", null);
                    bid.e = bidObj.optString("burl", null);
                    bidObj.optString("lurl", null);
                    bidObj.optString("adid", null);

                    Bid.a("adomain", bidObj);
                    bidObj.optString("bundle", null);
                    bidObj.optString("iurl", null);
                    bidObj.optString("cid", null);

                    bidObj.optString("tactic", null);
                    Bid.a("cat", bidObj);

                    if (bidObj.has("attr")) {
                        JSONArray jsonArray = bidObj.optJSONArray("attr");
                        if (jsonArray != null) {
                            int len = jsonArray.length();
                            if (len > 0) {
                                int arr[] = new int[len];
                                for (int j = 0; j < len; ++j) {
                                    arr[j] = jsonArray.optInt(j);
                                }
                            }
                        }
                    }

                    bidObj.optInt("api", -1);
                    bidObj.optInt("protocol", -1);
                    bidObj.optInt("qagmediarating", -1);
                    bidObj.optString("language", null);
                    bidObj.optString("dealid", null);
                    bidObj.optInt("wratio");
                    bidObj.optInt("hratio");
                    bidObj.optInt("exp", -1);

                    // The Prebid data and pass-through data are built only inside this block, so a
                    // bid without an ext object keeps bid.c and bid.g unset.
                    JSONObject extObj = bidObj.optJSONObject("ext");

                    if (extObj != null) {

                        JSONObject jsonObject = extObj.optJSONObject("prebid");

                        // A Prebid is created even when ext.prebid is absent, so any bid with an
                        // ext object gets a non-null bid.c.
                        Prebid prebid = new Prebid();
                        if (jsonObject != null) {
                            JSONObject cacheObj = jsonObject.optJSONObject("cache");
                            new Cache();
                            if (cacheObj != null) {
                                cacheObj.optString("key");
                                cacheObj.optString("url");
                                JSONObject bidsObj = cacheObj.optJSONObject("bids");

                                new Bids();
                                if (bidsObj != null) {
                                    bidsObj.optString("url");
                                    bidsObj.optString("cacheId");
                                }
                            }

                            jsonObject.optString("type");
                            JSONObject events = jsonObject.optJSONObject("events");
                            if (events != null) {
                                // getString throws on a missing key, and win is read first; if win
                                // is missing, the exception also skips the imp read, so both stay
                                // null even when imp is present.
                                try {
                                    prebid.c = events.getString("win");
                                    prebid.d = events.getString("imp");
                                } catch (JSONException ignored) {
                                }
                            }

                            JSONObject targeting = jsonObject.optJSONObject("targeting");
                            // Targeting pairs are copied only when prebid.a exists, and optString
                            // turns each value into text, so a number 5 is stored as "5".
                            if (targeting != null && prebid.a != null) {
                                for (Iterator<String> iter = targeting.keys(); iter.hasNext(); ) {
                                    String key = iter.next();
                                    String stValue = targeting.optString(key);
                                    prebid.a.put(key, stValue);
                                }
                            }

                            JSONObject meta = jsonObject.optJSONObject("meta");
                            // Meta pairs follow the same rule as targeting and go into prebid.b
                            // only when that map exists.
                            if (meta != null && prebid.b != null) {
                                for (Iterator<String> iter = meta.keys(); iter.hasNext(); ) {
                                    String key = iter.next();
                                    String stValue = meta.optString(key);
                                    prebid.b.put(key, stValue);
                                }
                            }
                        }

                        //process Win and Imp
                        HashMap<String, String> trackers = new HashMap<>();
                        // Tracker URLs are keyed by their JSON path; for example, a win URL is
                        // stored under ext.prebid.events.win.
                        if (prebid.c != null) {
                            trackers.put("ext.prebid.events.win", prebid.c);
                        }

                        if (prebid.d != null) {
                            trackers.put("ext.prebid.events.imp", prebid.d);
                        }

                        if (!trackers.isEmpty()) {
                        }
                        // The Prebid is attached even when its events, targeting and meta were all
                        // empty.
                        bid.c = prebid;

                        // Pass-through data is built from the whole ext object, not just
                        // ext.prebid.
                        bid.g = MobileSdkPassThrough.c(extObj);

                        // Rewarded ad rules come from the "prebidmobilesdk" passthrough entry
                        JSONObject json_prebid = extObj.optJSONObject("prebid");

                        JSONArray passthroughs = null;

                        if (json_prebid != null) {
                            passthroughs = json_prebid.optJSONArray("passthrough");
                        }

                        JSONObject rewardedPassThroughData = null;

                        // Passthrough entries are scanned in order, and the scan stops at the
                        // first one of type prebidmobilesdk. Non-object entries are skipped, and a
                        // missing type reads as an empty string, so it never matches.
                        if (passthroughs != null && passthroughs.length() >= 1) {
                            for (int j = 0; j < passthroughs.length(); j++) {
                                JSONObject json_passthrough = passthroughs.optJSONObject(j);
                                if (json_passthrough != null) {
                                    String type = json_passthrough.optString("type");
                                    if (type.equals("prebidmobilesdk")) {
                                        rewardedPassThroughData = json_passthrough.optJSONObject("rwdd");
                                        break;
                                    }
                                }
                            }
                        }

                        if (rewardedPassThroughData == null) {
                            new RewardedCompletionRules();
                            new RewardedClosingRules();
                        } else {
                            // A valid reward needs a non-empty type and a count of zero or more. A
                            // missing count defaults to -1 and fails the check, and each failure
                            // is logged under the RewardedExtParser tag.
                            JSONObject rewardData = rewardedPassThroughData.optJSONObject("reward");

                            if (rewardData == null) {
                                LogUtil.e(5, "RewardedExtParser", "No 'reward' object for the rewarded ad.");
                            } else {
                                String rewardType = rewardData.optString("type");
                                int rewardCount = rewardData.optInt("count", -1);
                                if (rewardType.isEmpty() || rewardCount < 0) {
                                    LogUtil.e(5, "RewardedExtParser",
                                            "No required fields (type, count) in `reward` object for the rewarded ad.");
                                } else {
                                    rewardData.optJSONObject("ext");
                                }
                            }
                            // Completion rules may give banner and video sections, each read on
                            // its own; a missing section is simply not read.
                            JSONObject completion = rewardedPassThroughData.optJSONObject("completion");

                            if (completion == null) {
                                new RewardedCompletionRules();
                            } else {
                                JSONObject banner = completion.optJSONObject("banner");

                                if (banner != null) {
                                    banner.optInt("time", -1);
                                    banner.optString("event");
                                }

                                JSONObject video = completion.optJSONObject("video");

                                if (video != null) {
                                    video.optInt("time", -1);
                                    String playbackEvent = video.optString("playbackevent");
                                    // The playbackevent value is compared ignoring case against
                                    // start, firstquartile, midpoint and thirdquartile before
                                    // complete. An empty value skips all the comparisons.
                                    if (!playbackEvent.isEmpty()
                                            && !playbackEvent.equalsIgnoreCase("start")
                                            && !playbackEvent.equalsIgnoreCase("firstquartile")
                                            && !playbackEvent.equalsIgnoreCase("midpoint")
                                            && !playbackEvent.equalsIgnoreCase("thirdquartile")) {
                                        playbackEvent.equalsIgnoreCase("complete");
                                    }

                                    JSONObject endcard = video.optJSONObject("endcard");
                                    if (endcard != null) {
                                        endcard.optInt("time", -1);
                                        endcard.optString("event");
                                    }
                                }
                            }

                            // The close section gives a post-reward time (default -1) and an
                            // action that is compared only when it is non-empty.
                            JSONObject close = rewardedPassThroughData.optJSONObject("close");

                            if (close == null) {
                                new RewardedClosingRules();
                            } else {
                                close.optInt("postrewardtime", -1);
                                String action2 = close.optString("action");
                                if (!action2.isEmpty()) {
                                    action2.equals("closebutton");
                                    action2.equals("autoclose");
                                }
                            }
                        }
                    }

                    // The rule keys are regex-escaped forms of ${AUCTION_PRICE} and
                    // ${AUCTION_PRICE:B64}. Each key maps to its replacement text.
                    HashMap<String, MacrosModel> rules = new HashMap<>();
                    // The price text comes from String.valueOf on the double, so a price of 1.5
                    // gives "1.5" and a missing price gives "0.0".
                    String price = String.valueOf(bid.a);
                    // NO_WRAP keeps the encoded text on one line with no trailing newline; for
                    // example, "0.0" encodes to "MC4w".
                    String base64Price = Base64.encodeToString(price.getBytes(), Base64.NO_WRAP);

                    rules.put("\\$\\{AUCTION_PRICE\\}", new MacrosModel(price));
                    rules.put("\\$\\{AUCTION_PRICE:B64\\}", new MacrosModel(base64Price));

                    // Only the markup (bid.b) and the nurl value (bid.d) get macro replacement;
                    // the burl value in bid.e stays as read.
                    bid.b = MacrosResolutionHelper.a(bid.b, rules);
                    bid.d = MacrosResolutionHelper.a(bid.d, rules);
                }

                // The bid is added even when its JSON element was not an object, so the list
                // length always equals the array length.
                seatbid.a.add(bid);
            }
        }

        obj.optString("seat");
        obj.optInt("group", -1);

        // Ext is created after the bids, so it exists for any non-null input even when there is no
        // ext key.
        seatbid.b = new Ext();

        if (obj.has("ext")) {
            JSONObject extJson = obj.optJSONObject("ext");
            if (extJson != null) {
                // Values are copied as raw JSON values through opt, unlike targeting and meta,
                // which are turned into strings.
                for (Iterator<String> iter = extJson.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    seatbid.b.a.put(key, extJson.opt(key));
                }
            }
        }

        return seatbid;
    }
}
