// Stand-in for the Titanium module cc.conferences.imagereader, which no registry serves.
package cc.conferences.imagereader;

import org.appcelerator.titanium.TiApplication;

public final class ImagereaderandroidModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
