/*
 * Empty interface that declares no methods and holds no state.
 */
package belvotro;

public interface PromotionListener {

}
