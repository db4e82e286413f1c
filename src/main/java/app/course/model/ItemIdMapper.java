package app.course.model;

import app.model.artwork.PagedResult;

import g.a.p.d_2;
import i.u.c.k_2;

/**
 * Unwraps a paged result to its data list, dropping paging details.
 */
public final class ItemIdMapper implements d_2 {
    public static final ItemIdMapper INSTANCE = new ItemIdMapper();

    @Override // g.a.p.d_2
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        k_2.e(pagedResult, "it");
        return pagedResult.getData();
    }
}
