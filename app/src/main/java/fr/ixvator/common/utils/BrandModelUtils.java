package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.references.entities.Brand;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Utils class to manage brand/models
 */
public final class BrandModelUtils {

    private BrandModelUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets a list of brands from the extra data table, top brands first.
     *
     * @return a list of brands, top brands first.
     */
    public static List<String> getBrandData(@NonNull ReferenceRepository referenceRepository) {
        // The list is split into top and other brands, each keeping its original order.
        List<Brand> brands = referenceRepository.getExtraData();
        List<String> topBrands = new ArrayList<>();
        List<String> otherBrands = new ArrayList<>();
        int sizeBrand = brands.size();
        for (int i = 0; i < sizeBrand; i++) {
            Brand brand = brands.get(i);
            String brandName = brand.getName();
            if (brand.isTop()) {
                topBrands.add(brandName);
            } else {
                otherBrands.add(brandName);
            }
        }
        // The header goes in whenever any brand exists, even if none is top, so it can sit
        // directly above the second header.
        if (sizeBrand > 0) {
            // header at the top of the list
            topBrands.add(0, "-- MARQUES COURANTES --");
        }
        if (!otherBrands.isEmpty()) {
            // The second header is added only when at least one non-top brand exists.
            topBrands.add("-- AUTRES MARQUES --");
            topBrands.addAll(otherBrands);
        }
        return topBrands;
    }

    /**
     * Gets a list of models from the selected brand in the list.
     *
     * @return a list of models.
     */
    public static List<String> getModelDataFromBrand(@NonNull ReferenceRepository referenceRepository, @Nullable String selectedBrandItem) {
        // we gather the models from the selected brand.
        List<String> data_model = new ArrayList<>();
        // A null or empty selection returns an empty list without reading the repository.
        if (!StringUtils.isNullOrEmpty(selectedBrandItem)) {
            List<Brand> brands = referenceRepository.getExtraData();
            int sizeBrand = brands.size();
            for (int i = 0; i < sizeBrand; i++) {
                Brand brand = brands.get(i);
                // Every brand with the same name adds its models, so duplicate names give merged
                // models.
                if (brand != null && selectedBrandItem.equals(brand.getName())) {
                    data_model.addAll(brand.getModels());
                }
            }
        }
        return data_model;
    }
}
