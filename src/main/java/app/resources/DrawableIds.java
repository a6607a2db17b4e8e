/*
 * Creates seven shared BookingAttendeesModel constants at class load, each wrapping one int id.
 * The names count one to seven, but the wrapped ids are not in ascending order, so select by name
 * rather than by id order.
 */
package app.resources;

import app.booking.BookingAttendeesModel;

/**
 * Drawable resource ids wrapped as BookingAttendeesModel.
 */
public abstract class DrawableIds {

    public static final BookingAttendeesModel ICON_ONE = new BookingAttendeesModel(2131231054);
    public static final BookingAttendeesModel ICON_TWO = new BookingAttendeesModel(2131231051);
    public static final BookingAttendeesModel ICON_THREE = new BookingAttendeesModel(2131231053);
    public static final BookingAttendeesModel ICON_FOUR = new BookingAttendeesModel(2131231052);
    public static final BookingAttendeesModel ICON_FIVE = new BookingAttendeesModel(2131231059);
    public static final BookingAttendeesModel ICON_SIX = new BookingAttendeesModel(2131231055);
    public static final BookingAttendeesModel ICON_SEVEN = new BookingAttendeesModel(2131231060);

}
