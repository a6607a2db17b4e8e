/*
 * Immutable value holder for three color values stored as longs: background, content and
 * decoration. The constructor is the only place they are set, and equals, hashCode and toString
 * all work from those three fields.
 */
package app.badge;

import helpers.HashCombiner;
import app.parcel5.ObjectUtils;
import textutil.StringFormatter;

public final class ProfileBadgeColor {
    public final long backgroundColor;
    public final long contentColor;
    public final long decorationColor;
    
    public ProfileBadgeColor(long backgroundColor, long contentColor, long decorationColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.decorationColor = decorationColor;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.ProfileBadgeColor)) {
            return false;
        }
        app.badge.ProfileBadgeColor that = (app.badge.ProfileBadgeColor) other;
        // Each color is compared through f1.u_2.c rather than ==, in field order, and the first
        // mismatch returns false.
        if (!f1.u_2.c(backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!f1.u_2.c(contentColor, that.contentColor)) {
            return false;
        }
        if (!f1.u_2.c(decorationColor, that.decorationColor)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int ignored = f1.u_2.l;
        // Long.hashCode folds 64 bits into 32 as (int)(x ^ (x >>> 32)). For a backgroundColor of 1
        // that gives 1, so the first argument is 31. That value, 31 and contentColor go to
        // mixLongHash, and decorationColor's hash is added last.
        int result = ObjectUtils.mixLongHash(Long.hashCode(backgroundColor) * 31, 31, contentColor);
        return Long.hashCode(decorationColor) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Each color is first converted with f1.u_2.i. The three resulting strings follow their
        // labels in field order, and the text ends with a closing parenthesis.
        String background = f1.u_2.i(backgroundColor);
        String content = f1.u_2.i(contentColor);
        String decoration = f1.u_2.i(decorationColor);
        return HashCombiner.joinStrings(StringFormatter.joinFive("ProfileBadgeColor(backgroundColor=", background,
                ", contentColor=", content, ", decorationColor="), decoration, ")");
    }
}
