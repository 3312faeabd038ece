/*
 * The type Hilt_MainActivity$1 casts the generated component to before injecting a MainActivity.
 */
package com.teldavia.android.presentation;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity injectInstance);
}
