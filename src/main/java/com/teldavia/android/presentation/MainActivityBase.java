/*
 * Adds the injected flag that Hilt_MainActivity$1 checks and sets.
 */
package com.teldavia.android.presentation;

import tr.com.welvavan.android.lang.core.LocalizedActivity2;

public abstract class MainActivityBase extends LocalizedActivity2 {
    public boolean injected = false;
}
