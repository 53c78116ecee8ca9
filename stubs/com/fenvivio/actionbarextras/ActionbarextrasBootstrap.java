// Stand-in for the Titanium module com.fenvivio.actionbarextras, which no registry serves.
package com.fenvivio.actionbarextras;

public final class ActionbarextrasBootstrap
{
}
