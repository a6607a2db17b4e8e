/*
 * Parses a raw JSON response string and appends the brands mapped from it to an internal list,
 * then returns itself so the result can be read with getLocalDataIndex.
 */
package fr.ixvator.splashscreen.mapper;

import androidx.annotation.NonNull;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.entities.Brand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExtraDataIndexBuilder {

    public ExtraDataIndexBuilder() {
        mLocalDataIndex = new ArrayList<>();
    }

    /**
     * The list is created once and never cleared, so each build call adds to the brands from
     * earlier calls.
     */
    private List<Brand> mLocalDataIndex;

    @NonNull
    public ExtraDataIndexBuilder build(final String jsonResponse) throws LBCException {
        final JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonResponse);
            mLocalDataIndex.addAll(buildBrands(jsonObject));
        } catch (Exception e) {
            // Any failure, including an LBCException from the mapper, is rewrapped as a protocol
            // error that keeps only the message.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage());
        }
        return this;

    }

    private List<Brand> buildBrands(final JSONObject json) throws LBCException {
        return new BrandEntityMapper().map(json);
    }

    public List<Brand> getLocalDataIndex() {
        return mLocalDataIndex;
    }
}
