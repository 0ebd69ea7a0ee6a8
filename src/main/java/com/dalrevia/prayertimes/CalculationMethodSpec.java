/*
 * Value type with final fields describing one calculation method: id, display name, region, Fajr
 * angle, Isha rule, per-time offsets and an optional native Adhan method. buildParameters uses
 * nativeMethod when it yields parameters, otherwise it derives them from fajrAngle and isha; it
 * then applies offsets when they are non-empty. equals, hashCode and toString cover all seven
 * fields.
 */
package com.dalrevia.prayertimes;

import com.batoulapps.adhan.CalculationMethod;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DefaultArgsMarker;
import unnamed.Hashes;

public final class CalculationMethodSpec {

    private final CalculationMethodId id;

    private final String displayName;

    private final Region region;
    /**
     * Depression angle used for Fajr only when no native method supplies parameters.
     */
    private final double fajrAngle;

    private final IshaRule isha;

    private final MethodOffsets offsets;

    /**
     * May be null; buildParameters then builds the parameters from fajrAngle and isha, and
     * hashCode counts it as 0.
     */
    private final CalculationMethod nativeMethod;

    /**
     * Stores every argument as given, without validation.
     */
    public CalculationMethodSpec(CalculationMethodId id, String displayName, Region region, double fajrAngle, IshaRule isha, MethodOffsets offsets, CalculationMethod nativeMethod) {
        this.id = id;
        this.displayName = displayName;
        this.region = region;
        this.fajrAngle = fajrAngle;
        this.isha = isha;
        this.offsets = offsets;
        this.nativeMethod = nativeMethod;
    }

    // Default-argument constructor: bit 0x20 defaults the offsets, bit 0x40 the native method
    public CalculationMethodSpec(CalculationMethodId id, String displayName, Region region, double fajrAngle, IshaRule isha, MethodOffsets offsets, CalculationMethod nativeMethod, int mask, DefaultArgsMarker marker) {
        // Any other mask bits are ignored. For example, a mask of 0x60 replaces both the given
        // offsets and the given native method, yielding the defaulted MethodOffsets and a null
        // native method, so buildParameters falls back to the angles.
        this(id, displayName, region, fajrAngle, isha, (mask & 0x20) != 0 ? new MethodOffsets(0, 0, 0, 0, 0, 0, 63, null) : offsets, (mask & 0x40) != 0 ? null : nativeMethod);
    }

    public final CalculationMethodId getId() {
        return this.id;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Region getRegion() {
        return this.region;
    }

    public final double getFajrAngle() {
        return this.fajrAngle;
    }

    public final IshaRule getIsha() {
        return this.isha;
    }

    public final MethodOffsets getOffsets() {
        return this.offsets;
    }

    public final CalculationMethod getNativeMethod() {
        return this.nativeMethod;
    }

    @Override
    public String toString() {
        return "CalculationMethodSpec(id=" + this.id + ", displayName=" + this.displayName + ", region=" + this.region + ", fajrAngle=" + this.fajrAngle + ", isha=" + this.isha + ", offsets=" + this.offsets + ", nativeMethod=" + this.nativeMethod + ')';
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the usual multiply-by-31 step, so changing
        // the order changes every hash.
        int result = Hashes.combine(this.id.hashCode() * 31, 31, this.displayName);
        result = (this.region.hashCode() + result) * 31;
        long fajrBits = Double.doubleToLongBits(this.fajrAngle);
        // The double is hashed through the XOR of its two 32-bit halves of doubleToLongBits, which
        // agrees with the Double.compare test in equals.
        result = (this.isha.hashCode() + (result + (int) (fajrBits ^ fajrBits >>> 32)) * 31) * 31;
        result = (this.offsets.hashCode() + result) * 31;
        CalculationMethod nativeMethod = this.nativeMethod;
        return result + (nativeMethod == null ? 0 : nativeMethod.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculationMethodSpec)) {
            return false;
        }
        // id and region are compared by identity, which suffices for enum constants.
        if (this.id != ((CalculationMethodSpec) other).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, ((CalculationMethodSpec) other).displayName)) {
            return false;
        }
        if (this.region != ((CalculationMethodSpec) other).region) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.fajrAngle, ((CalculationMethodSpec) other).fajrAngle) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isha, ((CalculationMethodSpec) other).isha)) {
            return false;
        }
        // nativeMethod is compared by identity; two null native methods count as equal.
        return Intrinsics.areEqual(this.offsets, ((CalculationMethodSpec) other).offsets) && this.nativeMethod == ((CalculationMethodSpec) other).nativeMethod;
    }
}
