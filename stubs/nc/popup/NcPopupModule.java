// Stand-in for the Titanium module nc.popup, which no registry serves.
package nc.popup;

import org.appcelerator.titanium.TiApplication;

public final class NcPopupModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
