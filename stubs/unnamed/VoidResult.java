package unnamed;

import kotlin.Unit;

/** Another of the first commit's names for kotlin.Unit: INSTANCE is Unit.INSTANCE. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {}
}
