// Stand-in for the Titanium module cc.share.nl, which no registry serves.
package cc.share.nl;

import org.appcelerator.titanium.TiApplication;

public final class ShareModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
