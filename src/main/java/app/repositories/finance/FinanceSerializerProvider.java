/*
 * Supplies the metric overview response serializer by returning
 * MetricOverviewResponseSerializer.INSTANCE, imported from the entities package, from
 * serializer().
 */
package app.repositories.finance;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.finance.entities.MetricOverviewResponseSerializer;

public final class FinanceSerializerProvider {

    public final KSerializer serializer() {
        return MetricOverviewResponseSerializer.INSTANCE;
    }
}
