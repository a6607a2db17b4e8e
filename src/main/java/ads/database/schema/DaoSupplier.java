/*
 * Supplier bound to one database instance, where the index picks which of three types to create.
 * Each call to invoke builds a new object around that database.
 */
package ads.database.schema;

import app.adoption.bridge.SwitchMapHolder;
import app.search3.SearchRequestRepository;
import app.settings.ResourceHolder;

import fr.ixvator.libraries.database.LbcDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoSupplier implements Function0 {
    public final int index;
    public final LbcDatabase_Impl database;

    public DaoSupplier(LbcDatabase_Impl lbcDatabase_Impl, int index) {
        this.index = index;
        this.database = lbcDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        LbcDatabase_Impl lbcDatabase_Impl = this.database;
        // Index 0 yields SwitchMapHolder and index 1 yields SearchRequestRepository. Any other
        // value, including a negative one, falls through to ResourceHolder.
        switch (this.index) {
            case 0:
                return new SwitchMapHolder(lbcDatabase_Impl);
            case 1:
                return new SearchRequestRepository(lbcDatabase_Impl);
            default:
                return new ResourceHolder(lbcDatabase_Impl);
        }
    }

}
