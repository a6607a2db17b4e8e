/*
 * Lists the ad statistics that can be displayed. Each constant pairs an icon with a
 * LambdaDispatcher built from a distinct id from 1 to 6, returned by getStat as a Function1.
 * getEntries returns the constants in declaration order.
 */
package app.valderia;

import app.fenlelio.IconProvider;
import icons.BookingAttendeesModel;
import icons.ButtonState;
import cyrenex.ui.LambdaDispatcher;

public enum AdStat {
    /**
     * Appearance builds its icon from a BookingAttendeesModel with a fixed int. The other
     * constants take theirs from IconProvider.
     */
    Appearance(new BookingAttendeesModel(2131232098), new LambdaDispatcher(1)),
    Click(IconProvider.clickIcon(), new LambdaDispatcher(2)),
    Favorite(IconProvider.favoriteIcon(), new LambdaDispatcher(3)),
    Contact(IconProvider.contactIcon(), new LambdaDispatcher(4)),
    Redirection(IconProvider.redirectionIcon(), new LambdaDispatcher(5)),
    Phone(IconProvider.phoneIcon(), new LambdaDispatcher(6));

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final ButtonState icon;
    /**
     * The function held for a constant is shared by every caller of getStat, since one instance is
     * created per constant.
     */
    private final kotlin.jvm.functions.Function1 stat;

    AdStat(BookingAttendeesModel icon, kotlin.jvm.functions.Function1 stat) {
        this.icon = icon;
        this.stat = stat;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final ButtonState getIcon() {
        return this.icon;
    }

    public final kotlin.jvm.functions.Function1 getStat() {
        return this.stat;
    }
}
