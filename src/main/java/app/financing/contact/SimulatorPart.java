package app.financing.contact;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Parts of the financing simulator screen.
 */
public enum SimulatorPart {
    TitlePrice,
    SimulatorBloc,
    SimulatorBottomSheet;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
