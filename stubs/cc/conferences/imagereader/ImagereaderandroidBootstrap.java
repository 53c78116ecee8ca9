// Stand-in for the Titanium module cc.conferences.imagereader, which no registry serves.
package cc.conferences.imagereader;

public final class ImagereaderandroidBootstrap
{
}
