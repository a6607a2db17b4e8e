/*
 * Holds a single string constant naming the image provider.
 */
package fr.ixvator.constant;

public class ContentProviders {

    public static final String IMAGE_PROVIDER = "fr.ixvator.imagesprovider";
}
