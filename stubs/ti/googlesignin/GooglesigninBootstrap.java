// Stand-in for the Titanium module ti.googlesignin, which no registry serves.
package ti.googlesignin;

public final class GooglesigninBootstrap
{
}
