/*
 * Interface for objects exposing an Item that can be read and replaced.
 */
package unnamed;

public interface ItemHolder {
    Item getItem();
    void setItem(Item item);
}
