/*
 * Landing page model that combines Information, Tracking and an ordered content list, with
 * value-based equals, hashCode and toString over all three.
 */
package app.content2;

import app.transaction.CommonHelpers;

import java.util.ArrayList;

public final class LandingPage {
    public final Information informations;
    public final Tracking tracking;
    public final ArrayList content;

    public LandingPage(Information informations, Tracking tracking, ArrayList content) {
        this.informations = informations;
        this.tracking = tracking;
        this.content = content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingPage)) {
            return false;
        }
        LandingPage landingPage = (LandingPage) obj;
        // Each field is dereferenced, so a null field throws NullPointerException, and content
        // order matters because lists compare element by element.
        return this.informations.equals(landingPage.informations) && this.tracking.equals(landingPage.tracking) && this.content.equals(landingPage.content);
    }

    public int hashCode() {
        // The result is ((v*31)+t)*31+c, where v is the hash of informations.value. For example,
        // v=1, t=2 and c=3 give (31+2)*31+3 = 1026.
        return this.content.hashCode() + ((this.tracking.hashCode() + (this.informations.value.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LandingPage(informations=");
        sb.append(this.informations);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", content=");
        // The content list and the closing parenthesis are appended through
        // CommonHelpers.appendList, which returns the finished string.
        return CommonHelpers.appendList(")", sb, this.content);
    }
}
