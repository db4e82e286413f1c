package app.course.model;

import app.model.artwork.PagedResult;

import g.a.p.d_2;
import i.u.c.k_2;

/**
 * Returns the paged result's data list, not a name; the body matches the other mappers.
 */
public final class ItemNameMapper implements d_2 {
    public static final ItemNameMapper INSTANCE = new ItemNameMapper();

    @Override // g.a.p.d_2
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        k_2.e(pagedResult, "it");
        return pagedResult.getData();
    }
}
