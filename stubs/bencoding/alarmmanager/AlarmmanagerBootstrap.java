// Stand-in for the Titanium module bencoding.alarmmanager, which no registry serves.
package bencoding.alarmmanager;

public final class AlarmmanagerBootstrap
{
}
