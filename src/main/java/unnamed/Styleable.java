/*
 * Interface for objects that expose their current Style.
 */
package unnamed;

public interface Styleable {
    Style getStyle();
}
