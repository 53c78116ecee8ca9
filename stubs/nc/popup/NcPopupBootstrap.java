// Stand-in for the Titanium module nc.popup, which no registry serves.
package nc.popup;

public final class NcPopupBootstrap
{
}
