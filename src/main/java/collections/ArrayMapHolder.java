/*
 * Holds one final map, created with each instance and never reassigned.
 */
package collections;

import androidx.collection.a0_2;

public final class ArrayMapHolder {
    public final a0_2 map = new a0_2();
}
