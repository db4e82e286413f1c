/*
 * Declares one call that returns an Android Context to whoever holds an implementation.
 */
package app.di;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
