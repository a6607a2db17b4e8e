/*
 * Base for per-category photo tips. Each subclass passes a list of tip label string ids and a list
 * of icon drawable ids. The static categoriesById map links each category id string to one
 * subclass instance, so a lookup by id returns that category's tips. DefaultCategory has no entry
 * in that map.
 */
package app.listing10;

import kotlin.collections.MapsKt;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

import kotlin.Pair;

public abstract class CategoryPhotoTips {

    public final List labelResIds;
    public final List iconResIds;


    public CategoryPhotoTips(List labelResIds, List iconResIds) {
        // The lists are kept as given, with no copy and no length check, so position i of one list
        // must match position i of the other.
        this.labelResIds = labelResIds;
        this.iconResIds = iconResIds;
    }

    // Photo tips keyed by category id
    public static final Object categoriesById = MapsKt.mapOf(new Pair[]{
            new Pair(CategoryId.Family.BabyEquipment.INSTANCE.toString(), BabyEquipmentCategory.instance), new Pair(CategoryId.Family.BabyClothes.INSTANCE.toString(), BabyClothesCategory.instance), new Pair(CategoryId.Electronics.Computers.INSTANCE.toString(), ComputersCategory.instance), new Pair(CategoryId.Electronics.PhonesAndSmartDevices.INSTANCE.toString(), PhonesCategory.instance), new Pair(CategoryId.FashionAndBeauty.Clothes.INSTANCE.toString(), ClothesCategory.instance), new Pair(CategoryId.FashionAndBeauty.Shoes.INSTANCE.toString(), ShoesCategory.instance), new Pair(CategoryId.HouseAndGarden.Furniture.INSTANCE.toString(), FurnitureCategory.instance), new Pair(CategoryId.HouseAndGarden.HouseAppliances.INSTANCE.toString(), HouseAppliancesCategory.instance), new Pair(CategoryId.Vehicles.Cars.INSTANCE.toString(), CarsCategory.instance)
    });

}
