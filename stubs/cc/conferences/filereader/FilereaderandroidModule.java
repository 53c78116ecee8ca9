// Stand-in for the Titanium module cc.conferences.filereader, which no registry serves.
package cc.conferences.filereader;

import org.appcelerator.titanium.TiApplication;

public final class FilereaderandroidModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
