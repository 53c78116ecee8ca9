/*
 * Exposes one permission name as a constant in a nested class.
 */
package com.fenvivio.actionbarextras;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "be.velbevan.eas.permission.C2D_MESSAGE";
    }
}
