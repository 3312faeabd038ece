/*
 * Empty final class with no fields or methods; DefaultActivityResolverFactory creates its
 * instances.
 */
package com.teldavia.android.resolver;

public final class DefaultActivityResolver {
}
