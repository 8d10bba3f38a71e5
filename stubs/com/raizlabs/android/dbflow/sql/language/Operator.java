// Stand-in for DBFlow 4.x's Operator: "column op ?" with its value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    /**
     * Values go in here as bound "?" parameters, while DBFlow writes them into the SQL text as
     * escaped literals.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation);
        if (value instanceof Collection) {
            query.append('(');
            int i = 0;
            for (Object item : (Collection<?>) value) {
                query.append(i++ == 0 ? "?" : ",?");
                args.add(item);
            }
            query.append(')');
        } else if (value == null && operation.equals("=")) {
            query.setLength(query.length() - 1);
            query.append(" IS NULL");
        } else if (value == null && operation.equals("!=")) {
            query.setLength(query.length() - 2);
            query.append(" IS NOT NULL");
        } else {
            query.append('?');
            args.add(value);
        }
    }
}
