/*
 * Carries one VariationsMapper in the final field data, set at construction.
 */
package app.mapping5;

import ad.mapping.VariationsMapper;

public final class ResultHolder {

    public final VariationsMapper data;

    public ResultHolder(VariationsMapper variationsMapper) {
        this.data = variationsMapper;
    }
}
