/*
 * Sends screen views and touch gestures to the AT Internet tracker for one page name and one
 * level-2 number. The nested builder works out these two values in one of three ways: by walking a
 * nested properties map with chapter names, from a location's region, or by setting them directly.
 * build then passes them to a new tracker wrapper. Before each send, a logged-in user's store id
 * is added to the tracker as a custom object.
 */
package fr.ixvator.communication.xiti;

import com.atinternet.tracker.Tracker;

import fr.ixvator.entities.Location;
import fr.ixvator.entities.User;
import fr.ixvator.mappers.request.GetAdStateRequestMapper;
import fr.ixvator.services.UserService;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.MapUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class XitiTracker {
    private Tracker mTracker;

    private String mPage;
    private int mLevel2;
    private UserService mUserService;
    /**
     * Single map reused for the store id; each logged-in send overwrites its entry instead of
     * creating a new map.
     */
    private Map<String, Object> mStoreIdMap;

    public XitiTracker(Tracker tracker, String page, int level2, UserService userService) {
        mTracker = tracker;
        this.mPage = page;
        this.mLevel2 = level2;
        this.mUserService = userService;
        mStoreIdMap = new HashMap<>();

    }

    /**
     * Does nothing for a missing or logged-out user, so no store id object is attached in those
     * cases.
     */
    private void addStoreId() {
        User user = mUserService.getCurrentUser();
        if (user != null && user.isLogged()) {
            mStoreIdMap.put("store_id", user.getStoreId());
            mTracker.CustomObjects().add(mStoreIdMap);
        }
    }

    /**
     * The store id is added before the gesture is built, so it is already on the tracker when the
     * hit is sent.
     */
    public void sendTouch() {
        addStoreId();
        mTracker.Gestures().add(mPage).setLevel2(mLevel2).sendTouch();

    }

    public void sendScreen() {
        addStoreId();
        mTracker.Screens().add(mPage).setLevel2(mLevel2).sendView();
    }

    public static class XitiTrackerBuilder {

        private Tracker mTracker;
        /**
         * With no setter call, the tracker is built with an empty page and level 2 of 0.
         */
        private String mPage = "";
        private int mLevel2 = 0;
        private Map<String, Object> mXitiProperties;
        private final UserService mUserService;

        public XitiTrackerBuilder(Tracker tracker, Map<String, Object> xitiProperties, UserService userService) {
            this.mTracker = tracker;
            this.mXitiProperties = xitiProperties;
            this.mUserService = userService;
        }

        /**
         * With no chapters, the builder is left unchanged. Otherwise the page's properties are
         * looked up. If found, xtpage becomes the page and xtn2 becomes the level 2, and xtn2 must
         * hold digits or parseInt throws. If not found, a warning is logged and the earlier values
         * are kept.
         */
        public XitiTracker.XitiTrackerBuilder setPageAndChapters(String page, String... chapters) {
            if (chapters.length != 0) {
                Map<String, Object> properties = getXitiProperties(chapters, page, mXitiProperties, 0);
                if (!MapUtils.isEmpty(properties)) {
                    mPage = (String) properties.get("xtpage");
                    mLevel2 = Integer.parseInt((String) properties.get("xtn2"));
                } else {
                    String logMessage = String.format("Requested page: %s and chapters: %s but properties is null -> page and chapter could not be retrieved from the plist", page, Arrays.toString(chapters));
                    LBCLogger.w(GetAdStateRequestMapper.LOG_KEY, logMessage);
                }
            }
            return this;
        }

        /**
         * Sets the page first, so the page changes even when the location gives no region.
         */
        public XitiTrackerBuilder setLocationLevel(String page, Location location) {
            mPage = page;
            return setLocationLevel(location);
        }

        /**
         * Keeps the current level 2 when the location yields -1, which happens when the location,
         * its region or the region id is null.
         */
        public XitiTrackerBuilder setLocationLevel(Location location) {
            int regionId = XitiUtils.getRegionIdFromLocation(location);
            if (regionId != -1) {
                mLevel2 = regionId;
            }
            return this;
        }

        /**
         * Zero is ignored, so the previous level 2 is kept.
         */
        public XitiTrackerBuilder setLevel2(int level) {
            if (level != 0) {
                mLevel2 = level;
            }
            return this;
        }

        public XitiTrackerBuilder setPage(String page) {
            mPage = page;
            return this;
        }

        /**
         * Joins the parts with "::", so ("a","b","c") gives "a::b::c". A null or empty input
         * leaves the page unchanged.
         */
        public XitiTrackerBuilder setPageWithParams(String... params) {
            StringBuilder pageBuilder = new StringBuilder();
            if (params == null || params.length == 0)
                return this;
            for (int j = 0; j < params.length; j++) {
                if (j == 0)
                    pageBuilder.append(params[j]);
                else
                    pageBuilder.append("::").append(params[j]);
            }
            mPage = pageBuilder.toString();
            return this;
        }

        /**
         * Recursive search to get xiti properties from a string array of xiti chapters.
         *
         * @param chapters     String [] : [chapter1, chapter2, chapter3 ...]. Must contain one chapter
         *                     at least for each level of the xiti properties map.
         * @param page         String : the name of the page
         * @param map          Map : must be the last child node of the xiti properties map,
         *                     retrieved from the chapters array.
         * @param currentIndex int : the current index of the recursive call in the chapters array.
         * @return Map : the found xiti properties
         */
        private Map<String, Object> getXitiProperties(final String[] chapters,
                                                     final String page,
                                                     final Map<String, Object> map,
                                                     final int currentIndex) {
            // Goes one level deeper per chapter. At index i it takes the child under chapters[i].
            // If that child map has the page as a key, its value is the result; otherwise the
            // search repeats in the child with i+1. The result is null when the chapters run out
            // or a child is missing or not a map. Example: chapters {"a","b"} returns
            // map.a.b[page] when map.a has no page key.
            Map<String, Object> properties = null;

            if (map != null
                    && chapters.length > 0
                    && chapters.length > currentIndex) {
                Object temp = map.get(chapters[currentIndex]);
                if (temp instanceof Map) {
                    if (((Map) temp).containsKey(page)) {
                        properties = (Map<String, Object>) ((Map) temp).get(page);
                    } else {
                        properties = getXitiProperties(chapters,
                                page,
                                (Map) temp,
                                currentIndex + 1);
                    }
                }
            }

            return properties;
        }

        public XitiTracker build() {
            return new XitiTracker(mTracker, mPage, mLevel2, mUserService);
        }
    }
}
