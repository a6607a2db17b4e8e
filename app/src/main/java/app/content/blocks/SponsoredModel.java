/*
 * Empty abstract serializable base for sponsored content models.
 */
package app.content.blocks;

import java.io.Serializable;

public abstract class SponsoredModel implements Serializable {}
