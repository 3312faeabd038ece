/*
 * Builder contract for a ViewModelComponent whose two setters each return the builder, so they can
 * chain before build.
 */
package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import app.di.component.ViewModelComponent;
import app.di.lifecycle.ViewModelLifecycle;

public interface ViewModelBuilder {

    ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    ViewModelBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponent build();
}
