// Stand-in for the Titanium module ti.waterwaveprogress, which no registry serves.
package ti.waterwaveprogress;

import org.appcelerator.titanium.TiApplication;

public final class WaterwaveprogressModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
