/*
 * Static array helpers; the private constructor stops instances.
 */
package common;

import java.util.Objects;

public final class ArrayUtils {
    private ArrayUtils() {}

    /** A null array contains nothing. */
    public static boolean contains(Object[] array, Object value) {
        if (array == null) {
            return false;
        }
        for (Object element : array) {
            // Objects.equals treats a null value as equal to a null element and otherwise calls
            // equals on the element.
            if (Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }
}
