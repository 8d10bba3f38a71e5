// Stand-in for DBFlow 4.x's SQLOperator: a condition or assignment that writes itself into a
// statement, with its values as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends the SQL with a "?" for each value, and adds the values to args in order. */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
