/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package be.velbevan.eas;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "be.velbevan.eas.permission.C2D_MESSAGE";
    }
}
