/*
 * Resolves category id strings to int ids and icon models through two static maps keyed by each
 * CategoryId's toString value. Icon lookups read a BookingAttendeesModel and its drawableRes,
 * while marker lookups read an Integer directly. Each lookup falls back to a fixed default id when
 * the key is null or has no entry.
 */
package categories;

import app.collections.MapUtils;
import app.fenlelio.IconProvider;
import drawables.BookingAttendeesModel;
import fr.ixvator.core.categories.CategoryId;
import java.util.Map;
import lang.Pair2;

public abstract class CategoryIcons {

    /**
     * Keys must match the strings callers pass, since lookups use the exact toString text. Lookups
     * cast every value to BookingAttendeesModel, so the IconProvider entries must be of that type
     * as well.
     */
    public static final Object categoryIcons = MapUtils.mapOf(new Pair2[] {
            new Pair2(CategoryId.Vehicles.INSTANCE.toString(), IconProvider.vehiclesIcon()),
            new Pair2(CategoryId.RealEstate.INSTANCE.toString(), IconProvider.realEstateIcon()),
            new Pair2(CategoryId.Electronics.INSTANCE.toString(), IconProvider.electronicsIcon()),
            new Pair2(CategoryId.HouseAndGarden.INSTANCE.toString(), new BookingAttendeesModel(2131232078)),
            new Pair2(CategoryId.Leisure.INSTANCE.toString(), new BookingAttendeesModel(2131232171)),
            new Pair2(CategoryId.Services.INSTANCE.toString(), new BookingAttendeesModel(2131232347)),
            new Pair2(CategoryId.BusinessAndProfessionalEquipments.INSTANCE.toString(), new BookingAttendeesModel(2131232115)),
            new Pair2(CategoryId.HolidayRentals.INSTANCE.toString(), new BookingAttendeesModel(2131232174)),
            new Pair2(CategoryId.Jobs.INSTANCE.toString(), IconProvider.jobsIcon()),
            new Pair2(CategoryId.FashionAndBeauty.INSTANCE.toString(), new BookingAttendeesModel(2131232055)),
            new Pair2(CategoryId.Animals.INSTANCE.toString(), new BookingAttendeesModel(2131232282)),
            new Pair2(CategoryId.Family.INSTANCE.toString(), new BookingAttendeesModel(2131232127)),
            new Pair2(CategoryId.Donations.INSTANCE.toString(), new BookingAttendeesModel(2131232104))
    });

    // Falls back to the default icon for unknown or missing categories.
    public static int getCategoryIconRes(String str) {
        // A null key skips the lookup and goes straight to the default.
        if (str != null) {
            BookingAttendeesModel bookingAttendeesModel = (BookingAttendeesModel) ((Map) categoryIcons).get(str);
            Integer iconRes;
            if (bookingAttendeesModel != null) {
                iconRes = bookingAttendeesModel.drawableRes;
            } else {
                iconRes = null;
            }
            // iconRes is null when no model was found, which falls through to the same default id
            // that getCategoryIcon uses.
            if (iconRes != null) {
                return iconRes;
            }
        }
        return 2131232253;
    }

    // Falls back to the default marker for unknown or missing categories.
    public static int getCategoryMarkerRes(String str) {
        if (str != null) {
            Integer markerRes = (Integer) ((Map) categoryMarkers).get(str);
            if (markerRes != null) {
                return markerRes;
            }
        }
        return 2131231094;
    }

    /**
     * Returns the mapped model itself, or a new model holding the default icon id for a null or
     * unmapped key, so callers never get null.
     */
    public static BookingAttendeesModel getCategoryIcon(String str) {
        if (str != null) {
            BookingAttendeesModel bookingAttendeesModel = (BookingAttendeesModel) ((Map) categoryIcons).get(str);
            if (bookingAttendeesModel != null) {
                return bookingAttendeesModel;
            }
        }
        // A new model is created on each miss, so two misses return different objects.
        return new BookingAttendeesModel(2131232253);
    }

    /**
     * Only ten categories have markers; BusinessAndProfessionalEquipments, Family and Donations
     * have no entry here and get the default marker id from getCategoryMarkerRes.
     */
    public static final Object categoryMarkers = MapUtils.mapOf(new Pair2[] {
            new Pair2(CategoryId.Vehicles.INSTANCE.toString(), 2131231087),
            new Pair2(CategoryId.RealEstate.INSTANCE.toString(), 2131231091),
            new Pair2(CategoryId.Electronics.INSTANCE.toString(), 2131231093),
            new Pair2(CategoryId.HouseAndGarden.INSTANCE.toString(), 2131231088),
            new Pair2(CategoryId.Leisure.INSTANCE.toString(), 2131231089),
            new Pair2(CategoryId.Services.INSTANCE.toString(), 2131231096),
            new Pair2(CategoryId.HolidayRentals.INSTANCE.toString(), 2131231090),
            new Pair2(CategoryId.Jobs.INSTANCE.toString(), 2131231097),
            new Pair2(CategoryId.FashionAndBeauty.INSTANCE.toString(), 2131231092),
            new Pair2(CategoryId.Animals.INSTANCE.toString(), 2131231095)
    });
}
