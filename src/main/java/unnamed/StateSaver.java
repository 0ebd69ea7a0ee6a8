/*
 * A marker interface that extends Interaction and adds no members.
 */
package unnamed;

public interface StateSaver extends Interaction {}
