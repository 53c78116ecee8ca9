package be.velbevan.eas;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's encrypted assets are not part of this project, and no decoder for them is written
 * here: this holds no asset and answers null for every path, so nothing is encrypted and the
 * plain asset is read.
 */
final class AssetCryptImpl
    implements KrollAssetHelper.AssetCrypt
{
    @Override
    public String readAsset(String path)
    {
        return null;
    }
}
