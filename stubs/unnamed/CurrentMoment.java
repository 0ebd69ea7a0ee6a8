package unnamed;

import java.time.ZoneId;

/**
 * Adapter for java.time.ZoneId: parse is ZoneId.of, system is ZoneId.systemDefault; id is the region id.
 */
public final class CurrentMoment extends TimeValue {
    public final ZoneId value;
    public final String id;

    public CurrentMoment(ZoneId value) {
        this.value = value;
        this.id = value.getId();
    }

    public static CurrentMoment parse(String id) {
        return new CurrentMoment(ZoneId.of(id));
    }

    public static CurrentMoment system() {
        return new CurrentMoment(ZoneId.systemDefault());
    }

    @Override
    Object wrapped() {
        return value;
    }
}
