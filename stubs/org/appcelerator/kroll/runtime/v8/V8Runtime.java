// Stand-in for the Titanium SDK, which no registry serves: the V8 runtime records the modules it gets.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime
    extends KrollRuntime
{
    private static final String TAG = "V8Runtime";

    private static final Map<String, Class> externalCommonJsModules = new HashMap<>();

    private final List<String> externalModuleIds = new ArrayList<>();

    public void addExternalModule(String id, Class bootstrap)
    {
        externalModuleIds.add(id);
        Log.i(TAG, "External module: " + id + " (" + bootstrap.getName() + ")");
    }

    public static void addExternalCommonJsModule(String id, Class provider)
    {
        externalCommonJsModules.put(id, provider);
        Log.i(TAG, "External CommonJS module: " + id + " (" + provider.getName() + ")");
    }

    /** The ids of this runtime's native modules, in the order they were added. */
    public List<String> getExternalModuleIds()
    {
        return Collections.unmodifiableList(externalModuleIds);
    }

    public static Class getExternalCommonJsModule(String id)
    {
        return externalCommonJsModules.get(id);
    }
}
