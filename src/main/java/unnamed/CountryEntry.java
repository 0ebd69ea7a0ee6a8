/*
 * An immutable value record of a country code, name and city count, with equality, hashing and a
 * toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CountryEntry {
    public final String code;
    public final String name;
    public final int cityCount;

    public CountryEntry(final int cityCount, final String code, final String name) {
        // getClass() acts as a null check, throwing NullPointerException for a null code or name
        // before any field is assigned.
        code.getClass();
        name.getClass();
        this.code = code;
        this.name = name;
        this.cityCount = cityCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountryEntry)) {
            return false;
        }
        final CountryEntry countryEntry = (CountryEntry)o;
        return Intrinsics.areEqual(this.code, countryEntry.code) && Intrinsics.areEqual(this.name, countryEntry.name) && this.cityCount == countryEntry.cityCount;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so entries equal under equals always hash alike.
        return Hashing.combine(this.code.hashCode() * 31, 31, this.name) + this.cityCount;
    }

    @Override
    public final String toString() {
        return "CountryEntry(code=" + this.code + ", name=" + this.name + ", cityCount=" + this.cityCount + ")";
    }
}
