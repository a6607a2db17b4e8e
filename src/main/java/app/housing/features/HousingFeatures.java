/*
 * Holds one static map from housing feature names, such as "Garden" or "Parking", to icon models,
 * built once when the class is loaded. The class is abstract and has only this static member, so
 * it is used without instances.
 */
package app.housing.features;

import base.Pair2;

import fr.ixvator.common.utils.MapUtils;

import app.fenlelio.IconProvider;

import images.BookingAttendeesModel;

/**
 * Maps housing feature keys to their icons.
 */
public abstract class HousingFeatures {
    /**
     * Declared as Object, so callers see it only through a cast. Most entries wrap a drawable
     * resource id in BookingAttendeesModel, while Parking and Unknown come from IconProvider. Some
     * keys share an id: Floor and Duplex share one, and so do Garage and Box.
     */
    public static final Object features = MapUtils.of(
            new Pair2("Floor", new BookingAttendeesModel(2131232146)),
            new Pair2("Orientation", new BookingAttendeesModel(2131232376)),
            new Pair2("Garden", new BookingAttendeesModel(2131232156)),
            new Pair2("Cave", new BookingAttendeesModel(2131232056)),
            new Pair2("Duplex", new BookingAttendeesModel(2131232146)),
            new Pair2("Balcony", new BookingAttendeesModel(2131232003)),
            new Pair2("Terrace", new BookingAttendeesModel(2131232388)),
            new Pair2("Loggia", new BookingAttendeesModel(2131232225)),
            new Pair2("Parking", IconProvider.parkingIcon()),
            new Pair2("Garage", new BookingAttendeesModel(2131232155)),
            new Pair2("Box", new BookingAttendeesModel(2131232155)),
            new Pair2("Unknown", IconProvider.unknownIcon())
    );
}
