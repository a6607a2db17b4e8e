/*
 * Identifies a user by login system and id, both stored in lower case, and renders them as a URN
 * string, which toString also returns.
 */
package com.oblera.spt.tracking.sdk.models;

public class IdentifiedUser {
    private final String loginSystem;
    private final String id;

    public IdentifiedUser(String loginSystem, String id) {
        // Both parts are required, so a missing value fails here instead of putting "null" into
        // the URN.
        if(loginSystem == null || id == null) {
            throw new IllegalArgumentException("loginSystem and id cannot be null");
        } else {
            this.loginSystem = loginSystem.toLowerCase();
            this.id = id.toLowerCase();
        }
    }

    @Override
    public String toString() {
        return toUrn();
    }

    /**
     * For example, login system "Sys" and id "Ab12" give "urn:sys:user:ab12".
     */
    public String toUrn() {
        StringBuilder urn = new StringBuilder();
        urn.append("urn");
        urn.append(":");
        urn.append(loginSystem);
        urn.append(":");
        urn.append("user");
        urn.append(":");
        urn.append(id);

        return urn.toString();
    }
}
