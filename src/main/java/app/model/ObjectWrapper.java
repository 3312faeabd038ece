package app.model;

import app.event.BottomBarEvent;

/**
 * Adds nothing to BottomBarEvent; it only hands the object to its constructor.
 */
public final class ObjectWrapper extends BottomBarEvent {
    public ObjectWrapper(Object obj) {
        super(obj);
    }
}
