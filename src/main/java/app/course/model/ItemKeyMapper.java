package app.course.model;

import app.model.artwork.PagedResult;

import g.a.p.d_2;
import i.u.c.k_2;

/**
 * Unwraps a paged result to its data list; the body matches ItemIdMapper.
 */
public final class ItemKeyMapper implements d_2 {
    public static final ItemKeyMapper INSTANCE = new ItemKeyMapper();

    @Override // g.a.p.d_2
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        k_2.e(pagedResult, "it");
        return pagedResult.getData();
    }
}
