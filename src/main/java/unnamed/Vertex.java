package unnamed;

/** A design-space point (x, y) of the skyline drawing. */
public final class Vertex {
    public final Object x;
    public final Object y;

    public Vertex(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
