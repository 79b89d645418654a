package ti.ga;

/**
 * Stand-in for the analytics module's bootstrap; the class is only looked up by name.
 */
public final class TigaBootstrap
{
}
