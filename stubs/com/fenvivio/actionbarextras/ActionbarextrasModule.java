// Stand-in for the Titanium module com.fenvivio.actionbarextras, which no registry serves.
package com.fenvivio.actionbarextras;

import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule
{
    public static void onAppCreate(TiApplication app)
    {
    }
}
