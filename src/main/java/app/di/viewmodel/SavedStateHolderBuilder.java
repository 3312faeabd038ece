/*
 * Builder contract: supply a SavedStateHandleHolder through the chained setter, then call build to
 * get the component.
 */
package app.di.viewmodel;

import app.di.component.SavedStateHolderComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface SavedStateHolderBuilder {
    SavedStateHolderBuilder savedStateHandleHolder(SavedStateHandleHolder holder);

    SavedStateHolderComponent build();
}
