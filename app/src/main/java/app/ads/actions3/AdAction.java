/*
 * Ad actions, each tied to the type string that getType returns; for example, PAUSE gives
 * pause_ad.
 */
package app.ads.actions3;

public enum AdAction {
    PAUSE("pause_ad"),
    REACTIVATE("reactivate_ad");

    private final String type;

    AdAction(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
