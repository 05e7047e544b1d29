/*
 * A page of a list as Gson maps it: the items, a last-page flag and a total count, with field
 * names matching the JSON keys.
 */
package com.obvelix.retrofit.base;

import java.util.List;

/**
 * One page of a paged list.
 */
public class BaseList<T> {
    private List<T> list;
    private boolean last_page;
    private int total_count;

    public List<T> getList() {
        return list;
    }

    public boolean isLast_page() {
        return last_page;
    }

    public int getTotal_count() {
        return total_count;
    }
}
