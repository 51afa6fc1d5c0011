/*
 * Holds a fixed table of integer ids.
 */
package app.resources;

public final class ResourceIds {
    /**
     * Thirteen entries; the array reference is final, but its elements can still be written.
     */
    public static final int[] attrIds = new int[]{
            16843071,
            16843072,
            2130903161,
            2130903162,
            2130903163,
            2130903165,
            2130903166,
            2130903167,
            2130903260,
            2130903261,
            2130903263,
            2130903264,
            2130903266
    };
}
