/*
 * Declares only the holder for a group found by local search; its member count is kept as text.
 */
package com.evlario.old.manager;

/**
 * Local chat search.
 */
public class SearchManager {

    /**
     * A group found by a search: its id, name and member count.
     */
    public static class SearchGroupBean {
        public String id;
        public String name;
        public String count;
    }
}
