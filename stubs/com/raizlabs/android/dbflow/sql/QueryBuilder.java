// Stand-in for DBFlow 4.x's QueryBuilder: only the name quoting that the generated tables call.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** Wraps a name in backticks unless it already is, so "Sort" and "`Sort`" both give "`Sort`". */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            // Dotted names stay whole here; DBFlow quotes each part separately.
            return "`" + name.replace("`", "") + "`";
        }
        return name;
    }

    /** The name without its backticks. */
    public static String stripQuotes(String name) {
        return name == null ? null : name.replace("`", "");
    }
}
