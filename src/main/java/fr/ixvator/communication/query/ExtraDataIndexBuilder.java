/*
 * Parses a JSON string and refills a caller-supplied brand list in place with the brands mapped
 * from it, so the caller's list object is updated rather than replaced.
 */
package fr.ixvator.communication.query;

import fr.ixvator.entities.Brand;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.BrandEntityMapper;

import java.util.List;

import org.json.JSONObject;

public class ExtraDataIndexBuilder {

    private List<Brand> mExtraDataIndex;

    public ExtraDataIndexBuilder(List<Brand> extraDataIndex) {
        mExtraDataIndex = extraDataIndex;
    }

    /**
     * The JSON is parsed before the list is cleared, so malformed input leaves the list untouched;
     * any failure, including one from the mapper, is rethrown as a protocol error carrying the
     * original message.
     */
    public void build(String extrasDataString) throws LBCException {
        try {
            JSONObject mExtrasDataObject = new JSONObject(extrasDataString);

            if (!mExtraDataIndex.isEmpty()) {
                mExtraDataIndex.clear();
            }

            mExtraDataIndex.addAll(buildBrands(mExtrasDataObject));
        } catch (Exception e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage());
        }
    }

    public List<Brand> buildBrands(JSONObject extrasDataObject) throws LBCException {
        return new BrandEntityMapper().map(extrasDataObject);
    }

}
