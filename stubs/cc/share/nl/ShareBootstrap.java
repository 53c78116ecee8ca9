// Stand-in for the Titanium module cc.share.nl, which no registry serves.
package cc.share.nl;

public final class ShareBootstrap
{
}
