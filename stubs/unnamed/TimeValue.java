package unnamed;

/** Shared part of the java.time adapters: equality, hash and text are those of the wrapped value. */
abstract class TimeValue {
    abstract Object wrapped();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && wrapped().equals(((TimeValue) other).wrapped());
    }

    @Override
    public int hashCode() {
        return wrapped().hashCode();
    }

    @Override
    public String toString() {
        return wrapped().toString();
    }
}
