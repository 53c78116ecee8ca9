/*
 * Supplies fixed application metadata to the Titanium framework through ITiAppInfo. Every getter
 * returns a constant, so changing the id, version or any display value means editing these
 * literals. EasApplication builds one instance at the start of onCreate.
 */
package be.velbevan.eas;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class EasAppInfo
    implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is not kept; the object holds no state.
     */
    public EasAppInfo(TiApplication app)
    {}

    @Override
    public String getDeployType()
    {
        return "production";
    }

    @Override
    public String getId()
    {
        return "be.velbevan.eas";
    }

    @Override
    public String getName()
    {
        return "EAS";
    }

    @Override
    public String getVersion()
    {
        return "3.6";
    }

    @Override
    public String getPublisher()
    {
        return "Example Events";
    }

    @Override
    public String getUrl()
    {
        return "http://www.example-events.example";
    }

    @Override
    public String getCopyright()
    {
        return "Copyright 2011-2020 Example Events - all rights reserved";
    }

    @Override
    public String getDescription()
    {
        return "Example Events";
    }

    @Override
    public String getIcon()
    {
        return "icon.png";
    }

    @Override
    public boolean isAnalyticsEnabled()
    {
        // Analytics is reported as disabled.
        return false;
    }

    @Override
    public String getGUID()
    {
        return "00000000-0000-0000-0000-000000000000";
    }

    @Override
    public boolean isFullscreen()
    {
        return false;
    }

    @Override
    public String getBuildType()
    {
        return "";
    }
}
