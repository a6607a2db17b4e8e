package app.chart

import app.state3.ChartOverviewState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries

/**
 * Transaction block for a [CartesianChartModelProducer] that adds the revenue column series, the revenue keys as an
 * extra and the sales line series.
 */
class ChartSeriesBuilder(private val source: ChartOverviewState) : (CartesianChartModelProducer.Transaction) -> Unit {
    /**
     * Columns and labels both come from columnChartRevenueData, so label i matches column i as
     * long as its values and keys iterate in the same order.
     */
    override fun invoke(p1: CartesianChartModelProducer.Transaction) {
        p1.columnSeries { series(source.columnChartRevenueData.values) }
        p1.extras { it[ChartExtras.xLabelsKey] = source.columnChartRevenueData.keys.toList() }
        p1.lineSeries { series(source.lineChartSalesData.values) }
    }
}
