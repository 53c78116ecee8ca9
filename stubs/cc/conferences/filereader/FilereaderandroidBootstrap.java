// Stand-in for the Titanium module cc.conferences.filereader, which no registry serves.
package cc.conferences.filereader;

public final class FilereaderandroidBootstrap
{
}
