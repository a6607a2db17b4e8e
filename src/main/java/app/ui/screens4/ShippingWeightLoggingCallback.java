/*
 * No-argument callback over a shipping options model with two behaviours. Variant 0 logs the model
 * as an error under a fixed tag and returns Unit. Any other variant finds the first
 * FormatSizeUIModel in formatSizeList whose isSelected is set and returns what f_2.j gives for its
 * packageSize, or for null when no entry is selected.
 */
package app.ui.screens4;

import app.welletra.Logger2;

import kotlin.Unit;

import java.util.Iterator;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel;

import kotlin.jvm.functions.Function0;

public final class ShippingWeightLoggingCallback implements Function0 {
    public final int variant;
    public final ShippingOptionsUiModel model;

    public ShippingWeightLoggingCallback(ShippingOptionsUiModel shippingOptionsUiModel, int variant) {
        this.variant = variant;
        this.model = shippingOptionsUiModel;
    }

    @Override
    public final Object invoke() {
        Object next;
        switch (this.variant) {
            case 0:
                Logger2.getInstance().error("AdInsertion-ShippingScreen", "triggerWeightListEmptyLogging ==> " + this.model);
                return Unit.INSTANCE;
            default:
                // This linear scan stops at the first selected entry, so when two entries are
                // selected only the earlier one counts, and an empty list yields null.
                Iterator it = this.model.formatSizeList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (((FormatSizeUIModel) next).isSelected) {
                        break;
                    }
                }
                FormatSizeUIModel formatSizeUIModel = (FormatSizeUIModel) next;
                PackageSizeUiModel packageSize = null;
                return androidx.compose.runtime.f_2.j(formatSizeUIModel != null ? formatSizeUIModel.packageSize : packageSize);
        }
    }
}
