/*
 * Pairs an optional argument name with its NavArgumentSpec, without equality overrides.
 */
package androidx.navigation

public class NamedNavArgument public constructor(
    public val name: String?,
    public val argument: NavArgumentSpec
) {
}
