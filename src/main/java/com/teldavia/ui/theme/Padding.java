/*
 * Holds seven spacing values fixed at construction, with value-based equality, hashing and a
 * readable string. Because the constructor always assigns the same numbers, every Padding instance
 * equals every other and shares one hash code.
 */
package com.teldavia.ui.theme;

public final class Padding {
    public final float extraLarge;
    public final float extraSmall;
    public final float horizontalOffset;
    public final float large;
    public final float little;
    public final float medium;
    public final float small;

    public Padding() {
        this.little = 2.5f;
        this.extraSmall = 4;
        this.small = 10;
        this.medium = 16;
        this.large = 24;
        this.extraLarge = 40;
        this.horizontalOffset = 20;
    }

    public final float getMedium() {
        return this.medium;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) other;
        // Compares the fields one by one through k0.f_2.a and returns false at the first one that
        // differs.
        if (!k0.f_2.a(this.little, padding.little) || !k0.f_2.a(this.extraSmall, padding.extraSmall) || !k0.f_2.a(this.small, padding.small) || !k0.f_2.a(this.medium, padding.medium) || !k0.f_2.a(this.large, padding.large) || !k0.f_2.a(this.extraLarge, padding.extraLarge) || !k0.f_2.a(this.horizontalOffset, padding.horizontalOffset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the seven fields with a multiplier of 31, in the same order that equals compares
        // them, so equal instances get equal hashes.
        return (((((((((((Float.hashCode(this.little) * 31) + Float.hashCode(this.extraSmall)) * 31) + Float.hashCode(this.small)) * 31) + Float.hashCode(this.medium)) * 31) + Float.hashCode(this.large)) * 31) + Float.hashCode(this.extraLarge)) * 31) + Float.hashCode(this.horizontalOffset);
    }

    public final String toString() {
        // Formats each value through k0.f_2.b, listing the fields in the same order as equals and
        // hashCode.
        return "Padding(little=" + k0.f_2.b(this.little) + ", extraSmall=" + k0.f_2.b(this.extraSmall) + ", small=" + k0.f_2.b(this.small) + ", medium=" + k0.f_2.b(this.medium) + ", large=" + k0.f_2.b(this.large) + ", extraLarge=" + k0.f_2.b(this.extraLarge) + ", horizontalOffset=" + k0.f_2.b(this.horizontalOffset) + ")";
    }
}
