/*
 * Binds the generated activity Builder as the ActivityComponentBuilder type Hilt's managers
 * request.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

interface TeldaViaApp_HiltComponents$ActivityCBuilderModule {
    ActivityComponentBuilder bind(TeldaViaApp_HiltComponents$ActivityC.Builder builder);
}
