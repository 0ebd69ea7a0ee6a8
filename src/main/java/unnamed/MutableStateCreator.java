/*
 * Restores a ParcelableState from a Parcel. It reads the stored value first and then an int that
 * selects the mutation policy, so it must follow the order in which the writer wrote them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableState readFromParcel(final Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // A null class loader falls back to this class's own loader for readValue.
            classLoader = MutableStateCreator.class.getClassLoader();
        }
        final Object value = parcel.readValue(classLoader);
        final int policyType = parcel.readInt();
        final MutationPolicy policy;
        // Policy codes: 0 gives neverEqual, 1 structuralEquality and 2 referentialEquality; any
        // other code calls Debug.fail and returns null.
        if (policyType != 0) {
            if (policyType != 1) {
                if (policyType != 2) {
                    Debug.fail(GraphicsUtilsKt.surround(policyType, "Unsupported MutableState policy ", " was restored"));
                    return null;
                }
                policy = MutationPolicy.referentialEquality;
            }
            else {
                policy = MutationPolicy.structuralEquality;
            }
        }
        else {
            policy = MutationPolicy.neverEqual;
        }
        return new ParcelableState(value, policy);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns a typed array of the requested length for Parcelable's bulk creation.
        return new ParcelableState[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }
}
