// Stand-in for the Titanium SDK, which no registry serves: keeps the app's asset decoder.
package org.appcelerator.kroll.util;

import android.util.Log;

public final class KrollAssetHelper
{
    private static final String TAG = "KrollAssetHelper";

    private static AssetCrypt assetCrypt;

    public interface AssetCrypt
    {
        String readAsset(String path);
    }

    public static void setAssetCrypt(AssetCrypt crypt)
    {
        assetCrypt = crypt;
        Log.i(TAG, "Asset crypt: " + crypt.getClass().getName());
    }
}
