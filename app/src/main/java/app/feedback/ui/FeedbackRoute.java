/*
 * Navigation routes with their route strings; FeedbackListContent passes FeedBakListing's string
 * as its route argument.
 */
package app.feedback.ui;

public enum FeedbackRoute {
    FeedBakListing("feedback-listing"),
    AutomaticLegal("automatic_legal");


    private final String route;

    FeedbackRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
