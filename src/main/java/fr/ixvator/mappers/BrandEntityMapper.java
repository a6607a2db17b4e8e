/*
 * Builds a sorted brand list, each brand with its model names, from the "brand_model" object of
 * the first JSON argument. Brands under "brand_top" are flagged top and those under "brand_other"
 * are not; both are sorted together with BrandComparator. An "Autres" brand from "brand_other" is
 * held back and appended after sorting, so it ends the list.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.Brand;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.utils.comparator.BrandComparator;
import fr.ixvator.exceptions.LBCException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper object allowing to build a list of brand entities.
 */
public class BrandEntityMapper extends AbstractEntityMapper<List<Brand>> {

    /**
     * Only the JSON-object form is supported.
     */
    @Override
    protected List<Brand> process(final String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }

    /**
     * A missing "brand_model", "brand_top" or "brand_other", or a brand whose models are not an
     * array of strings, raises a JSONException that becomes an ERROR_PROTOCOL LBCException.
     */
    @Override
    protected List<Brand> process(final JSONObject... jsonObjects) throws LBCException {
        List<Brand> brands = new ArrayList<>();
        // Holds the "Autres" brand so that sorting cannot move it.
        Brand lastBrand = null;

        try {
            JSONObject brandObject = jsonObjects[0].getJSONObject("brand_model");

            JSONObject topBrandObject = brandObject.getJSONObject("brand_top");

            // Model names keep their JSON array order within each brand.
            Iterator<String> keysTop = topBrandObject.keys();

            while (keysTop.hasNext()) {

                String currentBrand = keysTop.next();
                Brand brand = new Brand();
                brand.setName(currentBrand);
                brand.setTop(true);

                List<String> models = new ArrayList<>();

                JSONArray modelsJson = topBrandObject.getJSONArray(currentBrand);
                int size = modelsJson.length();
                for (int i = 0; i < size; i++) {
                    models.add(modelsJson.getString(i));
                }

                brand.setModels(models);

                brands.add(brand);
            }

            JSONObject commonBrandObject = brandObject.getJSONObject("brand_other");

            Iterator<String> keysCommon = commonBrandObject.keys();
            while (keysCommon.hasNext()) {
                Brand brand = new Brand();
                String currentBrand = keysCommon.next();
                brand.setName(currentBrand);
                brand.setTop(false);

                List<String> models = new ArrayList<>();
                JSONArray modelsJson = commonBrandObject.getJSONArray(currentBrand);

                int size = modelsJson.length();

                for (int i = 0; i < size; i++) {
                    models.add(modelsJson.getString(i));
                }

                brand.setModels(models);

                // Only the "brand_other" entry is held back; an "Autres" key under "brand_top" is
                // sorted like any other brand.
                if (!brand.getName().equals("Autres")) {
                    brands.add(brand);
                } else {
                    lastBrand = brand;
                }
            }

        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "error parsing brand object");
        }

        // Sorting happens before the held-back brand is appended, which keeps it last.
        Collections.sort(brands, new BrandComparator());

        if (lastBrand != null) {
            brands.add(lastBrand);
        }
        return brands;
    }
}
