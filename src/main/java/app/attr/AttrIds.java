/*
 * Groups three static int arrays of five entries each, kept as shared constants with no behavior
 * of their own.
 */
package app.attr;

public final class AttrIds {

    public static final int[] gridAttrIds = new int[]{2130969374, 2130969375, 2130969376, 2130969377, 2130969378};

    public static final int[] tabAttrIds = new int[]{2130969567, 2130969568, 2130969569, 2130969570, 2130969571};

    public static final int[] toolbarAttrIds = new int[]{2130968928, 2130968978, 2130969367, 2130969373, 2130969423};
}
