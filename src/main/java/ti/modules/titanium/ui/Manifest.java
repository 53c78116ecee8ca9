package ti.modules.titanium.ui;

public final class Manifest {
    public final static class permission {
        /**
         * Must match com.fenvivio.actionbarextras.Manifest's C2D_MESSAGE, or the two name
         * different permissions.
         */
        public static final String C2D_MESSAGE = "be.velbevan.eas.permission.C2D_MESSAGE";
    }
}
