package app.analytics;

public final class ConsentRules {
    /** A proposed source overrides a stored one of equal or lower precedence (higher number). */
    public static boolean canOverride(Integer proposed, Integer stored) {
        // Nothing stored means any proposal wins, even a null one.
        if (stored == null) {
            return true;
        }
        return proposed != null && proposed <= stored;
    }
}
