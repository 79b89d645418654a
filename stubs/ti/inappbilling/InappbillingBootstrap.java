package ti.inappbilling;

/**
 * Stand-in for the in-app billing module's bootstrap. Billing is a service that is not rebuilt:
 * the class is only looked up by name, and nothing is bought through it.
 */
public final class InappbillingBootstrap
{
}
