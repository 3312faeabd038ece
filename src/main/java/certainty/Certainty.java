/*
 * Four certainty levels; ordinals follow declaration order, from ALWAYS at 0 through NEVER at 3.
 */
package certainty;

public enum Certainty {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER
}
