/*
 * Immutable pair joining a CompositeGateway as first and a ServiceHub as second, both set once in
 * the constructor.
 */
package account.procreation.siret;

import app.remote2.CompositeGateway;
import app.hub.ServiceHub;

public final class ModelPair {

    public final CompositeGateway first;

    public final ServiceHub second;

    public ModelPair(CompositeGateway compositeGateway, ServiceHub serviceHub) {
        this.first = compositeGateway;
        this.second = serviceHub;
    }
}
