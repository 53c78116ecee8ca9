// Stand-in for the Titanium SDK, which no registry serves: keeps the info of the app's modules.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class KrollModule
{
    private static final String TAG = "KrollModule";

    private static final Map<String, KrollModuleInfo> customModuleInfo = new HashMap<>();

    public static void addCustomModuleInfo(KrollModuleInfo info)
    {
        customModuleInfo.put(info.getId(), info);
        Log.i(TAG, "Module info: " + info.getId() + " " + info.getVersion()
            + (info.isJSModule() ? " (JS module)" : ""));
    }

    /** The recorded info, by module id. */
    public static Map<String, KrollModuleInfo> getCustomModuleInfo()
    {
        return customModuleInfo;
    }
}
