// Stand-in for the Titanium module ti.waterwaveprogress, which no registry serves.
package ti.waterwaveprogress;

public final class WaterwaveprogressBootstrap
{
}
