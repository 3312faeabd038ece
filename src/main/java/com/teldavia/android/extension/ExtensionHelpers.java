/*
 * Declares an empty final class that holds no state and no behaviour.
 */
package com.teldavia.android.extension;

public final class ExtensionHelpers {
}
