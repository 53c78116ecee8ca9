/*
 * Root activity for the app; it adds nothing to Titanium's TiRootActivity.
 */
package be.velbevan.eas;

import org.appcelerator.titanium.TiRootActivity;

public final class EasActivity
    extends TiRootActivity
{
}
