// Stand-in for the Titanium module ti.googlesignin, which no registry serves.
package ti.googlesignin;

import org.appcelerator.titanium.TiApplication;

public final class GooglesigninModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
