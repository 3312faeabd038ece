/*
 * Holds one shared IntroKeyProvider in a static final field, created when this holder class is
 * first initialized.
 */
package com.teldavia.intro.screen;

final class IntroScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final IntroKeyProvider INSTANCE = new IntroKeyProvider();

    private IntroScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
