/*
 * Context-available listener that injects the activity it was built with, at most once. It casts
 * that activity to MainActivityBase, sets its injected flag, then injects it as a MainActivity
 * through the generated component.
 */
package tr.com.welvavan.android.lang.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldavia.android.presentation.MainActivity;
import com.teldavia.android.presentation.MainActivityBase;
import com.teldavia.android.presentation.MainActivityInjector;

class Hilt_LocalizedActivity$1 implements OnContextAvailableListener {
  final LocalizedActivity this$0;

  public Hilt_LocalizedActivity$1(LocalizedActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // This cast throws ClassCastException unless the activity is also a MainActivityBase.
    MainActivityBase mainActivityBase = (MainActivityBase) this$0;
    // injection runs only once per activity instance
    if (!mainActivityBase.injected) {
      mainActivityBase.injected = true;
      ((MainActivityInjector) mainActivityBase.generatedComponent()).injectMainActivity((MainActivity) mainActivityBase);
    }
  }
}
