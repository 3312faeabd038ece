/*
 * Holds a single value in an AtomicReference, which starts out null until something sets it.
 */
package com.teldavia.deeplink.data.repository;

import java.util.concurrent.atomic.AtomicReference;

public final class DeeplinkHolder {

    public final AtomicReference reference = new AtomicReference<>();
}
