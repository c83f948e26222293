/*
 * Lists the supported languages, each with a display name and an ISO key. It converts a stored key
 * back to a constant and builds parallel arrays of names and keys.
 */
package eu.welvilio.tengobajavisionvr.preferences;

public enum Language {
    ENGLISH("English", "en"),
    CASTELLANO("Castellano", "es"),
    EUSKARA("Euskara", "eu");

    private final String name;
    private final String key;

    Language(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public String getIsoKey() {
        return this.key;
    }

    public static Language makeFromIsoKey(String key) {
        for (Language language : Language.values()) {
            if (language.getIsoKey().equals(key)) {
                return language;
            }
        }
        // A null key also ends up here, because equals never matches null.
        throw new IllegalArgumentException("No language defined for the key " + key);
    }

    public static CharSequence[] getEntries() {
        CharSequence[] values = new CharSequence[Language.values().length];
        for (Language value : Language.values()) {
            // Indexing by ordinal keeps both arrays in declaration order, so English/en,
            // Castellano/es and Euskara/eu sit at the same positions.
            values[value.ordinal()] = value.getName();
        }
        return values;
    }

    public static CharSequence[] getEntriesValues() {
        CharSequence[] values = new CharSequence[Language.values().length];
        for (Language value : Language.values()) {
            values[value.ordinal()] = value.getIsoKey();
        }
        return values;
    }
}
