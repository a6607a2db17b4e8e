// A stand-in for the Smart AdServer display SDK's ad placement (com.smartadserver.android.library), not the real
// library: no reachable registry serves it. It holds the ids and keyword targeting of one placement.
package com.smartadserver.android.library.model;

public class SASAdPlacement {

    private final long siteId;
    private final String pageId;
    private final long formatId;
    private final String keywordTargeting;

    public SASAdPlacement(long siteId, String pageId, long formatId, String keywordTargeting) {
        this.siteId = siteId;
        this.pageId = pageId;
        this.formatId = formatId;
        this.keywordTargeting = keywordTargeting;
    }
}
