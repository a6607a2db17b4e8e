/*
 * Value holder pairing landing-page informations and tracking data with a content list. equals,
 * hashCode and toString all cover the three fields, so two models built from equal parts compare
 * equal and hash alike.
 */
package app.landing3;

import app.transaction.CommonHelpers;

import java.util.ArrayList;

public final class LandingPageModel {

    public final Informations informations;

    public final ArrayList content;

    public final TrackingInfo tracking;

    public LandingPageModel(Informations informations, TrackingInfo tracking, ArrayList content) {
        this.informations = informations;
        this.tracking = tracking;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingPageModel)) {
            return false;
        }
        LandingPageModel landingPageModel = (LandingPageModel) obj;
        return this.informations.equals(landingPageModel.informations) && this.tracking.equals(landingPageModel.tracking) && this.content.equals(landingPageModel.content);
    }

    @Override
    public final int hashCode() {
        // Hashes informations.value rather than informations itself, combined as
        // ((value*31)+tracking)*31+content; for example, hashes 1, 2 and 3 give ((31+2)*31)+3 =
        // 1026. A null field in this object throws NullPointerException here and in equals.
        return this.content.hashCode() + ((this.tracking.hashCode() + (this.informations.value.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LandingPageModel(informations=");
        sb.append(this.informations);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", content=");
        // The closing parenthesis is passed to CommonHelpers.appendList along with the builder and
        // the list, and the helper's result is the returned string.
        return CommonHelpers.appendList(")", sb, this.content);
    }
}
