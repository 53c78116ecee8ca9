// Stand-in for the Titanium SDK, which no registry serves: the application that boots the runtime.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication
    extends Application
{
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    private ITiAppInfo postedAppInfo;

    /** Makes appInfo known to the runtime. */
    protected void postAppInfo()
    {
        postedAppInfo = appInfo;
        Log.i(TAG, "App info: id " + appInfo.getId() + ", name " + appInfo.getName() + ", version "
            + appInfo.getVersion() + ", deploy type " + appInfo.getDeployType());
    }

    /** The app info that postAppInfo handed to the runtime. */
    public ITiAppInfo getAppInfo()
    {
        return postedAppInfo;
    }

    protected void postOnCreate()
    {
    }

    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
