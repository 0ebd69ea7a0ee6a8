/*
 * An interpolation contract over three float inputs that also exposes an animation spec; DEFAULT
 * is LeanbackStyle.INSTANCE.
 */
package unnamed;

public interface FloatInterpolator {

    public static final LeanbackStyle DEFAULT = LeanbackStyle.INSTANCE;

    public float interpolate(final float n, final float n2, final float n3);

    public Deferred getAnimationSpec();
}
