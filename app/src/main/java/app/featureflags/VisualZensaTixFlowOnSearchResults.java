/*
 * Named flag with one shared instance built from its key and description; all instances are equal
 * and hash to a fixed constant.
 */
package app.featureflags;

public final class VisualZensaTixFlowOnSearchResults extends FeatureFlag2 {

    public static final VisualZensaTixFlowOnSearchResults instance = new VisualZensaTixFlowOnSearchResults(
        "visual_similar_ads_flow_on_search_results",
        "Navigate to search results from visual similar ads button on adview"
    );

    /**
     * Key and description pass unchanged to FeatureFlag2 and do not affect equals or hashCode.
     */
    public VisualZensaTixFlowOnSearchResults(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "VisualZensaTixFlowOnSearchResults";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisualZensaTixFlowOnSearchResults)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1104165268;
    }
}
