// Stand-in for the Titanium module net.iamyellow.tiws, which no registry serves.
package net.iamyellow.tiws;

public final class TiwsBootstrap
{
}
