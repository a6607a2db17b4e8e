/*
 * Search category choices, each pairing a position with the numeric id of the matching CategoryId.
 * Positions run 1 to 14 in declaration order, so each equals its ordinal plus one; the ids come
 * from CategoryId.toInt when the enum is initialised.
 */
package app.callbacks8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import fr.ixvator.core.categories.CategoryId;

public enum SearchCategory2 {
    /**
     * AllCategories holds position 1 and the id of CategoryId.All, so ordering by position puts it
     * before every specific category.
     */
    AllCategories(1, CategoryId.All.INSTANCE.toInt()),
    Jobs(2, CategoryId.Jobs.INSTANCE.toInt()),
    Vehicles(3, CategoryId.Vehicles.INSTANCE.toInt()),
    RealEstate(4, CategoryId.RealEstate.INSTANCE.toInt()),
    HolidayRentals(5, CategoryId.HolidayRentals.INSTANCE.toInt()),
    Electronics(6, CategoryId.Electronics.INSTANCE.toInt()),
    HouseAndGarden(7, CategoryId.HouseAndGarden.INSTANCE.toInt()),
    Family(8, CategoryId.Family.INSTANCE.toInt()),
    FashionAndBeauty(9, CategoryId.FashionAndBeauty.INSTANCE.toInt()),
    Leisure(10, CategoryId.Leisure.INSTANCE.toInt()),
    Animals(11, CategoryId.Animals.INSTANCE.toInt()),
    BusinessAndProfessionalEquipments(12, CategoryId.BusinessAndProfessionalEquipments.INSTANCE.toInt()),
    Services(13, CategoryId.Services.INSTANCE.toInt()),
    Miscellaneous(14, CategoryId.Miscellaneous.INSTANCE.toInt());

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor and exposed through getPosition and getId.
     */
    private final int position;
    private final int id;

    SearchCategory2(int position, int id) {
        this.position = position;
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPosition() {
        return this.position;
    }
}
