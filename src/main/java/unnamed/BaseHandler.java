/*
 * Abstract base class that adds nothing to ViewComponent.
 */
package unnamed;

public abstract class BaseHandler extends ViewComponent {
}
