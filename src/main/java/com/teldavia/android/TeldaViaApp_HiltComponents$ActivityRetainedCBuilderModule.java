/*
 * Exposes the retained-component Builder under the ActivityRetainedComponentBuilder type that Hilt
 * looks up.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

interface TeldaViaApp_HiltComponents$ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(TeldaViaApp_HiltComponents$ActivityRetainedC.Builder builder);
}
