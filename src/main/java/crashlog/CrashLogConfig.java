/*
 * A value type with no fields, whose equality, hash and text all describe one fixed set of flags,
 * so any two instances are equal.
 */
package crashlog;

// Flags are fixed: Sentry and Crashlytics on, test mode off
public final class CrashLogConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashLogConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three flags in a 31-based hash: (1231*31 + 1231)*31 + 1237 = 1222389, the same
        // for every instance.
        int iE = (Boolean.hashCode(true) * 31 + Boolean.hashCode(true)) * 31;
        return Boolean.hashCode(false) + iE;
    }

    @Override
    public final String toString() {
        return "CrashLogConfig(isSentry=true, isCrashlytics=true, isTestMode=false)";
    }
}
