/*
 * Concrete node whose painter field the parent class's casts read.
 */
package layout;

public final class PainterModifierNode extends AbstractPainterNode {
    public k1.c_2 painter;
}
