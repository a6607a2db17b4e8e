/*
 * Sorts a category id string into one AdCategory group, then decides which listing layouts that
 * group may use. categoryOf runs a fixed sequence of membership tests against CategoryId lists and
 * returns on the first match, so the order of the tests settles ids that appear in more than one
 * list. listingTypesFor calls categoryOf and maps the resulting group to a list of ListingType
 * values.
 */
package app.listing7;

import kotlin.collections.CollectionsKt;

import app.category3.AdCategory;

import fr.ixvator.core.categories.CategoryId;
import fr.ixvator.listingmodel.ListingType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class CategoryListingResolver {
    public static AdCategory categoryOf(String categoryId) {
        CategoryId.Companion companion = CategoryId.Companion;
        // Real estate is tested first against the category and all its sub-category ids, so such
        // an id yields Immobilier whatever later tests would say.
        if (CollectionsKt.contains((Iterable) companion.andSubCategoriesIds(CategoryId.RealEstate.INSTANCE), categoryId)) {
            return AdCategory.Immobilier;
        }
        if (CategoryId.HolidayRentals.INSTANCE.contains(categoryId)) {
            return AdCategory.Vacances;
        }
        if (CategoryId.Jobs.INSTANCE.contains(categoryId)) {
            return AdCategory.Emploi;
        }
        // Only these five exact vehicle ids count as Vehicle; other vehicle sub-categories, such
        // as the equipment ids, fall through to the later tests.
        if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{CategoryId.Vehicles.Cars.INSTANCE.toString(),
                CategoryId.Vehicles.MotorbikesAndScooters.INSTANCE.toString(),
                CategoryId.Vehicles.MotorhomesAndCaravans.INSTANCE.toString(),
                CategoryId.Vehicles.UtilityVehicles.INSTANCE.toString(), CategoryId.Vehicles.Boats.INSTANCE.toString()}),
                categoryId)) {
            return AdCategory.Vehicle;
        }
        // True only when the id is in none of these general-goods trees or listed equipment ids; a
        // match anywhere here skips to BDC at the end. For example, an Electronics sub-category id
        // returns BDC, while an id matched by no list reaches the inner test.
        if (!CollectionsKt.contains((Iterable) companion.andSubCategoriesIds(CategoryId.Leisure.INSTANCE), categoryId)
                && !CollectionsKt.contains((Iterable) companion.andSubCategoriesIds(CategoryId.FashionAndBeauty.INSTANCE), categoryId)
                && !CollectionsKt.contains((Iterable) companion.andSubCategoriesIds(CategoryId.Electronics.INSTANCE), categoryId)
                && !CollectionsKt.contains((Iterable) companion.andSubCategoriesIds(CategoryId.HouseAndGarden.INSTANCE), categoryId)
                && !CollectionsKt.contains((Iterable) companion.andSubCategoriesIds(CategoryId.Family.INSTANCE), categoryId)
                && !CollectionsKt.contains(CollectionsKt.listOf(new String[]{CategoryId.Vehicles.CarEquipments.INSTANCE.toString(),
                CategoryId.Vehicles.MotorcycleEquipments.INSTANCE.toString(),
                CategoryId.Vehicles.CaravansEquipments.INSTANCE.toString(),
                CategoryId.Vehicles.BoatsEquipments.INSTANCE.toString(),
                CategoryId.Animals.AnimalAccessories.INSTANCE.toString(),
                CategoryId.BusinessAndProfessionalEquipments.RestaurantAndHotelEquipment.INSTANCE.toString(),
                CategoryId.BusinessAndProfessionalEquipments.OfficeFurnishingsAndEquipments.INSTANCE.toString(),
                CategoryId.BusinessAndProfessionalEquipments.ShopAndStoreEquipment.INSTANCE.toString(),
                CategoryId.BusinessAndProfessionalEquipments.MedicalEquipment.INSTANCE.toString()}), categoryId)) {
            // Among ids outside every earlier list, these five professional equipment ids give
            // ObsaDex, and everything else, unknown ids included, gives Default.
            if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.INSTANCE.toString(),
                    CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.INSTANCE.toString(),
                    CategoryId.BusinessAndProfessionalEquipments.Tractors.INSTANCE.toString(),
                    CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.INSTANCE.toString(),
                    CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.INSTANCE.toString()}), categoryId)) {
                return AdCategory.ObsaDex;
            }
            return AdCategory.Default;
        }
        return AdCategory.BDC;
    }

    /**
     * BDC and Default allow the list and mosaic layouts, while the other five groups allow the
     * list layout only; the default branch throws for any constant not named in the cases.
     */
    public static List listingTypesFor(String categoryId) {
        switch (categoryOf(categoryId)) {
            case BDC:
            case Default:
                return CollectionsKt.listOf(new ListingType[]{ListingType.LIST, ListingType.MOSAIC});
            case Emploi:
            case ObsaDex:
            case Immobilier:
            case Vacances:
            case Vehicle:
                return CollectionsKt.listOf(ListingType.LIST);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
