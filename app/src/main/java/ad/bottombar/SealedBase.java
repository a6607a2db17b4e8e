/*
 * Empty abstract base class in ad.bottombar that declares no members and adds no behaviour.
 */
package ad.bottombar;

public abstract class SealedBase {
}
