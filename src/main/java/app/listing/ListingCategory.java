/*
 * Enumerates listing categories. Each constant is bound to the id of the same-named ItemCategory
 * constant, an optional icon, and two integer resource ids for the label and the content
 * description. In every constant except NA, the text and description ids are equal. Each constant
 * also gets an availability supplier, an ObjectFactory built with argument 17 inside the
 * constructor, so no category passes its own.
 */
package app.listing;

import app.fenlelio.IconProvider;
import kotlin.enums.EnumEntriesKt;
import app.ewallet.factories.ObjectFactory;
import account.serializers3.ItemCategory;
import graphics.BookingAttendeesModel;
import graphics.ButtonState;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;

public enum ListingCategory {
    /**
     * NA is the only constant with a null icon, and both of its resource ids are 0.
     */
    NA(ItemCategory.NA.getId(), null, 0, 0),
    /**
     * Some icons come from IconProvider, others from BookingAttendeesModel built with a raw id.
     * All are accepted as BookingAttendeesModel and stored as ButtonState.
     */
    VEHICLES(ItemCategory.VEHICLES.getId(), IconProvider.vehiclesIcon(), 2132082910, 2132082910),
    PROPERTY(ItemCategory.PROPERTY.getId(), IconProvider.propertyIcon(), 2132082907, 2132082907),
    MULTIMEDIA(ItemCategory.MULTIMEDIA.getId(), IconProvider.multimediaIcon(), 2132082903, 2132082903),
    HOUSE(ItemCategory.HOUSE.getId(), new BookingAttendeesModel(2131232078), 2132082899, 2132082899),
    HOBBY(ItemCategory.HOBBY.getId(), new BookingAttendeesModel(2131232171), 2132082898, 2132082898),
    SERVICES(ItemCategory.SERVICES.getId(), new BookingAttendeesModel(2131232347), 2132082908, 2132082908),
    PROFESSIONAL_MATERIAL(ItemCategory.PROFESSIONAL_MATERIAL.getId(), new BookingAttendeesModel(2131232115), 2132082906, 2132082906),
    JOB(ItemCategory.JOB.getId(), IconProvider.jobIcon(), 2132082900, 2132082900),
    VACATION(ItemCategory.VACATION.getId(), new BookingAttendeesModel(2131232174), 2132082909, 2132082909),
    MODE(ItemCategory.MODE.getId(), new BookingAttendeesModel(2131232055), 2132082902, 2132082902);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int contentDescriptionId;

    private final int id;
    private final ButtonState icon;
    private final int textId;

    /**
     * Not a constructor argument; the constructor creates one per constant.
     */
    private final Function0 isAvailable;

    private ListingCategory(int id, BookingAttendeesModel icon, int textId, int contentDescriptionId) {
        final ObjectFactory objectFactory = new ObjectFactory(17);
        this.id = id;
        this.icon = icon;
        this.textId = textId;
        this.contentDescriptionId = contentDescriptionId;
        this.isAvailable = objectFactory;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getContentDescriptionId() {
        return this.contentDescriptionId;
    }

    public final ButtonState getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTextId() {
        return this.textId;
    }

    public final Function0 getIsAvailable() {
        return this.isAvailable;
    }
}
