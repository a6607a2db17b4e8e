/*
 * Supplies a piece of display text through getText.
 */
package app.deposit.state;

public interface LabelProvider {
    String getText();
}
