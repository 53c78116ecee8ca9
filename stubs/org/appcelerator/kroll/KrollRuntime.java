// Stand-in for the Titanium SDK, which no registry serves: the JavaScript runtime's entry point.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
    private static final String TAG = "KrollRuntime";

    private static KrollRuntime instance;

    public static void init(Context context, KrollRuntime runtime)
    {
        instance = runtime;
        Log.i(TAG, "Runtime started: " + runtime.getClass().getName());
    }

    /** The runtime that init started. */
    public static KrollRuntime getInstance()
    {
        return instance;
    }
}
