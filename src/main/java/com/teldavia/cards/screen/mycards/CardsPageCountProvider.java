/*
 * Returns, according to variant, either a count taken from the item list or the value of its first
 * item read as a KProperty0. Variant 0 gives the list size, and variant 1 gives the size plus one.
 */
package com.teldavia.cards.screen.mycards;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty0;

public final class CardsPageCountProvider implements Function0 {
    public final List items;
    public final int variant;

    public CardsPageCountProvider(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            case 1:
                // With three items this returns 4.
                return Integer.valueOf(this.items.size() + 1);
            case 2:
                // Variant 2 and the default branch do the same thing. An empty list throws
                // IndexOutOfBoundsException here.
                return ((KProperty0) this.items.get(0)).get();
            default:
                return ((KProperty0) this.items.get(0)).get();
        }
    }
}
