/*
 * Abstract cacheable state base whose subclasses all share one static Cache, created with argument
 * 5 at class load.
 */
package unnamed;

public abstract class CachedState extends AbstractState implements Cacheable {
    public static final Cache defaultCache = new Cache(5);
}
