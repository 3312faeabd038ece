/*
 * The type Hilt_SampleActivity$1 casts the component to in order to inject a SampleActivity.
 */
package com.teldavia.android.presentation;

public interface SampleActivityInjector {

  void injectSampleActivity(SampleActivity instance);

}
