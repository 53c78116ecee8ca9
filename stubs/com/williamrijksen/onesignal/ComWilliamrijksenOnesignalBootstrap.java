// Stand-in for the Titanium module com.williamrijksen.onesignal, which no registry serves.
package com.williamrijksen.onesignal;

public final class ComWilliamrijksenOnesignalBootstrap
{
}
