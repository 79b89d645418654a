package ti.playservices;

/**
 * Stand-in for the Google Play services module's bootstrap; the class is only looked up by name.
 */
public final class PlayServicesBootstrap
{
}
