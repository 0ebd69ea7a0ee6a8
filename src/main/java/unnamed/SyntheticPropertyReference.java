/*
 * A property reference to a synthetic Java property, with no receiver and with SyntheticOwner as
 * its owner.
 */
package unnamed;

public final class SyntheticPropertyReference extends BaseReference implements ReflectedProperty, Function {

    public SyntheticPropertyReference(String name, String signature) {
        super(Receiver.NO_RECEIVER, SyntheticOwner.class, name, signature, 1);
    }

    @Override
    public final KCallable getReflected() {
        Reflection.factory.getClass();
        // Returns this reference as its own reflected form.
        return this;
    }

    @Override
    public final Object invoke(final Object p1) {
        // invoke never returns normally: the check below throws, or the following throw raises
        // NullPointerException.
        checkSyntheticReflection();
        throw null;
    }

    public final void checkSyntheticReflection() {
        // notSupported short-circuits with UnsupportedOperationException before any reflection
        // lookup.
        if (notSupported) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KCallable computed = computeReflected();
        // If computeReflected returns this same object, no reflection implementation is available,
        // and ReflectionException is thrown.
        if (computed == this) {
            throw new ReflectionException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        SyntheticPropertyReference reflected = (SyntheticPropertyReference) computed;
        // Otherwise the check recurses on the computed reference, so it ends only by throwing.
        reflected.checkSyntheticReflection();
    }
}
