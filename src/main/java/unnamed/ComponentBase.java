/*
 * Abstract subclass of ViewComponent that declares no members of its own.
 */
package unnamed;

public abstract class ComponentBase extends ViewComponent {
}
