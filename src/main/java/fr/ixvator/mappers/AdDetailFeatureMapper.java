/*
 * Turns one JSON feature entry with id, value and label into an AdDetailFeature, or into null when
 * the server marks the feature as empty. Parsing goes through getJsonObject, so a maintenance
 * status or malformed text raises LBCException, and the injected ReferenceRepository supplies each
 * feature's display order from its id. Only the text input is supported.
 */
package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.AdDetailFeature;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

public class AdDetailFeatureMapper extends AbstractEntityMapper<AdDetailFeature> {

    private ReferenceRepository mReferenceRepository;

    public AdDetailFeatureMapper(final ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }

  /*{
      "id":"region",
      "value":"France",
      "label":"Région"
        }*/

  /*NULL : {
      "id": "",
      "value": "NULL",
      "label": "NULL"
    }*/

    @Override
    protected AdDetailFeature process(String entity) throws LBCException {
        AdDetailFeature adDetailFeature;

        final JSONObject jsonObject = getJsonObject(entity);
        String value = getJsonStringForKey(jsonObject, "value");

        // for all feature with a null value : cf NULL example above
        if ("NULL".equalsIgnoreCase(value)) {
            adDetailFeature = null;
        } else {
            adDetailFeature = new AdDetailFeature();
            // The id is stored as received, while value and label are passed through convertHtml
            // to strip markup; for example a value "Paris<br/>15e" becomes text with a line break.
            adDetailFeature.setId(getJsonStringForKey(jsonObject, "id"));
            adDetailFeature.setValue(convertHtml(getJsonStringForKey(jsonObject, "value")));
            adDetailFeature.setLabel(convertHtml(getJsonStringForKey(jsonObject, "label")));

            // specific attribute for order description
            adDetailFeature.setOrder(mReferenceRepository.getAdDetailFeatureOrderById(adDetailFeature.getId()));
        }

        return adDetailFeature;
    }

    @Override
    protected AdDetailFeature process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
