/*
 * An abstract serializable destination that stores a route string given at construction and
 * exposes it through getRoute. Its static state is a Companion and a lazily built serializer.
 * write$Self encodes only the route, as element 0 of the descriptor, so subclass fields are not
 * written by it.
 */
package com.teldavia.navigation.domain.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public abstract class Destination {

    public static final int $stable = 0;

    public static final Destination$Companion Companion = new Destination$Companion(null);

    /**
     * Built through ModalSheetKt.lazy with LazyThreadSafetyMode.PUBLICATION from a k created with
     * 5.
     */
    static final Lazy $cachedSerializer$delegate = sheet.ModalSheetKt.lazy(LazyThreadSafetyMode.PUBLICATION, new kotlinx.serialization.json.k(5));

    private final String route;

    public Destination(String route) {
        this.route = route;
    }

    /**
     * Writes route as a string at index 0; a null route is passed as is to encodeStringElement.
     */
    public static final void write$Self(Destination destination, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeStringElement(descriptor, 0, destination.route);
    }

    public final String getRoute() {
        return route;
    }
}
