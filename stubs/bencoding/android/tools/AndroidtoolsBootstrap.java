package bencoding.android.tools;

/**
 * Stand-in for the android tools module's bootstrap; the class is only looked up by name.
 */
public final class AndroidtoolsBootstrap
{
}
