/*
 * Holds a consent state for each consent type, where true is granted, false is denied and null is
 * unset. It can be built from a Bundle of "granted"/"denied" strings or from a compact string with
 * a "G1" prefix, and written back to that compact form. Two settings merge in one of two ways:
 * intersect lets a set value win over an unset one and ANDs two set values, while withDefaultsFrom
 * only fills the unset types. equals and hashCode go through status codes, so an absent key counts
 * the same as an explicit null.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Both types unset; fromBundle returns this shared instance for a null bundle.
     */
    public static final ConsentSettings EMPTY;
    public final EnumMap states;

    static {
        EMPTY = new ConsentSettings(null, null);
    }

    public ConsentSettings(final Boolean b, final Boolean b2) {
        this.states = new EnumMap(ConsentType.class);
        this.states.put(ConsentType.AD_STORAGE, b);
        this.states.put(ConsentType.ANALYTICS_STORAGE, b2);
    }

    /**
     * Copies the entries into a fresh EnumMap, so later changes to the caller's map do not reach
     * this instance.
     */
    public ConsentSettings(final EnumMap enumMap) {
        this.states = new EnumMap(ConsentType.class);
        this.states.putAll(enumMap);
    }

    /**
     * Looks up each type by its key; a missing key or any string other than "granted"/"denied"
     * becomes null. For example, {ad_storage: "denied"} gives AD_STORAGE false and
     * ANALYTICS_STORAGE unset.
     */
    public static ConsentSettings fromBundle(final Bundle bundle) {
        if (bundle == null) {
            return ConsentSettings.EMPTY;
        }
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] values = ConsentType.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final ConsentType consentType = values[i];
            enumMap.put(consentType, parseStatus(bundle.getString(consentType.key)));
        }
        return new ConsentSettings(enumMap);
    }

    // Reads the compact form written by toCompactString(); types without a character stay unset.
    public static ConsentSettings parse(final String s) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        if (s != null) {
            final ConsentType[] allTypes = ConsentType.ALL_TYPES;
            for (int length = allTypes.length, i = 0; i < length; ++i) {
                final ConsentType consentType = allTypes[i];
                // Characters 0 and 1 are the "G1" prefix, so type i sits at index i+2. A short
                // input such as "G10" sets AD_STORAGE false and leaves ANALYTICS_STORAGE out of
                // the map entirely.
                final int n = i + 2;
                if (n < s.length()) {
                    final char symbol = s.charAt(n);
                    Boolean value;
                    if (symbol == '-') {
                        value = null;
                    }
                    else if (symbol != '0') {
                        // Any character other than '-', '0' or '1' is read as unset rather than
                        // rejected.
                        if (symbol != '1') {
                            value = null;
                        }
                        else {
                            value = true;
                        }
                    }
                    else {
                        value = false;
                    }
                    enumMap.put(consentType, value);
                }
            }
        }
        return new ConsentSettings(enumMap);
    }

    public static boolean isAtMost(final int i, final int i1) {
        return i <= i1;
    }

    /**
     * Maps unset to 0, granted to 1 and denied to 2, giving equals and hashCode one int per type.
     */
    public static final int toStatusCode(final Boolean b) {
        if (b == null) {
            return 0;
        }
        return b ? 1 : 2;
    }

    public static Boolean parseStatus(final String s) {
        if (s == null) {
            return null;
        }
        if (s.equals("granted")) {
            return Boolean.TRUE;
        }
        if (s.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * A denial on either side wins once both sides are set. For example, granted with denied gives
     * denied, while unset with granted gives granted.
     */
    public final ConsentSettings intersect(final ConsentSettings consentSettings) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] values = ConsentType.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final ConsentType consentType = values[i];
            final Boolean b = (Boolean) this.states.get(consentType);
            final Boolean b2 = (Boolean) consentSettings.states.get(consentType);
            Boolean value;
            if (b == null) {
                value = b2;
            }
            else if (b2 == null) {
                value = b;
            }
            else {
                value = (b && b2);
            }
            enumMap.put(consentType, value);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Keeps this instance's set values and takes the argument's value only where this one is
     * unset.
     */
    public final ConsentSettings withDefaultsFrom(final ConsentSettings consentSettings) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] values = ConsentType.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final ConsentType consentType = values[i];
            Boolean value;
            if ((value = (Boolean) this.states.get(consentType)) == null) {
                value = (Boolean) consentSettings.states.get(consentType);
            }
            enumMap.put(consentType, value);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Writes one character per type in ALL_TYPES order after "G1". For example, ad granted with
     * analytics unset gives "G11-", which parse reads back to the same states.
     */
    public final String toCompactString() {
        final StringBuilder sb = new StringBuilder("G1");
        final ConsentType[] allTypes = ConsentType.ALL_TYPES;
        for (int length = allTypes.length, i = 0; i < length; ++i) {
            final Boolean b = (Boolean) this.states.get(allTypes[i]);
            char c = '-';
            if (b != null) {
                c = (b ? '1' : '0');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ConsentSettings)) {
            return false;
        }
        final ConsentSettings consentSettings = (ConsentSettings)o;
        for (final ConsentType consentType : ConsentType.values()) {
            // Comparing codes rather than map entries makes a missing key equal to a null entry,
            // so parsed and constructed settings compare equal.
            if (toStatusCode((Boolean) this.states.get(consentType)) != toStatusCode((Boolean) consentSettings.states.get(consentType))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same status codes as equals, so equal settings hash alike.
        int n = 17;
        for (final ConsentType consentType : ConsentType.values()) {
            n = n * 31 + toStatusCode((Boolean) this.states.get(consentType));
        }
        return n;
    }

    /**
     * Unset counts as allowed; only an explicit denial returns false.
     */
    public final boolean isAllowed(final ConsentType consentType) {
        final Boolean b = (Boolean) this.states.get(consentType);
        return b == null || b;
    }

    /**
     * Checks only the keys present in this instance's map.
     */
    public final boolean hasAnyNewDenial(final ConsentSettings consentSettings) {
        return hasNewDenial(consentSettings, (ConsentType[])this.states.keySet().toArray(new ConsentType[0]));
    }

    public final boolean hasNewDenial(final ConsentSettings consentSettings, final ConsentType... array) {
        final ConsentType[] array2 = array;
        for (int length = array2.length, i = 0; i < length; ++i) {
            final ConsentType consentType = array2[i];
            // A new denial means this side is denied while the other side is granted or unset; if
            // both sides are denied, it does not count.
            if (this.states.get(consentType) == Boolean.FALSE && consentSettings.states.get(consentType) != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("settings: ");
        final ConsentType[] values = ConsentType.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final ConsentType consentType = values[i];
            // Puts the separator before every entry except the first.
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(consentType.name());
            sb.append("=");
            final Boolean b = (Boolean) this.states.get(consentType);
            String s;
            if (b == null) {
                s = "uninitialized";
            }
            else {
                s = (b ? "granted" : "denied");
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
