// Stand-in for the Titanium module org.iotashan.TiTouchImageView, which no registry serves.
package org.iotashan.TiTouchImageView;

public final class TiTouchImageViewBootstrap
{
}
