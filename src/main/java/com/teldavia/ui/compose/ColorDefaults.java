package com.teldavia.ui.compose;

public final class ColorDefaults {
    // A packed color value of 16 stands for an unspecified color and falls back to the default.
    public static ResolvedColors resolveColors(long first, long second) {
        long unspecified_0d7_KjU = androidx.compose.ui.graphics.u_2.b.getUnspecified_0d7_KjU();
        long defaultFirst = androidx.compose.ui.graphics.e0_2.e(4293190370L);
        long defaultSecond = androidx.compose.ui.graphics.e0_2.e(4290821051L);
        long defaultThird = androidx.compose.ui.graphics.e0_2.e(4293190370L);
        long resolvedFirst;
        if (first != 16) {
            resolvedFirst = first;
        } else {
            resolvedFirst = defaultFirst;
        }
        long resolvedSecond;
        // The middle color ignores both arguments. It comes from the library's unspecified
        // constant, and defaultSecond applies only if that constant equals 16.
        if (unspecified_0d7_KjU != 16) {
            resolvedSecond = unspecified_0d7_KjU;
        } else {
            resolvedSecond = defaultSecond;
        }
        long resolvedThird;
        // The second argument fills the third slot. The first and third slots share the same
        // default value.
        if (second != 16) {
            resolvedThird = second;
        } else {
            resolvedThird = defaultThird;
        }
        return new ResolvedColors(resolvedFirst, resolvedSecond, resolvedThird);
    }
}
