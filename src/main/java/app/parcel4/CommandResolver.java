/*
 * Maps an input string to a ChampagneCommand by scanning every constant in declaration order.
 */
package app.parcel4;

import Df0.w_2;

import fr.ixvator.entities.enumeration.ChampagneCommand;

/**
 * Resolves a string to the matching [ChampagneCommand], or UNKNOWN when none matches.
 */
public final class CommandResolver {

    public static ChampagneCommand resolve(String string) {
        ChampagneCommand resolved = null;
        for (ChampagneCommand command : ChampagneCommand.values()) {
            // The first constant for which w_2.p returns true wins, and the break stops the scan,
            // so a later constant accepting the same string is never chosen.
            if (w_2.p(ChampagneCommand.getCommand(command), string, true)) {
                resolved = command;
                break;
            }
        }

        // Reached only when no constant was accepted, so the method never returns null.
        if (resolved == null) {
            return ChampagneCommand.UNKNOWN;
        }

        return resolved;
    }
}
