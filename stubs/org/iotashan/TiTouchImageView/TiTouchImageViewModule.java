// Stand-in for the Titanium module org.iotashan.TiTouchImageView, which no registry serves.
package org.iotashan.TiTouchImageView;

import org.appcelerator.titanium.TiApplication;

public final class TiTouchImageViewModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
