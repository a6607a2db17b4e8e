/*
 * Turns a JSON reference payload into a list of car brands, each with its model names. Brands
 * under "brand_top" are flagged as top and brands under "brand_other" are not. All brands are
 * sorted together, except the "Autres" entry, which is always placed last.
 */
package fr.ixvator.splashscreen.mapper;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.comparators.BrandComparator;
import fr.ixvator.repositories.references.entities.Brand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * Used to parse json answer.
 *
 */
public class BrandEntityMapper extends AbstractEntityMapper<List<Brand>> {

    /**
     * Only the JSON path is supported, so callers must go through the JSONObject overload.
     */
    @Override
    protected List<Brand> process(String message) throws LBCException {
        throw new UnsupportedOperationException();
    }

    /**
     * Only the first argument is read. It must hold "brand_model" with two objects that map a
     * brand name to an array of model strings.
     */
    @Override
    protected List<Brand> process(JSONObject... param) throws LBCException {
        final List<Brand> brands = new ArrayList<>();
        Brand otherBrand = null;
        try {
            final JSONObject brandModelObj = param[0].getJSONObject("brand_model");
            JSONObject brandsObject = brandModelObj.getJSONObject("brand_top");
            Iterator<String> iter = brandsObject.keys();
            while (iter.hasNext()) {
                final String key = iter.next();
                final Brand brand = new Brand();
                brand.setName(key);
                brand.setTop(true);
                final List<String> models = new ArrayList<>();
                final JSONArray modelsArray = brandsObject.getJSONArray(key);
                final int modelLength = modelsArray.length();
                for (int position = 0; position < modelLength; position++) {
                    models.add(modelsArray.getString(position));
                }
                brand.setModels(models);
                brands.add(brand);
            }
            brandsObject = brandModelObj.getJSONObject("brand_other");
            iter = brandsObject.keys();
            while (iter.hasNext()) {
                final Brand brand = new Brand();
                final String key = iter.next();
                brand.setName(key);
                brand.setTop(false);
                final List<String> models = new ArrayList<>();
                final JSONArray modelsArray = brandsObject.getJSONArray(key);
                final int modelLength = modelsArray.length();
                for (int position = 0; position < modelLength; position++) {
                    models.add(modelsArray.getString(position));
                }
                brand.setModels(models);
                // The "Autres" brand is held aside so the sort below cannot move it. JSON keys are
                // unique, so at most one brand is held.
                if(!brand.getName().equals("Autres")) {
                    brands.add(brand);
                }
                else {
                    otherBrand = brand;
                }
            }
        }
        catch (JSONException E) {
            // A missing key or a wrongly typed value discards the partial list and surfaces as a
            // protocol error.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "error parsing brand object");
        }
        // Example: top {"B":[]} and other {"Autres":["y"],"A":["x"]} sort to A and B by
        // BrandComparator, then Autres is appended, giving A, B, Autres.
        Collections.sort(brands, new BrandComparator());
        if(otherBrand != null) {
            brands.add(otherBrand);
        }
        return brands;
    }
}
