/*
 * Abstract view of an order's price, buyer fee, item, promotion and shipping cost; subclasses
 * supply each value through a getter.
 */
package app.checkout.delivery;

import fr.ixvator.core.Price;
import fr.ixvator.p2pcore.models.BuyerFee;
import fr.ixvator.p2pcore.models.Item;
import fr.ixvator.p2pcore.models.Promotion;
import fr.ixvator.p2pcore.models.ShippingCost;

public abstract class OrderSummary {
    public abstract Price getPrice();

    public abstract BuyerFee getBuyerFee();

    public abstract Item getItem();

    public abstract Promotion getPromotion();

    public abstract ShippingCost getShippingCost();
}
