package unnamed;

/**
 * Stand-in for an R8 outline that the compiled code calls before creating a NotificationChannel
 * (an API-level class-loading step); there is nothing to prepare on the JVM.
 */
public final class ChannelSupport {
    private ChannelSupport() {}

    public static void prepare() {
    }
}
