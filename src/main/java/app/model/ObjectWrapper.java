/*
 * Generic wrapper that passes its object straight to the BottomBarEvent constructor.
 */
package app.model;

import events.BottomBarEvent;

public final class ObjectWrapper<T> extends BottomBarEvent<T> {
    public ObjectWrapper(T obj) {
        super(obj);
    }
}
