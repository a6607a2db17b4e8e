/*
 * Defines a singleton navigation argument whose instances all compare equal, hash alike and print
 * the same name.
 */
package app.ui.screens;

import app.navargs.ClassArgType;

import fr.ixvator.features.searchfunnels.ValroRixType;

/**
 * Singleton navigation argument that carries ValroRixType as a class argument type.
 */
public final class FunnelTypeArg extends MeltaRexContent {
    /**
     * Passes 0 and a ClassArgType for ValroRixType to the superclass constructor.
     */
    public static final FunnelTypeArg INSTANCE = new FunnelTypeArg(0, new ClassArgType(ValroRixType.class));

    public FunnelTypeArg(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any FunnelTypeArg counts as equal, even one built through the public constructor, which
        // matches the constant hashCode.
        if (this != obj) {
            return obj instanceof FunnelTypeArg;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -542400917;
    }

    @Override
    public final String toString() {
        return "FunnelTypeArg";
    }
}
